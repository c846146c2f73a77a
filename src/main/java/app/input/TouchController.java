/*
 * Receives input events, feeds touch down, up and drag to a gesture detector, and turns each
 * detector callback into an on-method call with points run through o1 on the current actor. a
 * records the actor and the latest up or drag event in fields that the callbacks read. The
 * temporary vectors are static, so each converted value must be read before the next conversion.
 * Of the eight on-methods, six do nothing until overridden, while onTouchDragged and onPinch
 * throw.
 */
package app.input;

import com.badlogic.gdx.math.Vector2;

/**
 * Input listener that passes touch events to a gesture detector and reports the gestures in the touched actor's
 * coordinates.
 */
public class TouchController implements i2.d_2 {
    /**
     * Shared by all instances and reused by touchDown, touchUp and callbacks b, c, f, g and i.
     */
    static final Vector2 tmpPointA = new Vector2();
    static final Vector2 tmpPointB = new Vector2();
    /**
     * Set from event.b() on every handled down, up and drag, and read by the callbacks that
     * convert points.
     */
    i2.b_2 activeActor;
    i2.b_2 pendingActor;
    private final e2.a_2 gestureDetector;
    /**
     * Null until the first touchUp or touchDragged; touchDown leaves it unchanged, so after a down
     * it still holds the event from the previous up or drag.
     */
    i2.f_2 lastEvent;

    public TouchController() {
        // Uses 20 for tapSquareSize, 0.4 for tapCountInterval, 1.1 for longPressDuration, and
        // Integer.MAX_VALUE, widened to float, for flingDuration.
        this(20, 0.4f, 1.1f, Integer.MAX_VALUE);
    }

    @Override
    public boolean a(i2.c_2 event) {
        if (!(event instanceof i2.f_2)) {
            return false;
        }
        i2.f_2 inputEvent = (i2.f_2) event;
        switch (inputEvent.y()) {
            case touchDown:
                {
                    this.activeActor = inputEvent.b();
                    this.pendingActor = inputEvent.d();
                    gestureDetector.V(inputEvent.v(), inputEvent.w(), inputEvent.r(), inputEvent.o());
                    // o1 rewrites tmpPointA in place, so its x and y are read right after the call
                    // and before anything else reuses the vector.
                    this.activeActor.o1(tmpPointA.set(inputEvent.v(), inputEvent.w()));
                    onTouchDown(inputEvent, tmpPointA.x, tmpPointA.y, inputEvent.r(), inputEvent.o());
                    if (inputEvent.x()) {
                        inputEvent.c().V(this, inputEvent.b(), inputEvent.d(), inputEvent.r(), inputEvent.o());
                    }
                    return true;
                }
            case touchUp:
                {
                    // When z() is true, the detector's U() is called and the event is left
                    // unhandled, before lastEvent or activeActor change.
                    if (inputEvent.z()) {
                        gestureDetector.U();
                        return false;
                    }
                    this.lastEvent = inputEvent;
                    this.activeActor = inputEvent.b();
                    gestureDetector.X(inputEvent.v(), inputEvent.w(), inputEvent.r(), inputEvent.o());
                    this.activeActor.o1(tmpPointA.set(inputEvent.v(), inputEvent.w()));
                    onTouchUp(inputEvent, tmpPointA.x, tmpPointA.y, inputEvent.r(), inputEvent.o());
                    return true;
                }
            case touchDragged:
                {
                    this.lastEvent = inputEvent;
                    this.activeActor = inputEvent.b();
                    gestureDetector.W(inputEvent.v(), inputEvent.w(), inputEvent.r());
                    return true;
                }
            default:
                return false;
        }
    }

    public void onTouchDragged(i2.f_2 event, float x, float y, int count) {
        // Throws a NullPointerException when reached, so a subclass must override it if the
        // detector calls b.
        throw null;
    }

    public e2.a_2 getGestureDetector() {
        return this.gestureDetector;
    }

    public boolean isTouchHit(i2.b_2 actor, float x, float y) {
        // Always false here, and callback c returns this value, so a subclass overrides it to
        // report hits.
        return false;
    }

    public void onPinch(i2.f_2 event, float midX, float midY, float deltaX, float deltaY)
    {
        throw null;
    }

    public void onPan(i2.f_2 event, float x, float y, int deltaX, int deltaY) {}

    public void onPinchStop(i2.f_2 event, Vector2 first, Vector2 second, Vector2 third, Vector2 fourth) {}

    public void onPanStop(i2.f_2 event, float x, float y, int pointer, int button) {}

    public void onTouchDown(i2.f_2 event, float x, float y, int pointer, int button) {}

    public void onTouchUp(i2.f_2 event, float x, float y, int pointer, int button) {}

    public void onFling(i2.f_2 event, float velocityX, float velocityY) {}

    public TouchController(float tapSquareSize, float tapCountInterval, float longPressDuration, float flingDuration) {
        gestureDetector = new e2.a_2(tapSquareSize, tapCountInterval, longPressDuration, flingDuration,
                new e2.a_2.b_2() {
            private final Vector2 pointA = new Vector2();
            private final Vector2 pointB = new Vector2();
            private final Vector2 pointC = new Vector2();
            private final Vector2 pointD = new Vector2();

            // Converts the point to the actor's coordinates, relative to the actor's origin.
            private void applyTouchPoint(Vector2 point) {
                // The converted point minus the converted (0,0) gives the position relative to
                // where the actor's origin lands; tmpPointB holds that origin, so callers must not
                // pass tmpPointB.
                TouchController.this.activeActor.o1(point);
                point.sub(TouchController.this.activeActor.o1(TouchController.tmpPointB.set(0, 0)));
            }

            @Override
            public boolean b(float x, float y, int pointer) {
                Vector2 point = TouchController.tmpPointA;

                applyTouchPoint(point.set(x, y));

                TouchController.this.onTouchDragged(TouchController.this.lastEvent, point.x, point.y, pointer);

                return true;
            }

            @Override
            public boolean c(float x, float y) {
                TouchController.this.activeActor.o1(TouchController.tmpPointA.set(x, y));

                return TouchController.this.isTouchHit(TouchController.this.activeActor, TouchController.tmpPointA.x,
                        TouchController.tmpPointA.y);
            }

            @Override
            public boolean d(Vector2 first, Vector2 second, Vector2 third, Vector2 fourth) {
                // Converts copies into this callback's own four vectors, since the single shared
                // tmpPointA cannot hold four results at once; the arguments are left unchanged.
                TouchController.this.activeActor.o1(this.pointA.set(first));
                TouchController.this.activeActor.o1(this.pointB.set(second));
                TouchController.this.activeActor.o1(this.pointC.set(third));
                TouchController.this.activeActor.o1(this.pointD.set(fourth));
                TouchController.this.onPinchStop(TouchController.this.lastEvent, this.pointA, this.pointB, this.pointC, this.pointD);

                return true;
            }

            @Override
            public boolean f(float cx, float cy, float fx, float fy) {
                Vector2 point = TouchController.tmpPointA;

                // The second point goes through applyTouchPoint and becomes the pair passed as
                // deltaX and deltaY; it is read out before tmpPointA is reused for the first
                // point.
                applyTouchPoint(point.set(fx, fy));

                float deltaX = point.x;
                float deltaY = point.y;

                TouchController.this.activeActor.o1(point.set(cx, cy));
                TouchController.this.onPinch(TouchController.this.lastEvent, point.x, point.y, deltaX, deltaY);

                return true;
            }

            @Override
            public boolean g(float x, float y, int deltaX, int deltaY) {
                TouchController.this.activeActor.o1(TouchController.tmpPointA.set(x, y));
                TouchController.this.onPan(TouchController.this.lastEvent, TouchController.tmpPointA.x, TouchController.tmpPointA.y, deltaX,
                        deltaY);

                return true;
            }

            @Override
            public boolean i(float x, float y, int pointer, int button) {
                TouchController.this.activeActor.o1(TouchController.tmpPointA.set(x, y));
                TouchController.this.onPanStop(TouchController.this.lastEvent, TouchController.tmpPointA.x, TouchController.tmpPointA.y, pointer,
                        button);

                return true;
            }

            @Override
            public boolean h(float velocityX, float velocityY) {
                // Velocities are passed through without any actor conversion.
                TouchController.this.onFling(TouchController.this.lastEvent, velocityX, velocityY);
                return true;
            }
        });
    }
}
