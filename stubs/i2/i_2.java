// Stand-in for the renamed engine class i2.i_2: whether an actor takes touches.
package i2;

public enum i_2 {
    enabled, disabled, childrenOnly
}
