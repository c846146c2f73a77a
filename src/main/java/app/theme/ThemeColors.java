package app.theme;

import game.GameApp;

/**
 * Color constants, background paths and per-size scale values.
 */
public class ThemeColors {
    /**
     * Fields initialize top to bottom, so an alias must be declared after the field it copies.
     */
    public static final q1.b_2 themeColor1 = new q1.b_2(1705716223);
    public static final q1.b_2 themeColor2 = new q1.b_2(255);
    public static final q1.b_2 themeColor3 = new q1.b_2(255);
    public static final q1.b_2 themeColor4 = new q1.b_2(-1667794945);
    public static final q1.b_2 themeColor5 = new q1.b_2(-1001277185);
    public static final q1.b_2 themeColor6 = q1.b_2.e;
    /**
     * themeColor7..10, 12, 17, 20, 24, 26, 27, 29, 30, 36, 40, 41, 43, 47..49, 54, 56, 57, 60, 61,
     * 68, 72, 76 and 81 all hold the same instance as themeColor6 through this chain.
     */
    public static final q1.b_2 themeColor7 = themeColor6;
    public static final q1.b_2 themeColor8 = themeColor7;
    public static final q1.b_2 themeColor9 = themeColor8;
    public static final q1.b_2 themeColor10 = themeColor9;
    public static final q1.b_2 themeColor11 = new q1.b_2(0f, 0f, 0f, 0.7f);
    public static final q1.b_2 themeColor12 = themeColor10;
    public static final q1.b_2 themeColor13 = new q1.b_2(-1421643009);
    public static final q1.b_2 themeColor14 = new q1.b_2(-539770369);
    public static final q1.b_2 themeColor15 = new q1.b_2(1851407615);
    public static final q1.b_2 themeColor16 = new q1.b_2(-1466070017);
    public static final q1.b_2 themeColor17 = themeColor12;
    public static final q1.b_2 themeColor18 = new q1.b_2(-1466070017);
    public static final q1.b_2 themeColor19 = new q1.b_2(9678591);
    public static final q1.b_2 themeColor20 = themeColor17;
    public static final q1.b_2 themeColor21 = new q1.b_2(-1466070017);
    public static final q1.b_2 themeColor22 = new q1.b_2(-1061970433);
    public static final q1.b_2 themeColor23 = q1.b_2.i;
    public static final q1.b_2 themeColor24 = themeColor20;
    public static final q1.b_2 themeColor25 = q1.b_2.s;
    public static final q1.b_2 themeColor26 = themeColor24;
    public static final q1.b_2 themeColor27 = themeColor26;
    /**
     * themeColor28, 75 and 80 are the same instance as q1.b_2.i.
     */
    public static final q1.b_2 themeColor28 = themeColor23;
    public static final q1.b_2 themeColor29 = themeColor27;
    public static final q1.b_2 themeColor30 = themeColor29;
    public static final q1.b_2 themeColor31 = new q1.b_2(-827485441);
    public static final q1.b_2 themeColor32 = new q1.b_2(-1451777);
    public static final q1.b_2 themeColor33 = new q1.b_2(749835263);
    public static final q1.b_2 themeColor34 = new q1.b_2(947441663);
    public static final q1.b_2 themeColor35 = new q1.b_2(-818379777);
    public static final q1.b_2 themeColor36 = themeColor30;
    public static final q1.b_2 themeColor37 = new q1.b_2(1851407615);
    public static final q1.b_2 themeColor38 = new q1.b_2(-1389313);
    public static final q1.b_2 themeColor39 = new q1.b_2(-541352193);
    public static final q1.b_2 themeColor40 = themeColor36;
    public static final q1.b_2 themeColor41 = themeColor40;
    public static final q1.b_2 themeColor42 = new q1.b_2(-539770369);
    public static final q1.b_2 themeColor43 = themeColor41;
    public static final q1.b_2 themeColor44 = new q1.b_2(-1483375873);
    public static final q1.b_2 themeColor45 = new q1.b_2(-353703169);
    public static final q1.b_2 themeColor46 = new q1.b_2(-1213292033);
    public static final q1.b_2 themeColor47 = themeColor43;
    public static final q1.b_2 themeColor48 = themeColor47;
    public static final q1.b_2 themeColor49 = themeColor48;
    public static final q1.b_2 themeColor50 = new q1.b_2(-1466070017);
    public static final q1.b_2 themeColor51 = new q1.b_2(-539770369);
    public static final q1.b_2 themeColor52 = new q1.b_2(1716927999);
    public static final q1.b_2 themeColor53 = new q1.b_2(1076769535);
    public static final q1.b_2 themeColor54 = themeColor49;
    public static final q1.b_2 themeColor55 = new q1.b_2(86);
    public static final q1.b_2 themeColor56 = themeColor54;
    public static final q1.b_2 themeColor57 = themeColor56;
    public static final q1.b_2 themeColor58 = new q1.b_2(-560385);
    public static final q1.b_2 themeColor59 = new q1.b_2(2144749055);
    public static final q1.b_2 themeColor60 = themeColor57;
    public static final q1.b_2 themeColor61 = themeColor60;
    public static final q1.b_2 themeColor62 = q1.b_2.g;
    public static final q1.b_2 themeColor63 = new q1.b_2(-489602049);
    public static final q1.b_2 themeColor64 = new q1.b_2(-222091265);
    /**
     * themeColor65 and 66 are the same instance as q1.b_2.s.
     */
    public static final q1.b_2 themeColor65 = themeColor25;
    public static final q1.b_2 themeColor66 = themeColor65;
    public static final q1.b_2 themeColor67 = q1.b_2.x;
    public static final q1.b_2 themeColor68 = themeColor61;
    public static final q1.b_2 themeColor69 = q1.b_2.A;
    public static final q1.b_2 themeColor70 = new q1.b_2(816363263);
    public static final q1.b_2 themeColor71 = new q1.b_2(-1205788161);
    public static final q1.b_2 themeColor72 = themeColor68;
    public static final q1.b_2 themeColor73 = new q1.b_2(-405530369);
    /**
     * Eleven entries, and paletteColor picks level % 11. Adding, removing or reordering entries
     * changes the color of every level.
     */
    public static final q1.b_2[] themeColorList = {q1.b_2.n, q1.b_2.v, themeColor69, q1.b_2.D, q1.b_2.F, q1.b_2.L, themeColor62, q1.b_2.r, q1.b_2.w, q1.b_2.B, q1.b_2.I};
    public static final q1.b_2 themeColor74 = new q1.b_2(-343297);
    public static final q1.b_2 themeColor75 = themeColor28;
    public static final q1.b_2 themeColor76 = themeColor72;
    public static final q1.b_2 themeColor77 = new q1.b_2(201);
    public static final q1.b_2 themeColor78 = new q1.b_2(149);
    public static final q1.b_2 themeColor79 = new q1.b_2(-20031489);
    public static final q1.b_2 themeColor80 = themeColor75;
    public static final q1.b_2 themeColor81 = themeColor76;

    /**
     * Holiday dates never coincide, so at most one holiday branch can match before the default.
     */
    public static String introBackground(GameApp game) {
        String _background;
        time.GameDate today = game.calendar.today();
        String currentLocaleKey = settings.LanguageSettings.getLanguage();
        boolean localeIsUsable;
        // null is tested first so equals is never called on null. An unset language counts as
        // English.
        if (currentLocaleKey == null || currentLocaleKey.equals("en")) {
            localeIsUsable = true;
        } else {
            localeIsUsable = false;
        }

        // Halloween and Thanksgiving backgrounds are only shown for English or an unset language
        if (localeIsUsable && HolidayDates.isHalloween(today)) {
            _background = "background/intro/halloween.jpg";
        } else if (localeIsUsable && HolidayDates.isThanksgiving(game, today)) {
            _background = "background/intro/thanksgiving.jpg";
        } else if (HolidayDates.isNewYear(game, today)) {
            _background = "background/intro/newyear.jpg";
        } else {
            _background = "background/intro/intro.jpg";
        }

        return _background;
    }

    public static final float sizeForCount(int count) {
        float size;

        // Counts of 5 or fewer, including zero and negatives, get 10. Everything else gets 8.
        if (count <= 5) {
            size = 10;
        } else {
            size = 8;
        }

        return size;
    }

    public static String backgroundForLevel(int level) {
        // Uses the tens digit: level 37 gives game_3.jpg, 125 gives game_2.jpg, and 0..9 give
        // game_0.jpg. A negative level gives a negative page, so -15 gives game_-1.jpg.
        int page = level / 10 % 10;

        return "background/game/game_" + page + ".jpg";
    }

    public static float scaleForCount(int count) {
        // Scale drops by 0.05 per count, from 0.8 at 4 to 0.6 at 8. Any other count, smaller or
        // larger, gets 1.
        switch (count) {
            case 4:
                return 0.8f;
            case 5:
                return 0.75f;
            case 6:
                return 0.7f;
            case 7:
                return 0.65f;
            case 8:
                return 0.6f;
        }
        return 1;
    }

    /**
     * The level argument is ignored.
     */
    public static q1.b_2 accentColor(int level) {
        return q1.b_2.i;
    }

    /**
     * The level argument is ignored, and every call allocates a new color.
     */
    public static q1.b_2 dimColor(int level) {
        return new q1.b_2(-77);
    }

    /**
     * The highlight argument is ignored, and every call allocates a new color.
     */
    public static q1.b_2 shadowColor(int highlight) {

        return new q1.b_2(-77);
    }

    /**
     * The level argument is ignored.
     */
    public static q1.b_2 defaultColor(int level) {
        q1.b_2 color = q1.b_2.e;

        return color;
    }

    public static final float speedForStep(int gameState) {
        // States 2..6 rise from 0.005 to 0.0075. Every other state, including 0, 1 and anything
        // above 6, gets the top value 0.008.
        switch (gameState) {
            case 2:
            {
                return 0.005f;
            }
            case 3:
            {
                return 0.006f;
            }
            case 4:
            {
                return 0.0065f;
            }
            case 5:
            {
                return 0.007f;
            }
            case 6:
            {
                return 0.0075f;
            }
            default:
            {
                return 0.008f;
            }
        }
    }

    public static float scaleForRows(int rowCount) {
        // Scale grows with the row count, from 0.6 at 3 up to 0.85 at 8, with 5 and 6 sharing
        // 0.75. Other counts get 1.
        switch (rowCount) {
            case 3:
                return 0.6f;
            case 4:
                return 0.7f;
            case 5:
            case 6:
                return 0.75f;
            case 7:
                return 0.8f;
            case 8:
                return 0.85f;
        }
        return 1;
    }
}
