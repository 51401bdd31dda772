/*
 * Shows one chosen category as a ListItem row, with its name as the main text and its path above
 * it, and sends taps to the onClick callback. All three attributes are lateinit, so each must be
 * set before binding. The cast in bind also needs the root view of item_category to be a ListItem,
 * or it throws ClassCastException.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.ListItem

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_category)
abstract class CategoryEpoxyModel : EpoxyModelWithHolder<CategoryEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var path: String

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.itemView as ListItem) {
            text = name
            aboveText = path
            setOnClickListener{ onClick() }
        }
    }

    class Holder : BaseEpoxyHolder()
}
