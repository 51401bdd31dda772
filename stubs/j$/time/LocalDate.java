// Stands in for the desugared java.time of desugar_jdk_libs (j$.time, made by the desugaring tool at the app's
// build; no registry serves it under this package). A date, held as its day counted from 1970-01-01.
package j$.time;

import j$.time.temporal.ChronoField;
import j$.time.temporal.Temporal;

public final class LocalDate {
    private final long epochDay;

    private LocalDate(long epochDay) {
        this.epochDay = epochDay;
    }

    public static LocalDate ofEpochDay(long epochDay) {
        return new LocalDate(epochDay);
    }

    /**
     * Adjusts the given temporal to this date: its epoch day is replaced by this one's.
     */
    public Temporal e(Temporal temporal) {
        return temporal.withField(epochDay, ChronoField.EPOCH_DAY);
    }
}
