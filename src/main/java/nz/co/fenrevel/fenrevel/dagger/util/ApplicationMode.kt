/*
 * Two modes the app runs in: the default one and active UI testing.
 */
package nz.co.fenrevel.fenrevel.dagger.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ApplicationMode {
    Default,
    UiTestingActive
}
