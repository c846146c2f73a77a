/*
 * Contract for a rectangle whose position, size and origin are read and set field by field, and
 * that draws into a given area.
 */
package app.input;

public interface Bounds {
    void setWidth(float width);

    void drawBounds(r1.b_2 batch, float x, float y, float width,
                    float height);

    void setX(float x);

    float getY();

    void setY(float y);

    float getOriginX();

    float getOriginY();

    void setOriginX(float originX);

    void setOriginY(float originY);

    float getX();

    float getWidth();

    float getHeight();

    void setHeight(float height);
}
