/*
 * Epoxy model for a single button row from the button_cell layout. bind copies the attributes into
 * ButtonRowViewProps for the ButtonRowViewHolder that Holder builds in bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.button_cell)
abstract class ButtonRowEpoxyModel : EpoxyModelWithHolder<ButtonRowEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    /**
     * A string resource id that must be set before binding, because the view holder reads it with
     * !! and throws on null.
     */
    @EpoxyAttribute
    @StringRes
    var text: Int? = null

    /**
     * Defaults to true, so a row is clickable unless disabled.
     */
    @EpoxyAttribute
    @JvmField
    var isEnabled = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.buttonRowViewHolder.bind(
            ButtonRowViewProps(
                isEnabled = isEnabled,
                text = text,
                onClick = onClick
            )
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var buttonRowViewHolder: ButtonRowViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            buttonRowViewHolder = ButtonRowViewHolder(itemView)
        }
    }
}
