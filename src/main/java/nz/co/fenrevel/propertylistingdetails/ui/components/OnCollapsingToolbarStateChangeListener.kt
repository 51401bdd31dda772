/*
 * Callback that CollapsingToolbarComponentImpl calls when its app bar changes between expanded and
 * collapsed.
 */
package nz.co.fenrevel.propertylistingdetails.ui.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface OnCollapsingToolbarStateChangeListener {
    fun onStateChanged(state: CollapsingToolbarComponentImpl.CollapsingToolbarState)
}
