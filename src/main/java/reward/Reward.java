package reward;

/**
 * A reward the player may win: its label, kind, amount and the weight of its chance.
 */
public class Reward {
    public final String label;
    public final RewardType type;
    public final int amount;
    public final int chance;

    public Reward(String label, RewardType type, int amount, int chance) {
        this.label = label;
        this.type = type;
        this.amount = amount;
        this.chance = chance;
    }
}
