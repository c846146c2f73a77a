/*
 * Draws one level node whose int state drives its look: state 0 runs showLocked, which calls b1
 * with the stored scale and passes white to the label, and state 1 adds a lock icon and a
 * repeating label fade. Both applyState and setStateAndRefresh write the state to ProgressStore,
 * but only setStateAndRefresh starts the pulse and hides the lock for states above 1. The draw in
 * c0 advances a short sparkle effect and, after playSpin, a spin animation that ends by running
 * the stored Runnable.
 */
package app.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;

import j2.o_2;
import j2.p_2;
import j2.q_2;

import ja.MathUtil;
import n9.Regions;
import q9.Assets;
import r1.n_2;
import r9.ProgressStore;
import u9.GameContext;

/**
 * Level node widget.
 */
public class LevelNode extends i2.e_2 {

	private GameContext game;
	public boolean selected;
	private int state;

	private k2.d_2 circle;
	private k2.d_2 lockIcon;
	private k2.d_2 sparkle;
	private k2.g_2 label;
	private Animation<n_2> spinAnim;
	boolean dropping;
	private float sparkleTime;
	private Runnable onDone;
	private float fallTime;
	public TileActor owner;
	private Assets assets;
	private float scale;
	private float bounceScale;

	public LevelNode(GameContext g) {
		super();
		game = g;
		assets = game.app.assets;

		circle = new k2.d_2(Regions.nodeBase);
		f1(circle.s0(), circle.i0() * .72f);
		T0(s0() * .5f, i0() * .5f);
		p1(circle);

		k2.g_2.a_2 iconStyle = new k2.g_2.a_2(assets.get(Assets.FONT,
				r1.c_2.class), Color.WHITE);
		label = new k2.g_2("", iconStyle);
		label.U0(Align.bottomLeft);
		label.w1(Align.bottomLeft);
		p1(label);

		h1(Touchable.disabled);
		// 0.033333 s per frame is about 30 frames per second; NORMAL play mode plays the frames
		// once, so isAnimationFinished can end the spin.
		spinAnim = new Animation<>(.033333f, Regions.spinFrames, Animation.PlayMode.NORMAL);
	}

	private void refreshOverlay() {
		if (state == 1) {
			showLockIcon();
			pulseLabel();
		}
	}

	private void showLockIcon() {
		if (lockIcon == null) {
			lockIcon = new k2.d_2(Regions.lock);
			lockIcon.k1(circle.s0() * circle.o0() * .7f);
			lockIcon.l1(circle.i0() * circle.p0() - lockIcon.i0() * .5f);
			p1(lockIcon);
		}

		else {
			lockIcon.i1(true);
		}
	}

	private void showSparkle() {
		if (sparkle == null) {
			sparkle = new k2.d_2(Regions.sparkle);
			sparkle.U0(Align.center);
			p1(sparkle);
		}

		// Placed on every call, half its own size off k0() and l0(), with alpha back at 1, so each
		// applyState restarts the sparkle.
		sparkle.k1(k0() - sparkle.s0() * .5f);
		sparkle.l1(l0() - sparkle.i0() * .5f);
		sparkle.i1(true);
		sparkle.M().a = 1f;
	}

	private void showLocked() {
		if (state == 0) {
			Y();
			label.Y();
			label.v(Color.WHITE);
			b1(scale);
		}
	}

	/**
	 * Sets dropping so c0 draws the spin; done is run from c0 once the animation finishes, so it
	 * must not be null.
	 */
	public void playSpin(Runnable done) {
		onDone = done;
		circle.i1(false);
		label.i1(false);

		if (lockIcon != null) {
			lockIcon.i1(false);
		}

		fallTime = 0;
		dropping = true;
	}

	public void pulseLabel() {
		j2.c_2 fadeOut = j2.a_2.e(
				Color.CLEAR, 1f);
		j2.c_2 fadeIn = j2.a_2.e(
				Color.WHITE, 1f);
		label.U(j2.a_2.j(new q_2(fadeOut, fadeIn)));
	}

	public void applyState(int state) {
		this.state = state;
		setLabelText(state);
		ProgressStore.saveState(state);

		showSparkle();
		refreshOverlay();
		showLocked();
	}

	public void setLabelText(int state) {
		label.C1(state);
		r1.e_2 layout = Pools.obtain(r1.e_2.class);
		layout.g(label.t1().a, Integer.toString(state));
		label.k1((s0() - layout.q) * .5f);
		label.l1(i0() * .25f);
		Pools.free(layout);
	}

	/**
	 * Unlike applyState, skips the sparkle and also calls pulseScale when state is above 0.
	 */
	public void setStateAndRefresh(int state) {
		this.state = state;
		setLabelText(state);

		b1(scale);
		label.Y();
		label.v(Color.WHITE);

		ProgressStore.saveState(state);
		refreshOverlay();
		showLocked();

		if (state > 0) {
			pulseScale();
		}

		if (state > 1) {
			if (lockIcon != null) {
				lockIcon.i1(false);
			}
		}
	}

	/**
	 * Exit animation.
	 */
	public void playExit() {
		Y();
		if (lockIcon != null) {
			lockIcon.i1(false);
		}

		p_2 scale = j2.a_2.x(
				0f, 0f, .3f, Interpolation.pow2In);

		o_2 hide = j2.a_2.v(game.exitCallback);

		U(new q_2(scale, hide));
	}

	/**
	 * Builds two 1.3 s pow3 actions, one given bounceScale then scale and the other the reverse,
	 * so the node swings between the two values TileActor sets.
	 */
	public void pulseScale() {

		Interpolation.Pow interp = Interpolation.pow3;

		p_2 up = j2.a_2.x(bounceScale,
				scale, 1.3f, interp);

		p_2 down = j2.a_2.x(scale,
				bounceScale, 1.3f, interp);

		U(j2.a_2.j(j2.a_2.y(up, down)));
	}

	@Override
	public void c0(r1.b_2 batch, float alpha) {
		super.c0(batch, alpha);
		// The c1 arguments grow as sparkleTime times 4, divided by the node's own o0() and p0();
		// from 0.5 s alpha is mapped from 1 toward 0, and at 1 s the sparkle gets i1(false) and
		// its timer is rewound.
		if (sparkle != null && sparkle.B0()) {
			sparkleTime += i1.i_2.b.a();
			sparkle.c1(1f / o0() * (sparkleTime * 4f),
				sparkleTime * 4f * (1f / p0()));

			if (sparkleTime > .499f) {
				sparkle.M().a = MathUtil.map(
					sparkleTime, .5f, 1f, 1f, 0f);
			}

			if (sparkleTime >= 1f) {
				sparkle.i1(false);
				sparkleTime = 0;
			}
		}

		if (dropping) {
			fallTime += i1.i_2.b.a();
			n_2 f = spinAnim.getKeyFrame(fallTime, false);
			// Frames are drawn at three times their size, shifted back by half that size so they
			// sit centered on the node's middle.
			float x = t0() - f.c() * 3f * .5f + s0() * o0() * .5f;
			float y = v0() - f.b() * 3f * .5f + i0() * p0() * .5f;
			batch.p(f, x, y, f.c() * 3f, f.b() * 3f);
			// dropping is cleared before onDone runs, so the callback may start another spin.
			if (spinAnim.isAnimationFinished(fallTime)) {
				dropping = false;
				onDone.run();
			}
		}
	}

	public int getState() {
		return state;
	}

	public void setBounceScale(float s) {
		bounceScale = s;
	}

	public void setScale(float s) {
		scale = s;
	}
}
