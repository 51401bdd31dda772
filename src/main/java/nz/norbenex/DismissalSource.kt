/*
 * Names four ways a dismissal can happen, from swipe to code.
 */
package nz.norbenex

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DismissalSource {
    SWIPE,
    CLOSE_BUTTON,
    BACK_BUTTON,
    PROGRAMMATIC
}
