// Stand-in for the renamed engine class f2.k_2: the viewport type handed to ViewportAware.
package f2;

public class k_2 {
}
