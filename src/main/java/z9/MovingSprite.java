package z9;

/**
 * A sprite that carries its own motion; the tile that owns it moves it each frame.
 */
public class MovingSprite extends r1.Sprite {
    public float posX, posY, rotation, direction, velocityX, velocityY, scale = 1, speed = 1, fade = 1, scaleX = 1,
            scaleY = 1, delay, elapsed, lifetime, damping = 1;
    public Object target;
    public int state;
    public boolean finished;

    public MovingSprite(r1.n_2 region) {
        super(region);
    }

    /** The rotation it is drawn at. */
    public float getRotation() {
        return rotation;
    }

    /** How much is left of it: its scale, which falls as it shrinks. */
    public float getScale() {
        return scale;
    }
}
