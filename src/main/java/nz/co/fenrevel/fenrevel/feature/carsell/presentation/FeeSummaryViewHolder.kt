/*
 * Renders a fee summary. bind clears the fees container, inflates one row per fee with its mapped
 * description and formatted amount, then fills in the total and balance lines. Every amount goes
 * through formatCurrency, so the rows, the total and the balance all share one currency format.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapFeeType
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFee

class FeeSummaryViewHolder(override val containerView: View) : ViewHolder<FeeSummaryViewProps> {

    override fun bind(data: FeeSummaryViewProps) {
        // Clearing first means that binding new props does not stack rows on top of the rows from
        // the previous bind.
        containerView.findViewById<LinearLayout>(R.id.feesLayout).removeAllViewsInLayout()
        data.fees.list.forEach {
            containerView.findViewById<LinearLayout>(R.id.feesLayout).addView(createFeeView(it))
        }
        containerView.findViewById<TextView>(R.id.totalTitleTextView).setText(R.string.car_sell_total_title)
        containerView.findViewById<TextView>(R.id.totalAmountTextView).text = formatCurrency(data.fees.total)
        containerView.findViewById<TextView>(R.id.balanceTitleTextView).setText(R.string.car_sell_balance_title)
        // A null balance leaves the balance amount blank.
        containerView.findViewById<TextView>(R.id.balanceAmountTextView).text =
            data.balance?.let { formatCurrency(it) }.orEmpty()
    }

    private fun createFeeView(fee: SellFee): View {
        // The container is passed only to supply layout params. attachToRoot is false because bind
        // adds the row to the container itself.
        val view: View =
            LayoutInflater.from(containerView.context).inflate(
                R.layout.cell_fee_row,
                containerView.findViewById<LinearLayout>(R.id.feesLayout),
                false
            )
        val description: String = containerView.carSellMapFeeType(fee.type)
        // The row label is the mapped fee type name with the suffix string appended directly, with
        // no separator added here.
        view.findViewById<TextView>(R.id.feeDescriptionTextView).text =
            "$description${containerView.context.getString(R.string.car_sell_fee_type_name_suffix)}"
        view.findViewById<TextView>(R.id.feeAmountTextView).text = formatCurrency(fee.fee)
        return view
    }

    private fun formatCurrency(amount: Double): String =
        CurrencyFormatter.format(amount, true, CurrencyFormatter.DisplayCents.ALWAYS, false)

}
