/*
 * Badge that stacks a background image, a black-font label and a HitArea set to enabled; setNumber
 * stores the number, places the label text and passes the value to ProgressStore.saveCount.
 */
package app.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;

import n9.Regions;
import q9.Assets;
import r9.ProgressStore;

/**
 * Count badge. Shows a number over its background image.
 */
public class CountBadge extends i2.e_2 {

	private k2.g_2 label;
	private int number;
	public boolean highlighted;

	public CountBadge(Assets atlas) {
		super();
		h1(Touchable.childrenOnly);
		i2.b_2 actor = new k2.d_2(Regions.countBadge);
		p1(actor);
		f1(actor.s0(), actor.i0());

		k2.g_2.a_2 iconStyle = new k2.g_2.a_2(atlas.get(Assets.FONT,
				r1.c_2.class), Color.BLACK);
		label = new k2.g_2("", iconStyle);
		label.U0(Align.bottomLeft);
		label.w1(Align.bottomLeft);
		p1(label);

		v9.HitArea overlay =
				new v9.HitArea(0f, 0f, s0(), i0());
		p1(overlay);

		overlay.enabled = true;
	}

	public void setNumber(int number) {
		this.number = number;

		// The pooled layout measures the digit string so the label is offset by half the leftover
		// width, e.g. s0() of 80 and a text width q of 20 give 30; it goes back through
		// Pools.free.
		r1.e_2 layout = Pools.obtain(r1.e_2.class);
		layout.g(label.t1().a, Integer.toString(number));
		label.C1(number);
		label.k1((s0() - layout.q) * .5f);
		label.l1(i0() * .25f);
		Pools.free(layout);
		ProgressStore.saveCount(number);
	}

	public int getNumber() {
		return number;
	}
}
