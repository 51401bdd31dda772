package nz.co.fenrevel.navigation

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Implemented by screens that handle the back button themselves.
 */
@Instrumented
interface BackButtonListener : nz.co.fenrevel.fenrevel.fragment.container.BackButtonListener {
    /**
     * Called when back is pressed; true when the screen handled it, so the host does nothing more.
     */
    override fun onBackButtonClicked(): Boolean
}
