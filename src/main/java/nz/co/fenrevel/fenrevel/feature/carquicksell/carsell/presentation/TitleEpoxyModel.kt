/*
 * Epoxy model for a title row. On bind it wraps the title, the subtitle and the optional urlData
 * in TitleViewProps for a TitleViewHolder, which the Holder creates once per inflated view.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.UrlData
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class TitleEpoxyModel : EpoxyModelWithHolder<TitleEpoxyModel.Holder>() {
    /**
     * Title and subtitle are both lateinit, so each must be set before bind, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: String

    @EpoxyAttribute
    var urlData: UrlData? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(
            TitleViewProps(title, subtitle, urlData)
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var viewHolder: TitleViewHolder
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = TitleViewHolder(itemView)
        }
    }
}
