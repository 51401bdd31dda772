// Stands in for the desugared java.time of desugar_jdk_libs (j$.time, made by the desugaring tool at the app's
// build; no registry serves it under this package). A field of a date or time that a Temporal can have replaced.
package j$.time.temporal;

public interface TemporalField {
}
