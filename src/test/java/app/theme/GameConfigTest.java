/*
 * Checks GameConfig's static rules at their edges: which levels are special, the tier of a level,
 * the flags by index, the shop filled by registerItems, the purchase options and the per-language
 * rates.
 */
package app.theme;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import reward.Reward;
import reward.RewardType;
import store.Product;
import store.Store;

class GameConfigTest {
    /**
     * Neighbours of the special levels are checked too: 12, 30 and 51 are special, while 10, 13,
     * 31 and 50 are not.
     */
    @Test
    void specialLevelsByBand() {
        assertFalse(GameConfig.isSpecialLevel(10));
        assertTrue(GameConfig.isSpecialLevel(12));
        assertFalse(GameConfig.isSpecialLevel(13));
        assertTrue(GameConfig.isSpecialLevel(30));
        assertFalse(GameConfig.isSpecialLevel(31));
        assertFalse(GameConfig.isSpecialLevel(50));
        assertTrue(GameConfig.isSpecialLevel(51));
    }

    /**
     * Each tier boundary is checked from both sides: 99 is tier 3, 100 to 499 tier 4, 500 to 2999
     * tier 5 and 3000 tier 6.
     */
    @Test
    void levelTierAtItsBounds() {
        assertEquals(3, GameConfig.levelTier(99));
        assertEquals(4, GameConfig.levelTier(100));
        assertEquals(4, GameConfig.levelTier(499));
        assertEquals(5, GameConfig.levelTier(500));
        assertEquals(5, GameConfig.levelTier(2999));
        assertEquals(6, GameConfig.levelTier(3000));
    }

    /**
     * The map holds exactly indexes 0 to 3, so get(4) is null rather than false.
     */
    @Test
    void flagsOnlyForIndexesZeroToThree() {
        assertEquals(Map.of(0, true, 1, true, 2, false, 3, true), GameConfig.flagsByIndex);
        assertNull(GameConfig.flagsByIndex.get(4));
    }

    @Test
    void registerItemsFillsTheShopWithIconsAndOneLast() {
        // Assets are loaded and the product map is emptied first, so the count of 11 covers only
        // what registerItems adds.
        new q9.Assets().load();
        Store.products.clear();
        GameConfig.registerItems();
        // The keySet order is taken as the map gives it: "01" comes eleventh, while "11" is the
        // largest key when sorted, so the map does not keep its keys sorted.
        List<String> keys = new ArrayList<>(Store.products.keySet());
        assertEquals(11, keys.size());
        assertEquals("01", keys.get(10));
        assertEquals("11", new TreeSet<>(keys).last());
        for (String key : keys) assertEquals("product" + key, Store.products.get(key).icon.name);
        // The six fields of product 02, with its flag as 1 or 0, are compared as a single list.
        Product p = Store.products.get("02");
        assertEquals(List.of(1340, 3, 3, 3, 3, 0), List.of(p.coins, p.fingerReveals, p.rocketReveals,
                p.singleReveals, p.multiReveals, p.flag ? 1 : 0));
        assertEquals(240, Store.products.get("06").coins);
        assertTrue(Store.products.get("01").flag);
    }

    @Test
    void rewardOptionsAndLanguageRatesLoad() {
        // purchaseOptions holds eight rewards; the fourth is the 500-coin option with chance 1,
        // and localeRates keeps its eight languages in the order listed.
        assertEquals(8, GameConfig.purchaseOptions.length);
        Reward r = GameConfig.purchaseOptions[3];
        assertEquals(List.of("500", RewardType.COINS, 500, 1), List.of(r.label, r.type, r.amount, r.chance));
        assertEquals(List.of("az", "kz", "kg", "tm", "tr", "uz", "en", "ru"),
                new ArrayList<>(GameConfig.localeRates.keySet()));
        assertEquals(10099, GameConfig.localeRates.get("tr").rate);
        assertEquals(5140, GameConfig.localeRates.get("kz").rate);
    }
}
