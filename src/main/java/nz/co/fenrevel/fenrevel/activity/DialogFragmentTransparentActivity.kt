package nz.co.fenrevel.fenrevel.activity

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Hosts a fragment over a transparent window, so the screen below shows until the fragment draws;
 * the fragment uses the toolbar of this activity.
 */
@Instrumented
class DialogFragmentTransparentActivity : SimpleToolbarFragmentActivity() {

    override fun getClassTag(): String = TAG

    private companion object {
        val TAG: String = DialogFragmentTransparentActivity::class.java.name
    }
}
