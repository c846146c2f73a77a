// Stand-in for the renamed engine class l2.i_2: a drawable made of a region.
package l2;

public class i_2 {
    final r1.n_2 region;

    public i_2(r1.n_2 region) {
        this.region = region;
    }

    public r1.n_2 getRegion() {
        return region;
    }
}
