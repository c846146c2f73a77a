package language;

/**
 * The number the game keeps for one language.
 */
public class LanguageInfo {
    public final int rate;

    public LanguageInfo(int rate) {
        this.rate = rate;
    }
}
