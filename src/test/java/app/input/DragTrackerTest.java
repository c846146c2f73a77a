package app.input;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DragTrackerTest {
    final List<String> taps = new ArrayList<>();
    final i2.Stage stage = new i2.Stage(200, 200);
    final DragTracker tracker = new DragTracker() {
        @Override
        public void onTap(i2.f_2 event, float x, float y) {
            taps.add(x + "," + y);
        }
    };

    @BeforeEach
    void setUp() {
        i2.b_2 actor = new i2.b_2();
        actor.k1(10);
        actor.l1(20);
        actor.f1(50, 50);
        actor.addListener(tracker);
        stage.U(actor);
    }

    int tapCount() throws Exception {
        var field = DragTracker.class.getDeclaredField("tapCount");
        field.setAccessible(true);
        return field.getInt(tracker);
    }

    @Test
    void tapsInActorCoordinatesWithinTapSquareAndCountsThem() throws Exception {
        stage.touchDown(15, 25, 0, 0);
        stage.touchUp(20, 30, 0, 0);
        assertEquals(List.of("10.0,10.0"), taps);
        assertEquals(1, tapCount());

        stage.touchDown(55, 25, 0, 0);
        stage.touchUp(65, 25, 0, 0);
        assertEquals("55.0,5.0", taps.get(1), "off the actor, 10 from the touch down");
        assertEquals(2, tapCount(), "a second tap within 0.4 s");

        stage.touchDown(55, 25, 0, 0);
        stage.touchUp(75, 25, 0, 0);
        assertEquals(2, taps.size(), "20 from the touch down is outside the square");
    }

    @Test
    void onPointerZeroOnlyButtonZeroPresses() {
        assertFalse(stage.touchDown(15, 25, 0, 1));
        assertFalse(tracker.isPressed());
        assertTrue(stage.touchDown(15, 25, 1, 1));
        assertTrue(tracker.isPressed());
    }

    @Test
    void pressedWhileHeldOnTheActorAndOverWhenEntered() {
        stage.mouseMoved(15, 25);
        assertTrue(tracker.isOver());
        stage.mouseMoved(150, 150);
        assertFalse(tracker.isOver());

        assertTrue(stage.touchDown(55, 25, 0, 0));
        assertTrue(tracker.isPressed());
        assertTrue(tracker.isOver());
        assertFalse(stage.touchDown(15, 25, 1, 0), "one pointer at a time");
        stage.touchDragged(150, 150, 0);
        assertFalse(tracker.isPressed());
        stage.touchDragged(65, 25, 0);
        assertFalse(tracker.isPressed(), "the tap square is forgotten once off");
        stage.touchDragged(55, 25, 0);
        assertTrue(tracker.isPressed());
        stage.touchUp(55, 25, 0, 0);
        assertFalse(tracker.isPressed());
        assertEquals(1, taps.size());
    }

    @Test
    void delayLastsWhileHeldAndFor100msAfterTouchDown() throws InterruptedException {
        assertFalse(tracker.isDelayActive());
        stage.touchDown(15, 25, 0, 0);
        stage.touchUp(15, 25, 0, 0);
        assertTrue(tracker.isDelayActive());
        Thread.sleep(120);
        assertFalse(tracker.isDelayActive());

        stage.touchDown(15, 25, 0, 0);
        Thread.sleep(120);
        assertTrue(tracker.isDelayActive());
        stage.touchUp(15, 25, 0, 0);
        assertFalse(tracker.isDelayActive());
    }
}
