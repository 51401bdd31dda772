/*
 * Event that reduce uses to clear loading and take its login flag while keeping any earlier search
 * list.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

@com.newrelic.agent.android.instrumentation.Instrumented
internal class NoSearchesToShow protected constructor() : MySearchesEvent() {
    val isLoggedIn: Boolean
        get() = throw NullPointerException()
}
