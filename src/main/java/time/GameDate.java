package time;

import java.time.LocalDate;

/**
 * A calendar date. Months are zero-based and the day of week runs from 1 (Sunday) to 7 (Saturday).
 */
public class GameDate {
    private final LocalDate date;

    GameDate(LocalDate date) {
        this.date = date;
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue() - 1;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public int getDayOfWeek() {
        return date.getDayOfWeek().getValue() % 7 + 1;
    }

    public boolean isAfter(GameDate other) {
        return date.isAfter(other.date);
    }

    public boolean isBefore(GameDate other) {
        return date.isBefore(other.date);
    }
}
