/*
 * Shows a bottom sheet that lists charity options in Compose under a header, and passes selection
 * and close taps to the caller's lambdas. Closing the sheet from code and cancelling it by the
 * user both report through onDismissed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.CharityOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.ui.CharityHeader
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.ui.CharityItem

/**
 * Callbacks and the charity list arrive through the constructor, not a Bundle. Their defaults give
 * the no-argument constructor the system recreates the fragment with, but such a fragment does not
 * get them back: it shows no charities and its callbacks do nothing.
 */
@Instrumented
class CharityModalBottomSheetFragment(
    private val onCharitySelected: (id: Int) -> Unit = {},
    private val onCloseClicked: () -> Unit = {},
    private val charities: List<CharityOption> = emptyList(),
    private val onDismissed: () -> Unit = {}
) :
    BottomSheetDialogFragment() {

    // Calling dismiss() from code runs onDismissed first, before the base class takes the dialog
    // down.
    override fun dismiss() {
        onDismissed()
        super.dismiss()
    }

    // A back press or a tap outside the sheet cancels the dialog through onCancel and does not
    // call dismiss(), so this hook also calls onDismissed to cover that path.
    override fun onCancel(dialog: DialogInterface) {
        onDismissed()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, rather
            // than when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The close button only invokes the caller's lambda. Nothing here
                        // dismisses the sheet, so that callback must do it if the sheet should
                        // close.
                        CharityHeader(
                            onCloseClicked = { onCloseClicked() }
                        )
                        LazyColumn {
                            // Each charity becomes its own lazy item, in list order. An empty
                            // list, as after recreation, leaves only the header showing.
                            charities.forEach { charity ->
                                item {
                                    CharityItem(
                                        charityOption = charity,
                                        onCharitySelected = onCharitySelected
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // The dialog takes its look from this style instead of the default bottom sheet theme.
    override fun getTheme(): Int {
        return R.style.CharityCustomBottomSheetDialogTheme
    }

}
