/*
 * Full-screen dialog fragment activity whose only change to its base is the collapsing-toolbar
 * layout.
 */
package nz.co.fenrevel.fenrevel.activity

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class FullscreenDialogFragmentActivity : BaseFullscreenDialogFragmentActivity() {
    override fun getLayoutResourceId(): Int = R.layout.activity_simple_fragment_collapsing_toolbar
}
