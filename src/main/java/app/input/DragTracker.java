package app.input;

import com.badlogic.gdx.utils.TimeUtils;

/** Input listener that detects taps on an actor and tracks whether it is pressed or under the pointer. */
public class DragTracker extends i2.g_2 {
	private boolean pressed, over, cancelled;

	private float tapSquareSize = 14;
	private float downX = -1f, downY = -1f;

	/**
	 * Static, so changing it affects every instance.
	 */
	public static float delaySeconds = 0.1f;

	private int tapCount;
	private long lastTapTime;
	/**
	 * 0.4 s in nanoseconds. It is compared with timestamps from TimeUtils.nanoTime(), which must use the
	 * same unit.
	 */
	private long tapCountInterval = (long) (0.4f * 1000000000l);

	private int pointer = -1;
	private int button = -1;
	/**
	 * Defaults to 0, and -1 accepts any button. The check applies only to pointer 0.
	 */
	private int requiredButton;
	private long holdUntil;

	@Override
	public boolean i (i2.f_2 event, float x, float y, int pointer, int button) {
		// Only one pointer is tracked, so further touch downs are refused while pressed.
		if (pressed) return false;
		if (pointer == 0 && requiredButton != -1 && button != requiredButton) return false;
		pressed = true;
		this.pointer = pointer;
		this.button = button;
		this.downX = x;
		this.downY = y;
		setPressTimer(true);

		return true;
	}

	@Override
	public void j (i2.f_2 event, float x, float y, int pointer) {
		if (pointer != this.pointer) return;
		if (cancelled) return;
		pressed = hitsActor(event.b(), x, y);
		// Once the pointer leaves, the tap square is forgotten, so coming back counts only if it
		// hits the actor itself.
		if (!pressed) resetTapSquare();
	}

	@Override
	public void k (i2.f_2 event, float x, float y, int pointer, int button) {
		if (pointer != this.pointer) return;
		if (!cancelled) {
			boolean touchUpOver = hitsActor(event.b(), x, y);

			// Ignore touch up if the wrong mouse button.
			if (pointer == 0 && requiredButton != -1 && button != requiredButton) touchUpOver = false;

			if (touchUpOver) {
				long time = TimeUtils.nanoTime();
				// Taps more than tapCountInterval apart restart the count. Taps 0.3 s apart count
				// 1, 2, but a 0.5 s gap resets it to 1.
				if (time - lastTapTime > tapCountInterval) tapCount = 0;
				tapCount++;
				lastTapTime = time;
				onTap(event, x, y);
			}
		}

		// State resets on every touch up from the tracked pointer, hit or not.
		pressed = false;
		this.pointer = -1;
		this.button = -1;
		cancelled = false;
	}

	public void onTap(i2.f_2 event, float x, float y) {
		throw null;
	}

	/** Returns true if the specified position is within the tap square. If tapSquareSize <= 0 the x, y is always considered
	 * outside the tap square. */
	public boolean isInTapSquare(float x, float y) {
		// (-1, -1) marks no position, so a touch down at exactly (-1, -1) never counts as in the
		// square.
		if (downX == -1 && downY == -1) return false;
		return Math.abs(x - downX) < tapSquareSize && Math.abs(y - downY) < tapSquareSize;
	}

	/** Forgets the touch-down position, so {@link #isInTapSquare(float, float)} returns false. */
	public void resetTapSquare() {
		this.downX = -1;
		this.downY = -1;
	}

	public boolean hitsActor(i2.b_2 actor, float x, float y) {
		i2.b_2 hit = actor.z0(x, y, true);

		boolean didHit;
		if (hit != null && hit.A0(actor)) didHit = true;
		else didHit = isInTapSquare(x, y);

		return didHit;
	}

	public boolean isDelayActive() {
		if (pressed) return true;

		long until = holdUntil;
		if (until <= 0) return false;
		if (until > TimeUtils.millis()) return true;

		// An expired hold is cleared so later calls return at the first check.
		this.holdUntil = 0;
		return false;
	}

	public void setPressTimer(boolean forProcess) {
		// holdUntil is in milliseconds from TimeUtils.millis(). With delaySeconds 0.1 it lasts 100 ms.
		if (forProcess) this.holdUntil = TimeUtils.millis() + (long) (delaySeconds * 1000);
		else this.holdUntil = 0;
	}

	@Override
	public void b (i2.f_2 event, float x, float y, int pointer, i2.b_2 fromActor) {
		// Only pointer -1 changes over.
		if (pointer == -1 && !cancelled) over = true;
	}

	@Override
	public void c (i2.f_2 event, float x, float y, int pointer, i2.b_2 toActor) {
		if (pointer == -1 && !cancelled) over = false;
	}

	public boolean isOver() {
		return over || pressed;
	}

	public boolean isPressed() {
		return pressed;
	}
}
