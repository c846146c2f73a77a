package app.level;

import com.badlogic.gdx.utils.Pool;

import n9.Regions;

/**
 * Pooled particle; reset() must reset every field or a reused instance keeps old motion.
 */
public class Particle extends z9.MovingSprite
		implements Pool.Poolable {

	public Particle() {
		super(Regions.particle);
	}

	@Override
	public void reset() {
		posX = 0;
		posY = 0;
		rotation = 0;
		direction = 0;
		velocityX = 0;
		velocityY = 0;
		scale = 1;
		speed = 1;
		fade = 1;
		scaleX = 1;
		scaleY = 1;
		delay = 0;
		elapsed = 0;
		target = null;
		state = 0;
		finished = false;
		lifetime = 0;
		// Full alpha again, because removal happens once alpha reaches zero.
		D(1f);
	}
}
