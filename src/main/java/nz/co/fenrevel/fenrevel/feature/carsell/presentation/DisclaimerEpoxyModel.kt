/*
 * Epoxy model that shows a disclaimer row by passing its icon and text resource ids to a
 * DisclaimerViewHolder. The Holder creates that view holder in bindView, before bind runs, and
 * bind then wraps the two attributes in DisclaimerViewProps.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class DisclaimerEpoxyModel : EpoxyModelWithHolder<DisclaimerEpoxyModel.Holder>() {

    @EpoxyAttribute
    @DrawableRes
    var icon: Int? = null

    @EpoxyAttribute
    @StringRes
    var text: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Both attributes must be set, since the view holder requires a non-null icon and text.
        holder.disclaimerViewHolder.bind(
            DisclaimerViewProps(
                icon = icon,
                text = text
            )
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var disclaimerViewHolder: DisclaimerViewHolder
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            disclaimerViewHolder = DisclaimerViewHolder(
                itemView
            )
        }
    }
}
