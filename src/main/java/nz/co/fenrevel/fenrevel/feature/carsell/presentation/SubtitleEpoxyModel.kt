/*
 * Epoxy model for a subtitle row with an optional button. On each bind its attributes are gathered
 * into SubtitleViewProps and handed to a SubtitleViewHolder, which the holder creates when the
 * view is bound.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.vehicle_lookup_subtitle_item)
internal abstract class SubtitleEpoxyModel : EpoxyModelWithHolder<SubtitleEpoxyModel.Holder>() {
    /**
     * When this is null the view holder hides the button, so buttonIcon and the click handler only
     * take effect when this is set.
     */
    @EpoxyAttribute
    @StringRes
    var buttonText: Int? = null

    @EpoxyAttribute
    @DrawableRes
    var buttonIcon: Int? = null

    /**
     * This must be assigned before bind even when there is no button, because reading an
     * uninitialized lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @StringRes
    @EpoxyAttribute
    var subtitle = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.apply {
            bind(
                SubtitleViewProps(
                    onButtonClick = onClick,
                    subtitle = subtitle,
                    buttonText = buttonText,
                    buttonIcon = buttonIcon
                )
            )
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var viewHolder: SubtitleViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = SubtitleViewHolder(itemView)
        }
    }
}
