/*
 * Checks HolidayDates' flag count and its palette lookup, whose index wraps around and whose
 * negative index gives white.
 */
package app.theme;

import com.badlogic.gdx.graphics.Color;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HolidayDatesTest {
    @Test
    void flagCountFromThreeToFive() {
        assertEquals(3, HolidayDates.countFlags(false, false));
        assertEquals(4, HolidayDates.countFlags(true, false));
        assertEquals(4, HolidayDates.countFlags(false, true));
        assertEquals(5, HolidayDates.countFlags(true, true));
        assertTrue(HolidayDates.hasFlags(false, false));
    }

    /**
     * assertSame checks identity, so the wrap returns the very same Color objects: 0 and 11 share
     * one, 10 does not, and 25 wraps to entry 3 since 25 mod 11 is 3.
     */
    @Test
    void paletteWrapsAtElevenAndNegativeIsWhite() {
        assertSame(HolidayDates.paletteColor(0), HolidayDates.paletteColor(11));
        assertNotSame(HolidayDates.paletteColor(0), HolidayDates.paletteColor(10));
        assertSame(ThemeColors.themeColorList[3], HolidayDates.paletteColor(25));
        assertSame(Color.WHITE, HolidayDates.paletteColor(-1));
    }
}
