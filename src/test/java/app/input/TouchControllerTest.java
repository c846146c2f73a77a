package app.input;

import com.badlogic.gdx.math.Vector2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TouchControllerTest {
    final i2.Stage stage = new i2.Stage(400, 400);
    final List<String> log = new ArrayList<>();
    boolean handled;

    /** An actor at (100, 50) scaled by 2: stage (120, 70) is local (10, 10). */
    TouchController controller(float longPress) {
        TouchController controller = new TouchController(20, 0.4f, longPress, Integer.MAX_VALUE) {
            @Override
            public boolean a(i2.c_2 event) {
                return handled = super.a(event);
            }

            @Override
            public void onTouchDown(i2.f_2 e, float x, float y, int p, int b) {
                log.add("down " + x + "," + y + " " + p);
            }

            @Override
            public void onTouchUp(i2.f_2 e, float x, float y, int p, int b) {
                log.add("up " + x + "," + y + " " + p);
            }

            @Override
            public void onTouchDragged(i2.f_2 e, float x, float y, int p) {
                log.add("drag " + x + "," + y);
            }

            @Override
            public boolean isTouchHit(i2.b_2 actor, float x, float y) {
                log.add("long " + x + "," + y);
                return true;
            }

            @Override
            public void onPan(i2.f_2 e, float x, float y, int dx, int dy) {
                log.add("pan " + x + "," + y + " " + dx + "," + dy);
            }

            @Override
            public void onPanStop(i2.f_2 e, float x, float y, int p, int b) {
                log.add("panStop " + x + "," + y);
            }

            @Override
            public void onFling(i2.f_2 e, float vx, float vy) {
                log.add("fling " + (vx > 0) + "," + vy);
            }

            @Override
            public void onPinch(i2.f_2 e, float x, float y, float dx, float dy) {
                log.add("pinch " + x + "," + y + " " + dx + "," + dy);
            }

            @Override
            public void onPinchStop(i2.f_2 e, Vector2 a, Vector2 b, Vector2 c, Vector2 d) {
                log.add("pinchStop " + a.x + " " + b.x + " " + c.x + " " + d.x);
            }
        };
        i2.b_2 actor = new i2.b_2();
        actor.k1(100);
        actor.l1(50);
        actor.f1(100, 100);
        actor.b1(2);
        actor.addListener(controller);
        stage.U(actor);
        return controller;
    }

    @Test
    void dragPanAndFlingReachTheWrappersInActorCoordinates() {
        controller(1.1f);
        assertTrue(stage.touchDown(120, 70, 0, 0));
        assertTrue(stage.touchDragged(124, 70, 0), "the stage keeps touch focus");
        stage.touchDragged(164, 70, 0);
        assertTrue(stage.touchUp(164, 70, 0, 0));
        assertEquals(List.of("down 10.0,10.0 0", "drag 2.0,0.0", "drag 20.0,0.0", "pan 32.0,10.0 40,0",
                "panStop 32.0,10.0", "fling true,0.0", "up 32.0,10.0 0"), log);
    }

    @Test
    void longPressAsksIsTouchHitWhereTheTouchWentDown() throws InterruptedException {
        controller(0.05f);
        stage.touchDown(120, 70, 0, 0);
        Thread.sleep(80);
        stage.touchUp(120, 70, 0, 0);
        assertEquals(List.of("down 10.0,10.0 0", "long 10.0,10.0", "up 10.0,10.0 0"), log);
    }

    @Test
    void twoPointersPinch() {
        controller(1.1f);
        stage.touchDown(120, 70, 0, 0);
        stage.touchDown(160, 70, 1, 0);
        stage.touchDragged(180, 70, 1);
        stage.touchUp(180, 70, 1, 0);
        stage.touchUp(120, 70, 0, 0);
        assertEquals(List.of("down 10.0,10.0 0", "down 30.0,10.0 1", "pinch 25.0,10.0 5.0,0.0",
                "pinchStop 10.0 30.0 10.0 40.0", "up 40.0,10.0 1", "up 10.0,10.0 0"), log);
    }

    @Test
    void cancelledTouchFocusSendsNoTouchUp() {
        controller(1.1f);
        stage.touchDown(120, 70, 0, 0);
        stage.cancelTouchFocus();
        assertFalse(handled);
        assertEquals(List.of("down 10.0,10.0 0"), log);
        assertFalse(stage.touchUp(120, 70, 0, 0), "the focus is gone");
    }
}
