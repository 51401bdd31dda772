/*
 * Epoxy model for a free-text row. bindView wraps the item view in an InfoViewHolder once, and
 * bind passes the text to it as InfoViewProps.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.cell_free_text)
abstract class InfoEpoxyModel : EpoxyModelWithHolder<InfoEpoxyModel.Holder>() {

	/**
	 * Must be set before binding; reading it while unset throws
	 * UninitializedPropertyAccessException.
	 */
	@EpoxyAttribute lateinit var text: String

	override fun bind(holder: Holder) {
		super.bind(holder)
		holder.viewHolder.bind(InfoViewProps(text))
	}

	class Holder : BaseEpoxyHolder() {
		lateinit var viewHolder: InfoViewHolder

		override fun bindView(itemView: View) {
			super.bindView(itemView)
			viewHolder = InfoViewHolder(itemView)
		}
	}
}
