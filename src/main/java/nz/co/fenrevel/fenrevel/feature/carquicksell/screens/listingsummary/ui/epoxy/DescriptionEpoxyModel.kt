/*
 * Shows a listing description as an Epoxy list item built from the view_description layout, with
 * bind passing the attributes to Holder.bindData. A null or empty description is replaced by a
 * hint string resource. Tapping the text calls onClick, which must be set before bind runs.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.view_description)
abstract class DescriptionEpoxyModel : EpoxyModelWithHolder<DescriptionEpoxyModel.Holder>() {
    @EpoxyAttribute
    var description: String? = null
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindData(description, onClick)
    }

    class Holder : BaseEpoxyHolder() {
        fun bindData(description: String?, onClick: () -> Unit) {
            // isNullOrEmpty treats null and "" the same way, so an item with no description still
            // shows tappable hint text.
            if (description.isNullOrEmpty()) {
                descriptionTextView.text = itemView.context.getString(R.string.car_sell_description_fragment_hint)
            } else {
                descriptionTextView.text = description
            }

            descriptionTextView.setOnClickListener {
                onClick()
            }
        }
    }
}

// View accessors of layout view_description (formerly synthetic view properties)
private val nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder.descriptionTextView: android.widget.TextView get() = itemView.findViewById(R.id.descriptionTextView)
