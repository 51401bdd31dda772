// Stands in for the desugared java.time of desugar_jdk_libs (j$.time, made by the desugaring tool at the app's
// build; no registry serves it under this package). The standard fields; only the day counted from 1970-01-01.
package j$.time.temporal;

public enum ChronoField implements TemporalField {
    EPOCH_DAY
}
