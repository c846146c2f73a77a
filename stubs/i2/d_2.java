// Stand-in for the renamed engine class i2.d_2: a listener for events fired on an actor.
package i2;

public interface d_2 {
    boolean a(c_2 event);
}
