/*
 * Hosts the onboarding content in a bottom-sheet dialog and routes its outcomes through a view
 * model shared with the activity. The confirm button calls acknowledge, and cancelling the sheet
 * calls dismiss. The sheet closes itself only when the view model's state becomes Hidden, so
 * closing follows state rather than the button directly. Injection in onCreate must come before
 * the view model is first read, because the injected factory backs the lazy delegate.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.fenrevel.ui.bottomsheet.ComposeBottomSheetDialogFragment
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class MotorsCardsOnboardingFragment : ComposeBottomSheetDialogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<MotorsCardsOnboardingViewModel>

    /**
     * The model is scoped to the host activity, so the same instance outlives this sheet and is
     * shared with anything else in that activity that asks for it.
     */
    private val viewModel: MotorsCardsOnboardingViewModel by activityViewModels { viewModelFactory }

    @Composable
    override fun SetComposeContent() {
        TangramTheme {
            MotorsCardsOnboarding(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .padding(16.dp),
                onConfirm = viewModel::acknowledge,
            )
        }
    }

    /**
     * Back presses or taps outside the sheet end up here, which reports the cancellation to the
     * view model.
     */
    override fun onCancel(dialog: DialogInterface) = viewModel.dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated touches viewModel, or the uninitialised lateinit
        // factory throws.
        SearchComponentProvider.getComponent(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view's lifecycle, and any state other than Hidden leaves
        // the sheet open.
        viewModel.subscribeToState(viewLifecycleOwner) {
            if (it is MotorsCardsOnboardingViewModel.State.Hidden) {
                dismiss()
            }
        }
    }

    companion object {

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The tag check stops a second sheet from stacking when show is called again while one
            // is already attached.
            if (fragmentManager.findFragmentByTag(MOTORS_ONBOARDING_SHEET) == null) {
                MotorsCardsOnboardingFragment().show(
                    fragmentManager,
                    MOTORS_ONBOARDING_SHEET
                )
            }
        }

        private const val MOTORS_ONBOARDING_SHEET = "motors_cards_onboarding"
    }
}
