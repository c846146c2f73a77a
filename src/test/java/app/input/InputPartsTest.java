package app.input;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class InputPartsTest {
    @Test
    void touchListenerHandsOnTouchEventsAndTheirTarget() {
        List<i2.b_2> targets = new ArrayList<>();
        i2.e_2 group = new i2.e_2();
        i2.b_2 actor = new i2.b_2();
        group.p1(actor);
        group.addListener(new TouchListener() {
            @Override
            public void handleEvent(TouchEvent event, i2.b_2 touchedActor) {
                targets.add(touchedActor);
            }
        });
        assertFalse(actor.fire(new TouchListener.TouchEvent()));
        assertEquals(List.of(actor), targets);
        assertFalse(actor.fire(new i2.c_2()));
        assertEquals(1, targets.size(), "other events are not handed on");
    }

    @Test
    void inputEventResetClearsOnlyTheTarget() throws Exception {
        InputEvent event = new InputEvent();
        event.setTarget(new i2.b_2());
        event.setHandled(true);
        event.setSource(InputEvent.Source.scroll);
        new i2.b_2().fire(event);
        event.k();
        assertNull(event.d());
        assertNull(field(event, "target"));
        assertEquals(true, field(event, "handled"));
        assertEquals(InputEvent.Source.scroll, field(event, "source"));
    }

    static Object field(InputEvent event, String name) throws Exception {
        var field = InputEvent.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(event);
    }

    @Test
    void namedBoundsCopiesAndNamesItself() {
        NamedBounds named = new NamedBounds();
        named.setName("box");
        named.setX(1);
        named.setY(2);
        named.setWidth(3);
        named.setHeight(4);
        named.setOriginX(5);
        named.setOriginY(6);
        NamedBounds copy = new NamedBounds(named);
        assertEquals("box", copy.toString());
        assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6}, new float[] {copy.getX(), copy.getY(),
                copy.getWidth(), copy.getHeight(), copy.getOriginX(), copy.getOriginY()});

        Bounds plain = (Bounds) Proxy.newProxyInstance(Bounds.class.getClassLoader(), new Class<?>[] {Bounds.class},
                (proxy, method, args) -> method.getReturnType() == float.class ? 7f : null);
        copy = new NamedBounds(plain);
        assertEquals("NamedBounds", copy.toString(), "no name from a plain Bounds");
        assertEquals(7, copy.getOriginY());
        assertThrows(NullPointerException.class, () -> new NamedBounds(null));
    }
}
