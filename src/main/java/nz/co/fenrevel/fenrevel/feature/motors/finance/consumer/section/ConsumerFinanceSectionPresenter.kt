/*
 * Decides what the consumer finance section shows for a listing and passes it to the attached
 * view. updateEstimate only swaps in the new finance data and listing id, so updateView must be
 * called afterwards to display them. updateView builds a model holding either a weekly payment or
 * a deposit message, or shows nothing at all.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.section

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance

class ConsumerFinanceSectionPresenter(
    private var finance: ConsumerFinance,
    private val depositHigherThanAskingPriceTemplate: String,
    private val depositEqualToAskingPriceTemplate: String,
    private var listingId: String
) : MVPPresenter<ConsumerFinanceSectionPresenter.ConsumerFinanceView>() {

    fun updateEstimate(estimate: ConsumerFinance, listingId: String) {
        this.finance = estimate
        this.listingId = listingId
    }

    fun updateView() {
        val weeklyPayment = finance.weeklyPayment?.toDouble()
        val consumerFinanceSectionModel = when {
            weeklyPayment != null -> {
                ConsumerFinanceSectionModel(
                    weeklyPayment = weeklyPayment,
                    errorMessage = null
                )
            }
            // With no weekly payment, a deposit equal to the vehicle cost fills the equal-price
            // template with the deposit formatted without cents.
            finance.vehicleCost == finance.depositPayment -> {
                val depositMessage = depositEqualToAskingPriceTemplate.format(
                    CurrencyFormatter.formatWithoutCents(finance.depositPayment)
                )
                ConsumerFinanceSectionModel(
                    weeklyPayment = null,
                    errorMessage = depositMessage
                )
            }
            // The values are compared as doubles, so a cost of 20000 and a deposit of 25000 select
            // the higher-than-price template.
            finance.vehicleCost.toDouble() < finance.depositPayment.toDouble() -> {
                val depositMessage = depositHigherThanAskingPriceTemplate.format(
                    CurrencyFormatter.formatWithoutCents(finance.depositPayment)
                )
                ConsumerFinanceSectionModel(
                    weeklyPayment = null,
                    errorMessage = depositMessage
                )
            }
            else -> {
                // With no weekly payment and a deposit below the cost, nothing is sent and the
                // view keeps whatever it showed before.
                null
            }
        }
        consumerFinanceSectionModel?.let {
            // Nothing is shown while no view is attached.
            getView()?.showSection(it, listingId)
        }
    }

    interface ConsumerFinanceView : MVPView {

        fun showSection(consumerFinance: ConsumerFinanceSectionModel, listingId: String)
    }

    override fun onDestroy() {
        // do nothing
    }
}
