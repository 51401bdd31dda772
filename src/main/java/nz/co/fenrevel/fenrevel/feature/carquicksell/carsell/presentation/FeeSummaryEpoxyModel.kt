/*
 * Epoxy model for the fee summary row. Its four attributes are packed into a FeeSummaryViewProps
 * on every bind and handed to a FeeSummaryViewHolder, which the holder creates once per item view
 * in bindView, so bindView must run before bind.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Fees
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.row_fee_summary)
abstract class FeeSummaryEpoxyModel : EpoxyModelWithHolder<FeeSummaryEpoxyModel.Holder>() {

	@EpoxyAttribute var fees: Fees? = null
	/**
	 * Null fees or balance show as a dash in the summary.
	 */
	@EpoxyAttribute var balance: Double? = null
	/**
	 * Toggles the progress bar, while priceMessageVisible toggles the missing-pricing disclaimer.
	 */
	@EpoxyAttribute var loading = false
	@EpoxyAttribute var priceMessageVisible = false

	override fun bind(holder: Holder) {
		super.bind(holder)
		holder.feeSummaryViewHolder.bind(FeeSummaryViewProps(fees, balance, loading, priceMessageVisible))
	}

	class Holder : BaseEpoxyHolder() {
		lateinit var feeSummaryViewHolder: FeeSummaryViewHolder

		override fun bindView(itemView: View) {
			super.bindView(itemView)
			feeSummaryViewHolder = FeeSummaryViewHolder(itemView)
		}
	}
}
