package t9;

import app.level.Particle;

/**
 * Pool of the tiles' particles.
 */
public class ParticlePool extends m2.b0_2<Particle> {
    public static ParticlePool instance;

    @Override
    protected Particle newObject() {
        return new Particle();
    }
}
