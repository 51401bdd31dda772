/*
 * Epoxy model for a title and subtitle row. Epoxy sets both attributes, the Holder wraps the item
 * view in a TitleViewHolder, and bind passes the attributes on as TitleViewProps.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

internal abstract class TitleEpoxyModel : EpoxyModelWithHolder<TitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: String

    internal class Holder : BaseEpoxyHolder() {

        lateinit var viewHolder: TitleViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = TitleViewHolder(itemView)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Both lateinit attributes must be set before this runs.
        holder.viewHolder.bind(TitleViewProps(title, subtitle))
    }
}
