package app.theme;

import com.badlogic.gdx.graphics.Color;

import java.util.Calendar;

import game.GameApp;

/**
 * Date checks for the seasonal intro backgrounds, plus palette lookup.
 */
public class HolidayDates {
    /**
     * Months are zero-based, as in Calendar, so this is true only on the 31st of month
     * Calendar.OCTOBER.
     */
    public static boolean isHalloween(time.GameDate today)
    {
        boolean halloween;
        if (today.getMonth() != Calendar.OCTOBER)
        {
            halloween = false;
        }
        else
        {
            if (today.getDay() != 31)
            {
                halloween = false;
            }
            else
            {
                halloween = true;
            }
        }

        return halloween;
    }

    public static boolean enabled;

    /**
     * Only December and January can match. Any other month leaves both bounds null and returns false.
     * Both months check the same window, after December 24 and before January 6.
     */
    public static boolean isNewYear(GameApp game, time.GameDate today)
    {
        time.GameDate newYearStart = null;
        time.GameDate newYearEnd = null;

        if (today.getMonth() == Calendar.DECEMBER)
        {
            newYearStart = game.calendar.date(today.getYear(), Calendar.DECEMBER, 24);

            newYearEnd = game.calendar.date(today.getYear() + 1, Calendar.JANUARY, 6);
        }
        else if (today.getMonth() == Calendar.JANUARY)
        {
            newYearStart = game.calendar.date(today.getYear() - 1, Calendar.DECEMBER, 24);

            newYearEnd = game.calendar.date(today.getYear(), Calendar.JANUARY, 6);
        }

        boolean newYear;

        if (newYearStart == null || newYearEnd == null)
        {
            newYear = false;
        }
        else if (!today.isAfter(newYearStart) || !today.isBefore(newYearEnd))
        {
            newYear = false;
        }
        else
        {
            newYear = true;
        }

        return newYear;
    }

    public static boolean isThanksgiving(GameApp game, time.GameDate today)
    {
        // the day of month is derived from the weekday of November 1
        time.GameDate firstDay = game.calendar.date(today.getYear(), Calendar.NOVEMBER, 1);

        int dayOfWeek = firstDay.getDayOfWeek();
        // dayOfWeek 1..7 gives dayOffset 5..11, so the result is always 22..28. For example, 5
        // gives 7 % 7 + 22 = 22, and 6 gives 28.
        int dayOffset = 11 - (dayOfWeek - 1);
        int thanksgiving = dayOffset % 7 + 22;

        boolean isThanksgiving;
        if (today.getMonth() != Calendar.NOVEMBER)
        {
            isThanksgiving = false;
        }
        else
        {
            if (today.getDay() != thanksgiving)
            {
                isThanksgiving = false;
            }
            else
            {
                isThanksgiving = true;
            }
        }

        return isThanksgiving;
    }

    /**
     * Always true, since countFlags never returns less than 3.
     */
    public static boolean hasFlags(boolean available, boolean freeReward) {
        return countFlags(available, freeReward) > 0;
    }

    /**
     * Result is 3 to 5: three fixed counts, plus one each for spin and freeDailyReward.
     */
    public static int countFlags(boolean spin, boolean freeDailyReward) {
        int flags = (spin ? 1 : 0) + 1 + 1;
        if (freeDailyReward) {
            flags++;
        }
        flags++;
        return flags;
    }

    public static Color paletteColor(int level) {
        Color[] palette = ThemeColors.themeColorList;
        // A negative level gives a negative remainder and falls back to Color.WHITE. With 11 colors,
        // level 25 picks index 3.
        int pick = level % palette.length;
        if (pick < 0) {
            return Color.WHITE;
        }
        return palette[pick];
    }
}
