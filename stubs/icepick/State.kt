// Stands in for frankiesardo:icepick (not served): marks a field whose value is saved into and
// restored from the instance-state Bundle by the generated `Name$$Icepick` injector.
package icepick

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class State
