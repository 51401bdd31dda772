/*
 * Two sheet positions, expanded or collapsed, visible only within this module.
 */
package nz.norbenex.compose.bottomsheet

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal enum class SheetState {
    EXPANDED,COLLAPSED
}
