/*
 * Stores the position, size and origin of a Bounds as plain fields, with an optional name used as
 * the string form. Every getter and setter reads or writes its own field with no checks, and
 * drawBounds draws nothing, so values such as a negative width are kept as given.
 */
package app.input;

import com.badlogic.gdx.utils.reflect.ClassReflection;

/** Implementation of {@link Bounds} interface with a name. */
public class NamedBounds implements Bounds {
    private float width;
    private float height;
    private String name;
    private float x;
    private float y;
    private float originX;
    private float originY;

    public NamedBounds() {}

    /**
     * Copies all six numeric values from any Bounds, but copies the name only from another
     * NamedBounds; for other sources the name stays null, so toString gives the simple class name.
     */
    public NamedBounds(Bounds other) {
        if (other instanceof NamedBounds) {
            this.name = ((NamedBounds) other).getName();
        }
        this.width = other.getWidth();
        this.height = other.getHeight();
        this.x = other.getX();
        this.y = other.getY();
        this.originX = other.getOriginX();
        this.originY = other.getOriginY();
    }

    @Override
    public String toString() {
        // Without a name, falls back to the simple name of the class.
        return name == null ? ClassReflection.getSimpleName(getClass()) : name;
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Draws nothing, whatever the arguments; a subclass overrides it to draw anything.
     */
    @Override
    public void drawBounds(r1.b_2 batch, float x, float y, float width,
                           float height) {}

    @Override
    public float getOriginY() {
        return originY;
    }

    @Override
    public float getOriginX() {
        return originX;
    }

    @Override
    public void setOriginY(float originY) {
        this.originY = originY;
    }

    @Override
    public void setX(float x) {
        this.x = x;
    }

    /**
     * Returns null until setName or the copy constructor sets a name.
     */
    public String getName() {
        return name;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public void setOriginX(float originX) {
        this.originX = originX;
    }
}
