/*
 * Plays the badge frames as a libGDX Animation at 0.07 s each, then draws the first frame while
 * loopTime counts up; after five seconds both timers return to zero and the frames play again.
 */
package app.level;

import com.badlogic.gdx.graphics.g2d.Animation;

import n9.Regions;
import r1.m_2;
import r1.n_2;

/**
 * Animated badge: plays its frames, then holds the first frame
 * for five seconds before playing them again.
 */
public class AnimatedSprite extends i2.b_2 {

	private float timer, loopTime;
	private Animation<m_2.a_2> frames;

	public AnimatedSprite() {
		super();
		frames = new Animation<>(.07f, Regions.badgeFrames);
		f1(Regions.badgeFrames.get(0).c(), Regions.badgeFrames.get(0).b());
	}

	@Override
	public void c0(r1.b_2 batch, float alpha) {
		super.c0(batch, alpha);
		batch.G(1f, 1f, 1f, 1f);
		n_2 f;

		if (frames.isAnimationFinished(timer)) {
			f = frames.getKeyFrame(0f);
			loopTime += i1.i_2.b.a();
			if (loopTime >= 5) {
				loopTime = 0;
				timer = 0;
			}
		}

		else {
			f = frames.getKeyFrame(timer);
		}

		// timer also keeps advancing during the hold, so isAnimationFinished stays true until the
		// five-second reset rewinds it.
		timer += i1.i_2.b.a();
		if (f != null) {
			float x = t0() + (s0() - f.c()) * o0() * .5f;
			float y = v0() + (i0() - f.b()) * p0() * .5f;
			batch.D(f, x, y, k0(),
				l0(), f.c(), f.b(), o0(), p0(), n0());
		}
	}
}
