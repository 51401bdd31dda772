/*
 * Shows a prompt row for picking a category and runs the onClick callback when the row is tapped.
 * The listener is set again on each bind, so a recycled view always calls the callback of the
 * model it now shows.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_select_category)
abstract class SelectCategoryEpoxyModel : EpoxyModelWithHolder<SelectCategoryEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.setOnClickListener {
            onClick()
        }
    }

    class Holder : BaseEpoxyHolder()
}
