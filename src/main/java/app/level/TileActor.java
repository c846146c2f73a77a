/*
 * Pooled board tile: setup sizes the tile, stores its LevelInfo, colors, assets and Board, then
 * applyState switches on the data type to add children such as a background, glow, number label,
 * animated badge, LevelNode, CountBadge or the board's single Hopper. Children are made once and
 * later re-enabled with i1(true), while reset removes the per-type views, disables the rest and
 * returns pooled objects so the instance can be handed out again. Action builders keep one
 * reusable instance each, and c0 moves, draws and returns to ParticlePool the particles added by
 * spawnParticles.
 */
package app.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import j2.o_2;
import j2.p_2;
import j2.q_2;

import n9.Textures;
import q9.Assets;
import r9.LevelInfo;
import t9.ParticlePool;

/**
 * Tile View.
 * This is the tile view for the board. 
 */
public class TileActor extends i2.e_2
		implements Pool.Poolable {

	public static k2.g_2.a_2 defaultStyle;
	public static k2.g_2.a_2 highlightStyle;

	public static float SCALE_FACTOR = .85f;

	public LevelInfo data;
	private k2.d_2 background;
	private k2.d_2 glow;
	public k2.g_2 text;
	private i2.b_2 overlay;
	public Catapult burst;

	public LevelNode levelView;
	public CountBadge counter;
	public boolean active;
	public i2.g_2 frame;
	private Color color;
	private Assets atlas;
	private Board board;
	public fa.Hud hud;
	private Color tint;
	private j2.d_2 scaleUpAction;
	private j2.d_2 scaleDownAction;
	private p_2 pulseAction;
	private p_2 bounceAction;
	private q_2 sequence;
	private o_2 runnableAction;
	private j2.b_2 fadeAction;

	/**
	 * Static, so every updateLabel call on any tile overwrites the value all tiles read.
	 */
	public static float labelScale;
	private Color labelColor;
	private j2.b_2 fadeInAction;
	private j2.d_2 scaleAction;
	private q_2 parallelAction;

	private Array<Particle> particles;

	public TileActor() {
		super();
		particles = new Array<>();
		// These are instance fields with no initializer, so each new tile builds its own pair of
		// drawables here.
		if (backgroundDrawable == null) {
			backgroundDrawable = new l2.i_2(
					Textures.tileBase);
		}

		if (glowDrawable == null) {
			glowDrawable = new l2.i_2(
					Textures.tileGlow);
		}

		addBackground();
	}

	private void showGlow() {

		if (glow == null) {
			glow = new k2.d_2(glowDrawable);
			p1(glow);

			glow.m1(1);
		}

		else {
			glow.i1(true);
		}

		glow.f1(s0() * SCALE_FACTOR,
			s0() * SCALE_FACTOR);

		glow.k1((s0() - glow.s0()) * .5f);
		glow.l1((i0() - glow.i0()) * .5f);
		glow.v(color);
		glow.U0(Align.center);
	}

	private void addBackground() {

		if (background == null) {
			background = new k2.d_2(backgroundDrawable);
			p1(background);
		}

		else {
			background.i1(true);
		}

		// board is null during construction, so the tint is applied only once setup has run.
		if (board != null) {
			background.v(tint);
		}

		background.f1(s0(), i0());
		background.U0(Align.center);
	}

	private void addBoardItem() {

		// Only the first type-8 tile creates and places the Hopper; later ones leave board.hopper
		// and active unchanged. The x offset subtracts .407051 of the hopper's scaled width from
		// the tile's half width.
		if (board.hopper == null) {
			board.hopper = new Hopper();
			board.hopper.b1(s0() /
					board.hopper.s0());

			float halfWidth = s0() * .5f;

			board.hopper.k1(t0() +
				(halfWidth - board.hopper.s0() *
				board.hopper.o0() * .407051f));

			board.hopper.l1(v0() + i0() * .1f);
			board.p1(board.hopper);

			active = true;
			board.hopper.player = this;
		}
	}

	public void tintLabel() {

		if (background != null) {
			// Pooled color; it is released in reset(), so only the last one taken is freed if this
			// runs again.
			labelColor = Pools.obtain(Color.class);
			labelColor.set(tint);
			background.U(j2.a_2.e(
					labelColor, 1.2f));
		}
	}

	public void setup(float size, LevelInfo data, Color color,
			Color tint, Assets atlas, Board board) {

		f1(size, size);
		float half = size * .5f;
		T0(half, half);

		this.data = data;
		this.color = color;
		this.tint = tint;
		this.atlas = atlas;
		this.board = board;
		applyState();
	}

	public void playPop() {
		glow.M().a = 0;

		if (fadeAction == null) {
			fadeAction = new j2.b_2();
		}

		else {
			fadeAction.k();
		}

		fadeAction.n(1f);
		fadeAction.j(.2f);
		glow.U(fadeAction);
	}

	public void updateLabel() {
		if (text == null) {
			p1(text = new k2.g_2(String.valueOf(data.getValue()), defaultStyle));
		}

		else {
			text.B1(String.valueOf(data.getValue()));
			text.i1(true);
		}

		text.U0(Align.center);

		r1.e_2 layout = Pools.obtain(r1.e_2.class);
		layout.g(text.t1().a, text.u1());

		// Fits text height to 55% of the 85% tile area: an i0() of 100 and a layout height r of 20
		// give 100 * .85 * .55 / 20 = 2.3375.
		labelScale = i0() * SCALE_FACTOR * .55f / layout.r;
		text.y1(labelScale);
		text.k1((s0() - layout.q * text.r1()) * .5f);
		text.l1((i0() - text.i0()) * .5f);
		Pools.free(layout);
	}

	public void playShake(float duration) {
		// Returns early when glow exists, B0() is true and its alpha is exactly 1; otherwise glow
		// must exist after applyState, which only creates it for type 1.
		if (glow != null &&
				glow.B0() && glow.M().a == 1) {
			return;
		}

		applyState();
		// Alpha is zeroed first so the actions queued below start from an invisible glow.
		glow.M().a = 0;

		if (fadeInAction == null) {
			fadeInAction = new j2.b_2();
		}

		else {
			fadeInAction.k();
		}

		fadeInAction.n(1f);
		fadeInAction.j(.25f);

		if (scaleAction == null) {
			scaleAction = new j2.d_2();
		}

		else {
			scaleAction.k();
		}

		scaleAction.l(duration);

		if (parallelAction == null) {
			parallelAction = new q_2();
		}

		else {
			parallelAction.k();
		}

		parallelAction.h(scaleAction);
		parallelAction.h(fadeInAction);
		glow.U(parallelAction);
	}

	/**
	 * Each builder reuses one stored action, calling k() before reconfiguring it; a second call
	 * returns the same object, so an action still attached to an actor changes too. fadeAction
	 * configures scaleDownAction.
	 */
	public j2.d_2 scaleAction(float dur) {
		if (scaleUpAction == null) {
			scaleUpAction = new j2.d_2();
		}

		else {
			scaleUpAction.k();
		}

		scaleUpAction.l(dur);
		return scaleUpAction;
	}

	public j2.d_2 fadeAction(float dur) {
		if (scaleDownAction == null) {
			scaleDownAction = new j2.d_2();
		}

		else {
			scaleDownAction.k();
		}

		scaleDownAction.l(dur);
		return scaleDownAction;
	}

	public o_2 runnableAction(Runnable runnable) {
		if (runnableAction == null) {
			runnableAction = new o_2();
		}

		else {
			runnableAction.k();
		}

		runnableAction.i(runnable);
		return runnableAction;
	}

	public p_2 pulseAction(float x, float y, float duration, Interpolation interp) {
		if (pulseAction == null) {
			pulseAction = new p_2();
		}

		else {
			pulseAction.k();
		}

		pulseAction.o(x, y);
		pulseAction.j(duration);

		if (interp != null) {
			pulseAction.l(interp);
		}

		return pulseAction;
	}

	public p_2 bounceAction(float x, float y, float duration, Interpolation interp) {
		if (bounceAction == null) {
			bounceAction = new p_2();
		}

		else {
			bounceAction.k();
		}

		bounceAction.o(x, y);
		bounceAction.j(duration);

		if (interp != null) {
			bounceAction.l(interp);
		}

		return bounceAction;
	}

	public void resetSequence() {
		if (sequence == null) {
			sequence = new q_2();
		}

		else {
			sequence.k();
		}
	}

	private Vector2 tempArea = new Vector2();

	public Vector2 getTouchArea() {
		// Reuses one vector; callers must copy it before calling again.
		tempArea.x = 0;
		tempArea.y = 0;
		return F0(tempArea);
	}

	/**
	 * Queues a .15 s pow3 action given 1.2, 1.2, then a .3 s sine action given 1, 1, then the
	 * optional runnable, all in the one shared sequence object.
	 */
	public void playPopSequence(Runnable runnable) {
		resetSequence();
		pulseAction(1.2f, 1.2f, .15f, Interpolation.pow3);
		bounceAction(1f,
			1f, .3f, Interpolation.sine);

		sequence.h(pulseAction);
		sequence.h(bounceAction);

		if (runnable != null) {
			runnableAction(runnable);
			sequence.h(runnableAction);
		}

		U(sequence);
	}

	public void removeOverlay() {
		if (overlay != null) {
			overlay.K0();
			overlay = null;
		}
	}

	private l2.i_2 backgroundDrawable;
	private l2.i_2 glowDrawable;

	@Override
	public void c0(r1.b_2 batch, float alpha) {
		super.c0(batch, alpha);
		// Motion is per frame, not per elapsed time: each frame a particle moves speed along its
		// direction, speed shrinks by damping (.97) and scale by .98; once getScale() is under .3,
		// fade drops by .01 per frame and is applied with D.
		for (int i = 0; i < particles.size; i++) {
			Particle v = particles.get(i);
			v.posX += v.speed * MathUtils.cos(v.direction);
			v.posY += v.speed * MathUtils.sin(v.direction);
			v.speed *= v.damping;
			v.scale *= .98f;
			v.J(v.posX, v.posY);
			v.M(v.scale, v.scale);
			v.K(v.getRotation());

			float alphaV = v.getScale();
			if (alphaV < .3f) {
				alphaV = v.fade -= .01f;
				v.D(alphaV);
			}

			v.p(batch);

			if (v.q().a <= 0 || v.getScale() <= 0) {
				// Removing at i steps back, so the next particle, now at i, still runs this frame.
				particles.removeIndex(i--);
				ParticlePool.instance.free(v);
			}
		}
	}

	public void addAnimatedBadge() {

		if (overlay == null) {
			overlay = new AnimatedSprite();
			// Factor .75 of tile width over the badge's s0(), then half the leftover space on each
			// side centers it.
			overlay.b1(s0() * .75f / overlay.s0());
			overlay.k1((s0() - overlay.s0() * overlay.o0()) * .5f);
			overlay.l1((i0() - overlay.i0() * overlay.p0()) * .5f);
			p1(overlay);
		}
	}

	public void addLevelView() {
		if (levelView == null) {
			levelView = new LevelNode(board.game);
			// For a tile i0() of 100 and a node i0() of 50 the scale is 1.5 and the bounce scale
			// 1.8, the two values pulseScale swings between.
			float scale = i0() * .75f / levelView.i0();
			levelView.b1(scale);
			levelView.setScale(scale);
			levelView.setBounceScale(i0() * .9f /
					levelView.i0());

			levelView.k1((s0() - levelView.s0()) * .5f);
			levelView.l1((i0() - levelView.i0()) * .5f);
			p1(levelView);
			// Registered on the board and linked back through owner, so board and node can each
			// reach this tile.
			board.levelNode = levelView;
			levelView.owner = this;
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is by row and column only, matching hashCode; data must be set on both tiles.
		return obj instanceof TileActor &&
			data.getRow() == ((TileActor) obj).data.getRow() &&
			data.getColumn() == ((TileActor) obj).data.getColumn();
	}

	public void addCounter() {
		if (counter == null) {
			counter = new CountBadge(atlas);
			counter.b1(s0() * .75f / counter.s0());
			counter.k1((s0() - counter.s0() * counter.o0()) * .5f);
			counter.l1((i0() - counter.i0() * counter.p0()) * .5f);
			p1(counter);
			board.countBadge = counter;
		}
	}

	public void setTint(Color t) {

		if (background != null) {
			background.v(t);
		}
	}

	public void spawnParticles() {
		// Spawns 8 pooled particles at a random angle and a random distance up to 1.5 times s0()
		// from the tile's middle, each moving outward along that angle at speed 2–4, with scale
		// and fade between .7 and 1.
		for (int i = 0; i < 8; i++) {

			Particle v = ParticlePool.instance.obtain();
			float direction = MathUtils.random() * MathUtils.PI2;
			float amplitude = s0() * (MathUtils.random() * 1.5f);
			v.G(k9.Defaults.particle);
			v.posX = t0() + s0() * .5f - v.y() * .5f + amplitude * MathUtils.cos(direction);
			v.posY = v0() + i0() * .5f - v.r() * .5f + amplitude * MathUtils.sin(direction);
			v.scale = MathUtils.random(.7f, 1f);
			v.direction = direction;
			v.speed = MathUtils.random(2f, 4f);
			v.damping = .97f;
			v.fade = MathUtils.random(.7f, 1f);
			particles.add(v);
		}
	}

	/**
	 * Builds the tile's children for its type.
	 */
	public void applyState() {
		int type = data.getType();

		// Types 3 and 7, and any other value, add nothing.
		switch (type) {

		case 0:
			addBackground();
			break;

		case 1:
			addBackground();
			showGlow();
			updateLabel();
			text.A1(TileActor.defaultStyle);
			break;

		case 2:
			addBackground();
			updateLabel();
			text.A1(TileActor.highlightStyle);
			break;

		case 4:
			addBackground();
			addAnimatedBadge();
			break;

			// level view
		case 5:
			addBackground();
			addLevelView();
			break;

			// number
		case 6:
			addBackground();
			addCounter();
			break;

			// item
		case 8:
			addBackground();
			addBoardItem();
			break;
		}
	}

	@Override
	public void reset() {
		// Views created per type are removed with K0 and dropped so the next setup builds fresh
		// ones; background, glow and text are kept and get i1(false) instead.
		if (levelView != null) {
			levelView.K0();
			levelView = null;
		}

		if (counter != null) {
			counter.K0();
			counter = null;
		}

		if (burst != null) {
			burst.K0();
			burst = null;
		}

		removeOverlay();
		active = false;

		if (background != null) {
			background.i1(false);
		}

		if (glow != null) {
			glow.i1(false);
		}

		if (text != null) {
			text.i1(false);
		}

		particles.clear();

		// labelColor came from Pools in tintLabel and is returned here so a recycled tile does not
		// hold it.
		if (labelColor != null) {
			Pools.free(labelColor);
			labelColor = null;
		}

		a1(0f);
	}

	public i2.b_2 getOverlay() {
		return overlay;
	}

	public void setOverlay(i2.b_2 overlay) {
		this.overlay = overlay;
	}

	@Override
	public int hashCode() {
		// Row is shifted 8 bits and ORed with column: row 2, column 3 gives 515; keys stay
		// distinct for columns 0–255.
		return (data.getRow() << 8) | data.getColumn();
	}

	@Override
	public String toString() {
		return "[" + data.getValue() + ":" + data.getType() + "]";
	}
}
