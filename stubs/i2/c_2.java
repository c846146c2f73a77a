// Stand-in for the renamed engine class i2.c_2: an event fired on a target actor.
package i2;

public class c_2 {
    b_2 target;
    b_2 listenerActor;
    Stage stage;

    public b_2 d() {
        return target;
    }

    /** The actor whose listener is handling the event. */
    public b_2 b() {
        return listenerActor;
    }

    public Stage c() {
        return stage;
    }

    public void k() {
        target = null;
        listenerActor = null;
        stage = null;
    }
}
