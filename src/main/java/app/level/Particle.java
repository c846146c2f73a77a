package app.level;

import m2.b0_2;

import n9.Regions;

/**
 * Pooled particle; k() must reset every field or a reused instance keeps old motion.
 */
public class Particle extends z9.MovingSprite
		implements b0_2.a_2 {

	public Particle() {
		super(Regions.particle);
	}

	@Override
	public void k() {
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
