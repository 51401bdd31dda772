/*
 * Declares date-time objects that can be moved by an amount of a unit, have one field replaced,
 * and measure the span to another temporal, with subtraction built on addition.
 */
package j$.time.temporal;

import j$.time.LocalDate;

public interface Temporal extends TemporalAccessor {
    long until(Temporal endExclusive, TemporalUnit unit);

    default Temporal minus(long amountToSubtract, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows, so it is subtracted in two steps
        return amountToSubtract == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1, unit) : plus(-amountToSubtract, unit);
    }

    Temporal plus(long amountToAdd, TemporalUnit unit);

    default Temporal adjustInto(LocalDate localDate) {
        return localDate.e(this);
    }

    Temporal withField(long newValue, TemporalField field);
}
