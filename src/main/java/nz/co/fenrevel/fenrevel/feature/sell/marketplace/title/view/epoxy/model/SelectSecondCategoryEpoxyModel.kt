/*
 * Shows a prompt row for picking a second category, and tapping it runs onClick, which must be set
 * before binding because it is lateinit. The controller passes in its second-category callback,
 * the same one used by a chosen secondary row.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_select_second_category)
abstract class SelectSecondCategoryEpoxyModel : EpoxyModelWithHolder<SelectSecondCategoryEpoxyModel.Holder>() {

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
