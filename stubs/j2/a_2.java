// Stand-in for the renamed engine class j2.a_2: makes actions.
package j2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;

import i2.Action;

public class a_2 {
    public static c_2 e(Color color, float duration) {
        c_2 action = new c_2();
        // Keeps the given Color object itself as the end colour, so later changes to it alter the
        // fade; libGDX's ColorAction copies it.
        action.end = color;
        action.j(duration);
        return action;
    }

    public static b_2 h(float duration) {
        return alpha(0, duration);
    }

    public static b_2 i(float duration) {
        return alpha(1, duration);
    }

    private static b_2 alpha(float alpha, float duration) {
        b_2 action = new b_2();
        action.n(alpha);
        action.j(duration);
        return action;
    }

    public static RepeatAction j(Action action) {
        return new RepeatAction(action);
    }

    public static h_2 l(float amountX, float amountY, float duration, Interpolation interpolation) {
        h_2 action = new h_2();
        action.amountX = amountX;
        action.amountY = amountY;
        action.j(duration);
        action.l(interpolation);
        return action;
    }

    public static RotateByAction r(float degrees, float duration) {
        return s(degrees, duration, null);
    }

    public static RotateByAction s(float degrees, float duration, Interpolation interpolation) {
        RotateByAction action = new RotateByAction();
        action.amount = degrees;
        action.j(duration);
        action.l(interpolation);
        return action;
    }

    public static o_2 v(Runnable runnable) {
        o_2 action = new o_2();
        action.i(runnable);
        return action;
    }

    public static p_2 x(float x, float y, float duration, Interpolation interpolation) {
        p_2 action = new p_2();
        action.o(x, y);
        action.j(duration);
        action.l(interpolation);
        return action;
    }

    public static q_2 y(Action first, Action second) {
        return new q_2(first, second);
    }
}
