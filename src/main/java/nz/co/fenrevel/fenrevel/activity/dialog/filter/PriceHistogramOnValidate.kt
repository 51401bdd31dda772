/*
 * Wraps HistogramViewModel.onValidate as a () -> Unit callback, and each invocation forwards one
 * call to onValidate.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram.HistogramViewModel

class PriceHistogramOnValidate(
        private val viewModel: HistogramViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onValidate()
    }
}
