package t9;

import com.badlogic.gdx.utils.Pool;

import app.level.Particle;

/**
 * Pool of the tiles' particles.
 */
public class ParticlePool extends Pool<Particle> {
    public static ParticlePool instance;

    @Override
    protected Particle newObject() {
        return new Particle();
    }
}
