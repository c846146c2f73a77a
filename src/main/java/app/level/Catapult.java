/*
 * Moves a catapult actor onto a target tile, charges it, then flings it back to a point taken from
 * the shared layer and reports each stage to a Listener. attach stores the tile and listener and
 * starts prepareLaunch, whose curve is paired with onWindUp, which calls onArrived. While
 * charging, the c0 override adds up time; at ten seconds it clears and saves the tile, runs
 * launchBack and calls onLaunched. launchBack chains onProjectile, which chains onTrajectory,
 * whose flight ends in onFinish and onFinished; playFinish reaches onFinish after a half-second
 * step instead.
 */
package app.level;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

import i9.BezierPathAction;
import i9.CurvePathAction;
import i9.Easing;
import j2.o_2;
import j2.p_2;
import j2.q_2;
import r9.ProgressStore;
import u9.GameContext;

public class Catapult extends i2.e_2 {

	private k2.d_2 sprite;

	private Listener listener;

	private GameContext context;
	private o_2 shakeAction;
	/**
	 * Passed to shakeAction in prepareLaunch, the step paired with the launch curve; it tells the
	 * listener of arrival, then gives the arm an action.
	 */
	private Runnable onWindUp = new Runnable() {

		@Override
		public void run() {
			listener.onArrived();
			sprite.U(j2.a_2.i(0.3f));
		}
	};
	/**
	 * stopCharging clears only this flag, not chargeTime, so a later startCharging carries on from
	 * the time already counted.
	 */
	private boolean charging;
	private float chargeTime;
	private Runnable onProjectile = new Runnable() {

		@Override
		public void run() {
			o_2 releaseAction = new o_2();
			releaseAction.i(onTrajectory);

			U(new q_2(j2.a_2.r(10f, 0.05f), releaseAction));
		}
	};
	public TileActor target;
	/**
	 * Bezier example: from (t0, v0) = (0, 800) to px = 200, py = 100, the controls are (100, 800)
	 * and (200, 450), and the end is (260, 100).
	 */
	private Runnable onTrajectory = new Runnable() {

		@Override
		public void run() {

			float px = context.layer.m0();
			float py = context.layer.j0();

			// The layer's j0() is lowered by this actor's own i0() before it becomes the flight's
			// end height.
			py -= i0();

			float dx = px - t0();
			float dy = py - v0();

			float length = (float) Math.sqrt(dx * dx + dy * dy);

			// Flight time grows with straight distance: a length of 1000 gives 0.7 seconds.
			float duration = length * 0.0007f;

			BezierPathAction curve = new BezierPathAction();

			curve.setStart(t0(), v0());
			curve.setControl1(t0() + 0.5f * (px - t0()), v0());
			curve.setControl2(px, v0() + 0.5f * (py - v0()));
			// The end x overshoots px by 30 percent, so px 200 ends at 260 while the control point
			// stays at 200.
			curve.n(px * 1.3f, py);
			curve.j(duration);
			curve.l(Easing.flight);

			o_2 finishAction = new o_2();
			finishAction.i(onFinish);

			U(new q_2(curve, finishAction));
			U(j2.a_2.x(1, 1, duration, Easing.flight));
		}
	};
	private Runnable onFinish = new Runnable() {

		@Override
		public void run() {
			listener.onFinished();
		}
	};

	public Catapult(GameContext context) {
		this.context = context;

		k2.d_2 base = new k2.d_2(n9.Regions.catapultBase);
		p1(base);
		f1(base.s0(), base.i0());
		U0(Align.center);

		sprite = new k2.d_2(n9.Regions.catapultArm);
		sprite.k1((s0() - sprite.s0()) * 0.5f);
		sprite.l1(-sprite.i0());
		sprite.V0(sprite.s0() * 0.5f);
		sprite.W0(sprite.i0());
		p1(sprite);
	}

	private void prepareLaunch() {
		float startX = 0;
		float startY = context.layer.j0();
		k1(startX);
		l1(startY);
		// One ratio drives both axes, so a target s0() of 64 against this actor's 128 gives 0.5
		// for each.
		c1(target.s0() / s0(), target.s0() / s0());

		context.layer.U(this);

		Vector2 bbox = target.getTouchArea();

		// center on the target
		bbox.x += (target.s0() - s0()) * 0.5f;
		bbox.y += (target.i0() - i0()) * 0.5f;

		CurvePathAction launchCurve = new CurvePathAction();
		launchCurve.setStart(startX, startY);
		// With startY 800 and a target y of 200, this control sits at height 500, straight above
		// the start.
		launchCurve.setControl1(startX, bbox.y + (startY - bbox.y) * 0.5f);
		launchCurve.setControl2(startX + (bbox.x - startX) * 0.5f, bbox.y);
		launchCurve.n(bbox.x, bbox.y);
		launchCurve.j(1.5f);
		launchCurve.l(Interpolation.pow2Out);

		// shakeAction is built once and reset with k() on reuse; onWindUp is attached again each
		// time.
		if (shakeAction == null) {
			shakeAction = new o_2();
		} else {
			shakeAction.k();
		}
		shakeAction.i(onWindUp);

		U(j2.a_2.y(launchCurve, shakeAction));
	}

	private void launchBack() {

		sprite.U(j2.a_2.h(0.2f));

		// The pull-back scales with this actor: an s0() of 100 and i0() of 50 give -30 and 20.
		float backLength = s0() * 0.3f;
		float backDrop = i0() * 0.2f;

		j2.h_2 windBack = j2.a_2.l(-backLength, backDrop, 0.2f, Easing.windBack);

		o_2 launchAction = new o_2();
		launchAction.i(onProjectile);

		U(new q_2(windBack, launchAction));
		U(j2.a_2.s(-10f, 0.2f, Easing.windBack));
	}

	public void attach(TileActor tileActor, Listener listener) {
		target = tileActor;
		this.listener = listener;
		prepareLaunch();
	}

	/**
	 * Ends through the same onFinish as the flight, so onFinished fires on either path.
	 */
	public void playFinish() {
		p_2 delay = j2.a_2.x(0, 0, 0.5f, Interpolation.pow2In);

		o_2 finishAction = new o_2();
		finishAction.i(onFinish);

		U(new q_2(delay, finishAction));
	}

	@Override
	public void c0(r1.b_2 batch, float parentAlpha) {
		super.c0(batch, parentAlpha);

		if (charging) {
			// chargeTime grows by i1.i_2.b.a() on each c0 call, but only while charging is true.
			chargeTime += i1.i_2.b.a();
			if (chargeTime >= 10f) {
				// Charging reaches ten seconds once and then stops itself and starts the count anew,
				// so the tile data is cleared and saved only one time per charge.
				target.data.setType(0);
				ProgressStore.save();
				charging = false;
				chargeTime = 0;
				launchBack();
				listener.onLaunched(target);
			}
		}
	}

	public void startCharging() {
		charging = true;
	}

	public void stopCharging() {
		charging = false;
	}

	public interface Listener {

		void onFinished();

		void onArrived();

		void onLaunched(TileActor tileActor);
	}
}
