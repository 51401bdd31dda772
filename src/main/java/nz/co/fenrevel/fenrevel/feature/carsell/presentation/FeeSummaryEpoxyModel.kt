/*
 * Epoxy model that shows a fee summary by handing its fees and optional balance to a
 * FeeSummaryViewHolder, which the Holder creates in bindView from the item view.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carsell.domain.Fees
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class FeeSummaryEpoxyModel : EpoxyModelWithHolder<FeeSummaryEpoxyModel.Holder>() {

    /**
     * Declared lateinit, so it must be set before bind or reading it throws.
     */
    @EpoxyAttribute
    lateinit var fees: Fees

    /**
     * May stay null; it is passed through unchanged.
     */
    @EpoxyAttribute
    var balance: Double? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.feeSummaryViewHolder.bind(FeeSummaryViewProps(
                fees = fees,
                balance = balance
        ))
    }

    class Holder: BaseEpoxyHolder() {
        lateinit var feeSummaryViewHolder: FeeSummaryViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            feeSummaryViewHolder =
                    FeeSummaryViewHolder(
                            itemView
                    )
        }
    }
}
