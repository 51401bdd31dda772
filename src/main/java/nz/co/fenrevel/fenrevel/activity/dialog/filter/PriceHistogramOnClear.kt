/*
 * Wraps HistogramViewModel.onClear as a () -> Unit callback, and each invocation forwards one call
 * to onClear.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram.HistogramViewModel

class PriceHistogramOnClear(
        private val viewModel: HistogramViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onClear()
    }
}
