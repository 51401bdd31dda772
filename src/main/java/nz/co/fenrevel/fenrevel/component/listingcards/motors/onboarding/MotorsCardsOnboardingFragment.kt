/*
 * Shows the onboarding screen in a bottom sheet and connects it to a view model shared at activity
 * scope. Confirming calls acknowledge and cancelling calls dismiss, but the fragment itself
 * dismisses only when the view model's state becomes Hidden. Injection in onCreate has to happen
 * before the view model is first read, because the lazy factory lambda reads viewModelFactory.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors.onboarding

import android.annotation.SuppressLint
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
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.ui.bottomsheet.ComposeBottomSheetDialogFragment

class MotorsCardsOnboardingFragment : ComposeBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MotorsCardsOnboardingViewModel>

    /**
     * The instance is scoped to the activity, so other screens in that activity get the same one,
     * and the factory is only read on first access.
     */
    private val viewModel: MotorsCardsOnboardingViewModel by activityViewModels {
        viewModelFactory
    }

    @Composable
    @SuppressLint("ComposableNaming")
    override fun setContent() {
        val modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(16.dp)

        MotorsCardsOnboarding(
            modifier = modifier,
            onConfirm = viewModel::acknowledge
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet closes in response to state, not directly from the button, and the
        // viewLifecycleOwner subscription stops when the view is destroyed.
        viewModel.subscribeToState(viewLifecycleOwner) { state ->
            if (state is MotorsCardsOnboardingViewModel.State.Hidden) {
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.dismiss()
    }

    companion object {

        private const val TAG = "motors_cards_onboarding"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The tag lookup means repeated calls add no second sheet while one is already
            // attached to this manager.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                MotorsCardsOnboardingFragment().show(fragmentManager, TAG)
            }
        }
    }
}
