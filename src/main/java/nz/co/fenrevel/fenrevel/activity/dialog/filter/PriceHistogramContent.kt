/*
 * Composable wrapper that shows PriceHistogramView bound to the view model held by the given
 * fragment.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement.PriceHistogramView

class PriceHistogramContent(
        private val fragment: PriceHistogramFragment
) {

    @Composable
    operator fun invoke() {
        // The fragment's viewModel is read again each time invoke composes.
        PriceHistogramView(
                viewModel = fragment.viewModel
        )
    }
}
