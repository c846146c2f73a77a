/*
 * Static color table, date- and language-based intro background choice, and small lookups from
 * level, count, row or step numbers to paths, sizes, scales and speeds. Many constants are aliases
 * of one another, so several names point to the same Color object, and libGDX Color instances are
 * mutable. Numeric Color arguments are packed RGBA8888 values read by the libGDX Color(int)
 * constructor.
 */
package app.theme;

import com.badlogic.gdx.graphics.Color;

import game.GameApp;

/**
 * Color constants, background paths and per-size scale values.
 */
public class ThemeColors {
    public static final Color themeColor1 = new Color(1705716223);
    public static final Color themeColor2 = new Color(255);
    public static final Color themeColor3 = new Color(255);
    public static final Color themeColor4 = new Color(-1667794945);
    public static final Color themeColor5 = new Color(-1001277185);
    /**
     * From here on, themeColor7 to 10, 12, 17, 20, 24, 26, 27, 29, 30, 36, 40, 41, 43, 47 to 49,
     * 54, 56, 57, 60, 61, 68, 72, 76 and 81 all chain back to this one Color.WHITE object, so
     * changing any of them in place changes Color.WHITE and every other alias.
     */
    public static final Color themeColor6 = Color.WHITE;
    public static final Color themeColor7 = themeColor6;
    public static final Color themeColor8 = themeColor7;
    public static final Color themeColor9 = themeColor8;
    public static final Color themeColor10 = themeColor9;
    public static final Color themeColor11 = new Color(0f, 0f, 0f, 0.7f);
    public static final Color themeColor12 = themeColor10;
    public static final Color themeColor13 = new Color(-1421643009);
    public static final Color themeColor14 = new Color(-539770369);
    public static final Color themeColor15 = new Color(1851407615);
    /**
     * Constants built from equal arguments, such as 16, 18, 21 and 50, are separate objects that
     * compare equal but do not share changes.
     */
    public static final Color themeColor16 = new Color(-1466070017);
    public static final Color themeColor17 = themeColor12;
    public static final Color themeColor18 = new Color(-1466070017);
    public static final Color themeColor19 = new Color(9678591);
    public static final Color themeColor20 = themeColor17;
    public static final Color themeColor21 = new Color(-1466070017);
    public static final Color themeColor22 = new Color(-1061970433);
    public static final Color themeColor23 = Color.BLACK;
    public static final Color themeColor24 = themeColor20;
    public static final Color themeColor25 = Color.GRAY;
    public static final Color themeColor26 = themeColor24;
    public static final Color themeColor27 = themeColor26;
    /**
     * themeColor28, 75 and 80 are the same instance as Color.BLACK.
     */
    public static final Color themeColor28 = themeColor23;
    public static final Color themeColor29 = themeColor27;
    public static final Color themeColor30 = themeColor29;
    public static final Color themeColor31 = new Color(-827485441);
    public static final Color themeColor32 = new Color(-1451777);
    public static final Color themeColor33 = new Color(749835263);
    public static final Color themeColor34 = new Color(947441663);
    public static final Color themeColor35 = new Color(-818379777);
    public static final Color themeColor36 = themeColor30;
    public static final Color themeColor37 = new Color(1851407615);
    public static final Color themeColor38 = new Color(-1389313);
    public static final Color themeColor39 = new Color(-541352193);
    public static final Color themeColor40 = themeColor36;
    public static final Color themeColor41 = themeColor40;
    public static final Color themeColor42 = new Color(-539770369);
    public static final Color themeColor43 = themeColor41;
    public static final Color themeColor44 = new Color(-1483375873);
    public static final Color themeColor45 = new Color(-353703169);
    public static final Color themeColor46 = new Color(-1213292033);
    public static final Color themeColor47 = themeColor43;
    public static final Color themeColor48 = themeColor47;
    public static final Color themeColor49 = themeColor48;
    public static final Color themeColor50 = new Color(-1466070017);
    public static final Color themeColor51 = new Color(-539770369);
    public static final Color themeColor52 = new Color(1716927999);
    public static final Color themeColor53 = new Color(1076769535);
    public static final Color themeColor54 = themeColor49;
    public static final Color themeColor55 = new Color(86);
    public static final Color themeColor56 = themeColor54;
    public static final Color themeColor57 = themeColor56;
    public static final Color themeColor58 = new Color(-560385);
    public static final Color themeColor59 = new Color(2144749055);
    public static final Color themeColor60 = themeColor57;
    public static final Color themeColor61 = themeColor60;
    public static final Color themeColor62 = Color.LIGHT_GRAY;
    public static final Color themeColor63 = new Color(-489602049);
    public static final Color themeColor64 = new Color(-222091265);
    /**
     * themeColor65 and 66 are the same instance as Color.GRAY.
     */
    public static final Color themeColor65 = themeColor25;
    public static final Color themeColor66 = themeColor65;
    public static final Color themeColor67 = Color.DARK_GRAY;
    public static final Color themeColor68 = themeColor61;
    public static final Color themeColor69 = Color.BLUE;
    public static final Color themeColor70 = new Color(816363263);
    public static final Color themeColor71 = new Color(-1205788161);
    public static final Color themeColor72 = themeColor68;
    public static final Color themeColor73 = new Color(-405530369);
    /**
     * Static fields initialize in textual order, so any constant this array names must be declared
     * above it; index 2 is Color.BLUE via themeColor69 and index 6 is Color.LIGHT_GRAY via
     * themeColor62.
     */
    public static final Color[] themeColorList = {Color.RED, Color.GREEN, themeColor69, Color.YELLOW, Color.ORANGE, Color.PURPLE, themeColor62, Color.CYAN, Color.MAGENTA, Color.BROWN, Color.PINK};
    public static final Color themeColor74 = new Color(-343297);
    public static final Color themeColor75 = themeColor28;
    public static final Color themeColor76 = themeColor72;
    public static final Color themeColor77 = new Color(201);
    public static final Color themeColor78 = new Color(149);
    public static final Color themeColor79 = new Color(-20031489);
    public static final Color themeColor80 = themeColor75;
    public static final Color themeColor81 = themeColor76;

    public static String introBackground(GameApp game) {
        String _background;
        time.GameDate today = game.calendar.today();
        String currentLocaleKey = settings.LanguageSettings.getLanguage();
        boolean localeIsUsable;
        // Null counts as usable, and the null check must come first so equals is never called on
        // null.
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

        // Zero and negative counts also fall in this branch and get 10.
        if (count <= 5) {
            size = 10;
        } else {
            size = 8;
        }

        return size;
    }

    public static String backgroundForLevel(int level) {
        // Takes the tens digit: level 237 gives 23 % 10 = 3, so game_3.jpg; levels 0 to 9 and 100
        // to 109 both give game_0.jpg, and -15 gives -1 % 10 = -1, so game_-1.jpg.
        int page = level / 10 % 10;

        return "background/game/game_" + page + ".jpg";
    }

    public static float scaleForCount(int count) {
        // Counts 4 to 8 drop by 0.05 each; any other count, including 3 or 9, falls through to 1.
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

    public static Color accentColor(int level) {
        // Ignores level and returns the shared Color.BLACK, so callers must not modify it.
        return Color.BLACK;
    }

    public static Color dimColor(int level) {
        // Returns a new Color on each call, so callers may change it without affecting others;
        // level is ignored.
        return new Color(-77);
    }

    public static Color shadowColor(int highlight) {

        // Same as dimColor: a fresh Color of the same value, with the argument unused.
        return new Color(-77);
    }

    public static Color defaultColor(int level) {
        // Shared Color.WHITE, the same object as the many white aliases above.
        return Color.WHITE;
    }

    public static final float speedForStep(int gameState) {
        // Steps 2 to 6 rise from 0.005 to 0.0075; every other value, including 0, 1 and anything
        // above 6, gets 0.008.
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
        // 5 and 6 share 0.75; row counts outside 3 to 8 get 1, which is larger than any listed
        // value.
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
