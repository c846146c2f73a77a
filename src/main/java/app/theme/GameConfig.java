/*
 * Static game tables: a random size scale, per-language records in a fixed order, reward offers,
 * product entries written into store.Store.products, an index-to-flag map, and two level rules.
 * Every value is set when the class loads, except the products, which registerItems adds when
 * called.
 */
package app.theme;

import com.badlogic.gdx.math.MathUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shop rewards, per-language data, product registration and level rules.
 */
public class GameConfig {
    /**
     * MathUtils.random(int, int) picks a whole number from 15 to 60 inclusive once at class load,
     * so it can differ between runs but not within one.
     */
    public static final float sizeScale = MathUtils.random(15, 60);
    public static Map<String, language.LanguageInfo> localeRates;
    public static reward.Reward[] purchaseOptions = {
        new reward.Reward("25", reward.RewardType.COINS, 25, 17),
        new reward.Reward("50", reward.RewardType.COINS, 50, 16),
        new reward.Reward("1", reward.RewardType.FINGER_REVEAL, 1, 16),
        new reward.Reward("500", reward.RewardType.COINS, 500, 1),
        new reward.Reward("1", reward.RewardType.ROCKET_REVEAL, 1, 16),
        new reward.Reward("1", reward.RewardType.SINGLE_RANDOM_REVEAL, 1, 17),
        new reward.Reward("1", reward.RewardType.MULTI_RANDOM_REVEAL, 1, 16),
        new reward.Reward("750", reward.RewardType.COINS, 750, 1),
    };

    static {
        // LinkedHashMap keeps insertion order, so iteration yields az first and ru last.
        localeRates = new LinkedHashMap<String, language.LanguageInfo>() {{
            put("az", new language.LanguageInfo(5500));
            put("kz", new language.LanguageInfo(5140));
            put("kg", new language.LanguageInfo(5500));
            put("tm", new language.LanguageInfo(5500));
            put("tr", new language.LanguageInfo(10099));
            put("uz", new language.LanguageInfo(5500));
            put("en", new language.LanguageInfo(10034));
            put("ru", new language.LanguageInfo(5500));
        }};
    }

    public static boolean isSpecialLevel(int level) {
        boolean special;
        // Examples: 10 is false, 12 is true (multiple of 3), 32 is true (even), 33 is false,
        // exactly 50 is false, and any level above 50 is true.
        if (level < 11) {
            special = false;
        } else if (level < 30) {
            special = level % 3 == 0;
        } else if (level < 50) {
            special = level % 2 == 0;
        } else if (level > 50) {
            special = true;
        } else {
            special = false;
        }
        return special;
    }

    public static void registerItems() {
        // Map.put replaces entries with the same key, so calling this again overwrites each
        // product with a new object.
        store.Store.products.put("06", new store.Product(240, assets.Regions.product06));
        store.Store.products.put("07", new store.Product(760, assets.Regions.product07));
        store.Store.products.put("08", new store.Product(1340, assets.Regions.product08));
        store.Store.products.put("09", new store.Product(2940, assets.Regions.product09));
        store.Store.products.put("10", new store.Product(6240, assets.Regions.product10));
        store.Store.products.put("11", new store.Product(13440, assets.Regions.product11));
        store.Store.products.put("02", new store.Product(1340, 3, 3, 3, 3, assets.Regions.product02));
        store.Store.products.put("03", new store.Product(2940, 7, 7, 7, 7, assets.Regions.product03));
        store.Store.products.put("04", new store.Product(6840, 14, 14, 14, 14, assets.Regions.product04));
        store.Store.products.put("05", new store.Product(15440, 30, 30, 30, 30, assets.Regions.product05));
        store.Store.products.put("01", new store.Product(true, assets.Regions.product01));
    }

    /**
     * Index 2 maps to false; an index not listed gives null from get.
     */
    public static final Map<Integer, Boolean> flagsByIndex = new HashMap<Integer, Boolean>() {{
        put(0, Boolean.TRUE);
        put(1, Boolean.TRUE);
        put(2, Boolean.FALSE);
        put(3, Boolean.TRUE);
    }};

    public static int levelTier(int level) {
        // Examples: 99 gives 3, 100 gives 4, 500 gives 5, and 3000 or more gives 6; negatives give
        // 3.
        if (level < 100) {
            return 3;
        }
        if (level < 500) {
            return 4;
        }
        if (level < 3000) {
            return 5;
        }
        return 6;
    }

}
