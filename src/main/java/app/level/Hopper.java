/*
 * Animates a hopper sprite jumping between tile positions, with a three-value State picking the
 * frame on each c0 call. In IDLE a looping animation advances with its own clock; JUMP_UP and
 * JUMP_FALL show one fixed region each. jumpTo builds a reused sequence: a straight up-and-down
 * pair of arcs when the x values match, else one curved path. Runnables inside the sequence switch
 * the state to JUMP_FALL at the top and back to IDLE at the end, and the curved path also switches
 * by its own progress.
 */
package app.level;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Interpolation;

import i9.CurvePathAction;
import j2.o_2;
import j2.q_2;
import r1.m_2;
import r1.n_2;

public class Hopper extends i2.b_2 {

	public TileActor player;

	private State state = State.IDLE;
	private float stateTime;
	/**
	 * libGDX Animation: each frame lasts 0.7 seconds; the constructor sets it to loop.
	 */
	private Animation<m_2.a_2> idleAnimation = new Animation<>(0.7f, n9.Regions.hopperFrames);

	private o_2 topAction;
	private o_2 bottomAction;
	private q_2 jumpAction;
	private CurvePathAction groundArc;
	private j2.i_2 upperArc;
	private j2.i_2 lowerArc;
	private Runnable onJumpFall = new Runnable() {
		@Override
		public void run() {
			setState(State.JUMP_FALL);
		}
	};
	private Runnable onIdleState = new Runnable() {
		@Override
		public void run() {
			setState(State.IDLE);
		}
	};

	public enum State {
		IDLE, JUMP_UP, JUMP_FALL;
	}
	public boolean enabled;

	public Hopper() {
		idleAnimation.setPlayMode(Animation.PlayMode.LOOP);
		n_2 frame = n9.Regions.hopperFrames.get(0);
		f1(frame.c(), frame.b());
	}

	@Override
	public void c0(r1.b_2 batch, float parentAlpha) {

		batch.G(1, 1, 1, parentAlpha);

		super.c0(batch, parentAlpha);

		n_2 keyFrame = null;

		// Only IDLE advances stateTime, so the idle loop resumes where it stopped after a jump.
		if (state == State.IDLE) {
			stateTime += i1.i_2.b.a();
			keyFrame = idleAnimation.getKeyFrame(stateTime);
		}
		if (state == State.JUMP_UP) {
			keyFrame = n9.Regions.hopperJumpUp;
		}
		if (state == State.JUMP_FALL) {
			keyFrame = n9.Regions.hopperJumpFall;
		}

		if (keyFrame != null) {
			batch.D(keyFrame, t0(), v0(), k0(), l0(), keyFrame.c(), keyFrame.b(), o0(), p0(), n0());
			// The frame's own c() and b() are passed to f1 each call, so those follow whichever
			// frame was picked.
			f1(keyFrame.c(), keyFrame.b());
		}
	}

	private void setState(State state) {
		this.state = state;
	}

	public void jumpTo(TileActor player, float playerX, float playerY, float x, float y) {

		// bottomAction, jumpAction and the arcs are built once and reset with k() on later calls;
		// the runnables are attached again each time.
		if (bottomAction == null) {
			bottomAction = new o_2();
		} else {
			bottomAction.k();
		}
		bottomAction.i(onIdleState);

		if (jumpAction == null) {
			jumpAction = new q_2();
		} else {
			jumpAction.k();
		}

		float dx = x - playerX;
		float dy = y - playerY;
		double length = Math.sqrt(dx * dx + dy * dy);

		// longer jumps take more time
		float duration = length > q0().m0() * 0.5f ? 1.05f : 0.7f;

		// Jump vertically
		if (playerX == x) {

			setState(State.JUMP_UP);
			if (topAction == null) {
				topAction = new o_2();
			}
			topAction.k();
			topAction.i(onJumpFall);

			if (upperArc == null) {
				upperArc = new j2.i_2();
			} else {
				upperArc.k();
			}
			if (lowerArc == null) {
				lowerArc = new j2.i_2();
			} else {
				lowerArc.k();
			}
			// Jumping down rises briefly above the start then falls longer; jumping up spends the
			// long share rising above the target. With 0.7 seconds the shares are 0.21 and 0.49.
			if (playerY > y) {
				upperArc.n(x, playerY + player.i0() * 0.5f);
				upperArc.j(duration * 0.3f);
				lowerArc.n(x, y);
				lowerArc.j(duration * 0.7f);
			} else {
				upperArc.n(x, y + player.i0() * 0.5f);
				upperArc.j(duration * 0.7f);
				lowerArc.n(x, y);
				lowerArc.j(duration * 0.3f);
			}
			upperArc.l(Interpolation.pow2Out);
			lowerArc.l(Interpolation.pow2In);

			if (jumpAction == null) {
				jumpAction = new q_2();
			} else {
				jumpAction.k();
			}
			// Order matters: onJumpFall runs between the arcs and onIdleState only after the
			// landing.
			jumpAction.h(upperArc);
			jumpAction.h(topAction);
			jumpAction.h(lowerArc);
			jumpAction.h(bottomAction);

			U(jumpAction);
		} else {

			if (groundArc == null) {
				// Progress up to one half shows the rising frame and beyond it the falling one.
				groundArc = new CurvePathAction() {
					@Override
					protected void m(float percent) {
						super.m(percent);

						if (percent <= 0.5f) {
							setState(State.JUMP_UP);
						} else if (percent > 0.5f) {
							setState(State.JUMP_FALL);
						}
					}
				};
			} else {
				groundArc.k();
			}
			groundArc.setStart(playerX, playerY);
			float height = player.i0();

			// Both controls sit at the target x, two and one tile heights above the higher of the
			// start and target y, so the path rises before it drops.
			if (x < playerX && y < playerY) {
				groundArc.setControl1(x, playerY + height * 2);
				groundArc.setControl2(x, playerY + height);
			}
			if (x < playerX && y > playerY) {
				groundArc.setControl1(x, y + height * 2);
				groundArc.setControl2(x, y + height);
			}
			if (x > playerX && y < playerY) {
				groundArc.setControl1(x, playerY + height * 2);
				groundArc.setControl2(x, playerY + height);
			}
			if (x > playerX && y > playerY) {
				groundArc.setControl1(x, y + height * 2);
				groundArc.setControl2(x, y + height);
			}
			// Equal heights match none of the four cases above, so both controls go to the
			// midpoint: x 100 to 300 with height 40 puts them at (200, y + 40).
			if (playerY == y) {
				float rx = Math.min(playerX, x) + Math.abs(dx) * 0.5f;
				float ry = y + player.i0();
				groundArc.setControl1(rx, ry);
				groundArc.setControl2(rx, ry);
			}
			groundArc.n(x, y);
			groundArc.j(duration);
			groundArc.l(Interpolation.smooth);

			// jumpAction was already reset near the top of jumpTo, so only these two steps go into
			// it here.
			jumpAction.h(groundArc);
			jumpAction.h(bottomAction);

			U(jumpAction);
		}

	}

}
