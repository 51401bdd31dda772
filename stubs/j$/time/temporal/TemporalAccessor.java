// Stands in for the desugared java.time of desugar_jdk_libs (j$.time, made by the desugaring tool at the app's
// build; no registry serves it under this package). Read-only access to a date or time; the base of Temporal.
package j$.time.temporal;

public interface TemporalAccessor {
}
