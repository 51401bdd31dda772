/*
 * Shows the shared-watchlist questionnaire fragment in a bottom sheet forced to the expanded
 * state. Both dismissal and the back button log a closed-early event under this questionnaire's
 * own name. The analytics field is lateinit and is set in onCreate, so onCloseEarly must not run
 * before the fragment has been created.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.norbenex.FragmentContainerBottomSheet

class CreateASharedWatchlistBottomSheet : FragmentContainerBottomSheet() {

    @Inject
    lateinit var analytics: Analytics

    override fun onDismiss() {
        super.onDismiss()
        onCloseEarly()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any dismiss or back press, because onCloseEarly reads the injected
        // analytics.
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Tangram_BottomSheet) {
            override fun onBackPressed() {
                // With a listener set, the non-null Unit result skips the default back behaviour;
                // without one, the elvis falls through to super.
                backButtonClickListener?.invoke() ?: super.onBackPressed()
                // Runs after either branch, so every back press is tracked.
                onCloseEarly()
            }
        }

    private fun onCloseEarly() {
        // Differs from the collection sheet only in this name resource.
        val questionnaireName = getString(R.string.create_a_shared_watchlist_questionnaire)
        analytics.track(Event.FakeDoorQuestionnaire.ClosedEarly(questionnaireName))
    }

    companion object {
        @JvmStatic
        fun newInstance(): CreateASharedWatchlistBottomSheet {
            return CreateASharedWatchlistBottomSheet().apply {
                setOverriddenBehaviour(BottomSheetBehavior.STATE_EXPANDED)
                setContent(CreateASharedWatchlistContentFragment.start(), "", true)
            }
        }
    }
}
