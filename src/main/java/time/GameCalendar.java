package time;

import java.time.Clock;
import java.time.LocalDate;

/**
 * Dates on a clock, the system's in the game; a fixed clock pins today.
 */
public class GameCalendar {
    private final Clock clock;

    public GameCalendar(Clock clock) {
        this.clock = clock;
    }

    public GameDate today() {
        return new GameDate(LocalDate.now(clock));
    }

    /** A date from its year, zero-based month and day of month; days past the month's end roll over. */
    public GameDate date(int year, int month, int day) {
        return new GameDate(LocalDate.of(year, month + 1, 1).plusDays(day - 1));
    }
}
