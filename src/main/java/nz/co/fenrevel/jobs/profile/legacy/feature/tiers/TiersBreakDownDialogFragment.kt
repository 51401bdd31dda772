package nz.co.fenrevel.jobs.profile.legacy.feature.tiers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.R

/**
 * A full-screen dialog showing the breakdown of the jobs profile tiers. The upgrade button closes
 * it with a result, on which the caller opens the profile.
 */
@Instrumented
class TiersBreakDownDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TiersBreakDownThemeContent(fragment = this@TiersBreakDownDialogFragment)
        }
    }

    /**
     * Posts the upgrade result to the manager the dialog was shown on, then closes the dialog.
     */
    fun finishWithResult() {
        setFragmentResult(REQUEST_KEY, Bundle())
        dismiss()
    }

    companion object {
        private const val REQUEST_KEY = "tiersBreakDown"
        private const val TAG = "tiers_break_down"

        /**
         * Shows the dialog from a fragment; launchProfile runs when the upgrade button is pressed.
         */
        fun show(
            parent: Fragment,
            launchProfile: () -> Unit
        ) {
            parent.childFragmentManager.setFragmentResultListener(REQUEST_KEY, parent) { _, _ ->
                launchProfile()
            }
            TiersBreakDownDialogFragment().show(parent.childFragmentManager, TAG)
        }

        /**
         * Shows the dialog from an activity; launchProfile runs when the upgrade button is pressed.
         */
        fun show(
            activity: FragmentActivity,
            launchProfile: () -> Unit
        ) {
            activity.supportFragmentManager.setFragmentResultListener(REQUEST_KEY, activity) { _, _ ->
                launchProfile()
            }
            TiersBreakDownDialogFragment().show(activity.supportFragmentManager, TAG)
        }
    }
}
