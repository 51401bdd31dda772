/*
 * Sizes a blank list row to a height taken from a dimension resource and keeps the row's current
 * width, by replacing the item view's layout params with new FrameLayout params on each bind.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class SpacerEpoxyModel : EpoxyModelWithHolder<SpacerEpoxyModel.Holder>() {

    @EpoxyAttribute
    var dimen: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.itemView.apply {
            val lp = layoutParams
            // dimen is a resource id, and getDimension's pixel value is truncated, so 12.75px
            // becomes 12.
            layoutParams = FrameLayout.LayoutParams(
                lp.width,
                resources.getDimension(dimen).toInt(),
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.cell_spacer

    class Holder : BaseEpoxyHolder()
}
