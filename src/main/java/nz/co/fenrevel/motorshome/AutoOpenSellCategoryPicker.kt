/*
 * Opens the sell bottom sheet through the view model at most once, using a caller-owned
 * MutableState flag to suppress repeat opens.
 */
package nz.co.fenrevel.motorshome

import androidx.compose.runtime.MutableState
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal fun MotorsHomePageFragment.autoOpenSellCategoryPicker(
  shouldAutoOpenSellCategoryPicker: Boolean,
  hasAutoOpenedSellCategoryPicker: MutableState<Boolean>
) {
    // Both conditions must hold: for example, a request of true with the flag already true does
    // nothing.
    if (shouldAutoOpenSellCategoryPicker &&
        !hasAutoOpenedSellCategoryPicker.value
    ) {
        viewModel.openSellBottomSheet()
        // Marks the sheet as opened so later calls with the same request skip it.
        hasAutoOpenedSellCategoryPicker.value = true
    }
}
