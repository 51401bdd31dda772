/*
 * Applies a FinanceSectionModel to its View in one pass inside bindView. It sets the error message
 * first, then the estimate fields and payment, and only then runs the base class binding. The
 * presenter keeps no state except the model, so onDestroy has nothing to release.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerfinance

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView

@Instrumented
class FinanceSectionPresenter(private val model: FinanceSectionModel) : MVPPresenter<FinanceSectionPresenter.View>() {

    @Instrumented
    interface View : MVPView {
        fun showErrorMessage(message: String)
        fun hideErrorMessage()

        fun showEstimateFields()
        fun hideEstimateFields()

        fun showWeeklyPayment(weeklyPayment: Double)
    }

    override fun bindView(view: View) {

        // A null message hides the error view. A DEPOSIT_TOO_HIGH error can therefore show at the
        // same time as an estimate.
        if (model.errorMessage != null) {
            view.showErrorMessage(model.errorMessage)
        } else {
            view.hideErrorMessage()
        }

        if (model.displayEstimate) {
            view.showEstimateFields()
            // If an estimate exists but has no weekly payment, the fields are shown and the
            // payment text is left as it was.
            if (model.weeklyPayment != null) {
                view.showWeeklyPayment(model.weeklyPayment)
            }
        } else {
            view.hideEstimateFields()
        }

        // The view is fully updated before the base class bind runs.
        super.bindView(view)
    }

    override fun onDestroy() {
        // not required
    }
}
