/*
 * Fills the fee summary layout from a FeeSummaryViewProps. It may show a grey-tinted
 * missing-pricing disclaimer, rebuilds one inflated row per fee, then writes the total, the
 * balance and the loading spinner state. Each bind rewrites these views, so a recycled view keeps
 * none of its earlier fee rows or amounts. Amounts go through formatCurrency, which shows a dash
 * for null.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapFeeType
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFee

class FeeSummaryViewHolder(
	override val containerView: View
) : ViewHolder<FeeSummaryViewProps> {
	override fun bind(data: FeeSummaryViewProps) {
		containerView.findViewById<View>(R.id.disclaimerLayout).visibility =
			if (data.priceMessageVisible) View.VISIBLE else View.GONE
		// The icon and text are set only when the disclaimer is visible; a hidden disclaimer keeps
		// whatever it showed before.
		if (data.priceMessageVisible) {
			val image = ContextCompat.getDrawable(containerView.context, R.drawable.circle_info)!!
			val unTinted = DrawableCompat.wrap(image)
			DrawableCompat.setTint(unTinted, ContextCompat.getColor(containerView.context, R.color.grey))
			containerView.findViewById<View>(R.id.disclaimerLayout)
				.findViewById<ImageView>(R.id.disclaimerIconImageView).setImageDrawable(unTinted)
			containerView.findViewById<View>(R.id.disclaimerLayout)
				.findViewById<TextView>(R.id.disclaimerTextView).setText(R.string.car_sell_fees_missing_pricing_message)
		}
		// Clearing first stops rows from piling up when the same view is bound again; with null
		// fees the list stays empty.
		containerView.findViewById<LinearLayout>(R.id.feesLayout).removeAllViewsInLayout()
		data.fees?.let { fees ->
			fees.list.forEach { fee -> containerView.findViewById<LinearLayout>(R.id.feesLayout).addView(createFeeView(fee)) }
		}
		containerView.findViewById<TextView>(R.id.totalTitleTextView).setText(R.string.car_sell_total_title)
		containerView.findViewById<TextView>(R.id.totalAmountTextView).setText(formatCurrency(data.fees?.total))
		containerView.findViewById<TextView>(R.id.balanceTitleTextView).setText(R.string.car_sell_balance_title)
		containerView.findViewById<TextView>(R.id.balanceAmountTextView).setText(formatCurrency(data.balance))
		containerView.findViewById<ProgressBar>(R.id.loadingProgressBar).visibility =
			if (data.loading) View.VISIBLE else View.GONE
	}

	/**
	 * Inflates against feesLayout without attaching, so the row gets that parent's layout params
	 * while bind does the adding. The label is the mapped fee type name followed by the suffix
	 * string.
	 */
	private fun createFeeView(fee: SellFee): View =
		LayoutInflater.from(containerView.context)
			.inflate(R.layout.cell_fee_row, containerView.findViewById<LinearLayout>(R.id.feesLayout), false).apply {
				findViewById<TextView>(R.id.feeDescriptionTextView).text =
					"${containerView.carSellMapFeeType(fee.type)}${containerView.context.getString(R.string.car_sell_fee_type_name_suffix)}"
				findViewById<TextView>(R.id.feeAmountTextView).text = formatCurrency(fee.fee)
			}

	private fun formatCurrency(value: Double?): String {
		if (value == null) {
			return "-"
		}
		// DisplayCents.ALWAYS requests cents for every non-null value.
		return CurrencyFormatter.format(value, true, CurrencyFormatter.DisplayCents.ALWAYS, false)
	}
}
