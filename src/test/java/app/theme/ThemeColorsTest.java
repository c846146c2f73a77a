/*
 * Checks which intro background ThemeColors picks for a date and a language, with the clock fixed
 * and the settings written to a temporary player folder, and checks that each chosen file ships
 * with the game. It also checks the background chosen per level and the scale, speed and size
 * helpers at the edges of their ranges.
 */
package app.theme;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.GameApp;

class ThemeColorsTest {
    /**
     * Expected paths for the three holiday intros and the plain intro.
     */
    private static final String H = "background/intro/halloween.jpg", T = "background/intro/thanksgiving.jpg",
            N = "background/intro/newyear.jpg", I = "background/intro/intro.jpg";

    @TempDir
    Path folder;

    /**
     * Clears the folder property after each test, so later tests do not read this test's temporary
     * folder.
     */
    @AfterEach
    void clearFolder() {
        System.clearProperty("player.folder");
    }

    /** The intro background on that date for that language (null: never set); the file must exist. */
    private String intro(String date, String language) throws Exception {
        System.setProperty("player.folder", folder.toString());
        Path file = folder.resolve("settings.properties");
        Files.deleteIfExists(file);
        if (language != null) Files.writeString(file, "language=" + language);
        GameApp game = new GameApp();
        // The calendar gets a clock fixed at midnight UTC of the given date, so the choice does
        // not depend on today's date.
        game.calendar = new time.GameCalendar(Clock.fixed(
                LocalDate.parse(date).atStartOfDay().toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
        String path = ThemeColors.introBackground(game);
        // The path is looked up on the classpath with a leading slash; the failure message names
        // the missing path.
        assertNotNull(GameApp.class.getResource("/" + path), path);
        return path;
    }

    /**
     * Halloween is picked on 31 October for "en" and for an unset language, but not for "tr", and
     * not on 30 October.
     */
    @Test
    void halloweenOnlyOnOctober31ForEnglishOrUnset() throws Exception {
        assertEquals(H, intro("2026-10-31", null));
        assertEquals(H, intro("2026-10-31", "en"));
        assertEquals(I, intro("2026-10-31", "tr"));
        assertEquals(I, intro("2026-10-30", "en"));
    }

    /**
     * 26 November 2026 and 27 November 2025 are both fourth Thursdays; 27 November 2026 is a
     * Friday, and "tr" gets the plain intro even on the right day.
     */
    @Test
    void thanksgivingOnFourthThursdayOfNovember() throws Exception {
        assertEquals(T, intro("2026-11-26", null));
        assertEquals(T, intro("2025-11-27", "en"));
        assertEquals(I, intro("2026-11-27", "en"));
        assertEquals(I, intro("2026-11-26", "tr"));
    }

    /**
     * Both ends, 25 December and 5 January, are inside the range, and the days just outside are
     * not; the language does not matter.
     */
    @Test
    void newYearFromDecember25ToJanuary5InAnyLanguage() throws Exception {
        assertEquals(I, intro("2026-12-24", "en"));
        assertEquals(N, intro("2026-12-25", "tr"));
        assertEquals(N, intro("2027-01-05", null));
        assertEquals(I, intro("2027-01-06", "tr"));
    }

    /**
     * The file is game_ plus the level's tens digit, e.g. 37 gives 3, 125 gives 2 and 9 gives 0,
     * and the file must exist.
     */
    @Test
    void levelBackgroundByTensDigit() {
        for (int[] c : new int[][] {{37, 3}, {125, 2}, {9, 0}}) {
            String path = ThemeColors.backgroundForLevel(c[0]);
            assertEquals("background/game/game_" + c[1] + ".jpg", path);
            assertNotNull(GameApp.class.getResource("/" + path), path);
        }
    }

    /**
     * scaleForCount gives 1 at 3 and at 9 but 0.8 at 4 and 0.6 at 8; scaleForRows runs 1, 0.6,
     * 0.75, 0.75, 0.85 and back to 1 over the rows checked.
     */
    @Test
    void scalesSpeedsAndSizesAtTheirEdges() {
        assertEquals(1f, ThemeColors.scaleForCount(3));
        assertEquals(0.8f, ThemeColors.scaleForCount(4));
        assertEquals(0.6f, ThemeColors.scaleForCount(8));
        assertEquals(1f, ThemeColors.scaleForCount(9));
        assertEquals(1f, ThemeColors.scaleForRows(2));
        assertEquals(0.6f, ThemeColors.scaleForRows(3));
        assertEquals(0.75f, ThemeColors.scaleForRows(5));
        assertEquals(0.75f, ThemeColors.scaleForRows(6));
        assertEquals(0.85f, ThemeColors.scaleForRows(8));
        assertEquals(1f, ThemeColors.scaleForRows(9));
        assertEquals(0.008f, ThemeColors.speedForStep(1));
        assertEquals(0.005f, ThemeColors.speedForStep(2));
        assertEquals(0.0075f, ThemeColors.speedForStep(6));
        assertEquals(0.008f, ThemeColors.speedForStep(7));
        assertEquals(10f, ThemeColors.sizeForCount(5));
        assertEquals(8f, ThemeColors.sizeForCount(6));
    }
}
