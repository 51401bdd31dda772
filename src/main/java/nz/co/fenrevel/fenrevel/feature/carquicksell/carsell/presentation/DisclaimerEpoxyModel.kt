/*
 * Epoxy model for one disclaimer row in the cell_disclaimer layout. Epoxy calls the holder's
 * bindView once to wrap the item view in a DisclaimerViewHolder, and bind then passes the icon and
 * text attributes to it as DisclaimerViewProps.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.cell_disclaimer)
abstract class DisclaimerEpoxyModel : EpoxyModelWithHolder<DisclaimerEpoxyModel.Holder>() {

	/**
	 * The value is passed to DisclaimerViewProps explicitly, so a null here overrides that class's
	 * default icon.
	 */
	@EpoxyAttribute var icon: Int? = null
	@EpoxyAttribute var text: Int? = null

	override fun bind(holder: Holder) {
		super.bind(holder)
		holder.disclaimerViewHolder.bind(DisclaimerViewProps(icon, text))
	}

	class Holder : BaseEpoxyHolder() {
		lateinit var disclaimerViewHolder: DisclaimerViewHolder

		override fun bindView(itemView: View) {
			super.bindView(itemView)
			disclaimerViewHolder = DisclaimerViewHolder(itemView)
		}
	}
}
