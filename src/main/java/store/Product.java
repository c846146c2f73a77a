package store;

/**
 * A product of the shop: the coins it gives, the reveals of each kind it gives (finger, rocket,
 * single random, multi random), or a flag it sets, and its icon.
 */
public class Product {
    public final int coins;
    public final int fingerReveals, rocketReveals, singleReveals, multiReveals;
    public final boolean flag;
    public final r1.n_2 icon;

    public Product(int coins, r1.n_2 icon) {
        this(coins, 0, 0, 0, 0, false, icon);
    }

    public Product(int coins, int fingerReveals, int rocketReveals, int singleReveals, int multiReveals, r1.n_2 icon) {
        this(coins, fingerReveals, rocketReveals, singleReveals, multiReveals, false, icon);
    }

    public Product(boolean flag, r1.n_2 icon) {
        this(0, 0, 0, 0, 0, flag, icon);
    }

    private Product(int coins, int fingerReveals, int rocketReveals, int singleReveals, int multiReveals, boolean flag,
                    r1.n_2 icon) {
        this.coins = coins;
        this.fingerReveals = fingerReveals;
        this.rocketReveals = rocketReveals;
        this.singleReveals = singleReveals;
        this.multiReveals = multiReveals;
        this.flag = flag;
        this.icon = icon;
    }
}
