/*
 * Feeds one call-to-action button row into an Epoxy list. The Holder makes a ButtonRowViewHolder
 * once per inflated view. Each bind wraps the enabled flag, label resource and click callback in
 * ButtonRowViewProps for it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.button_call_to_action_cell)
abstract class ButtonRowEpoxyModel : EpoxyModelWithHolder<ButtonRowEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    /**
     * A string resource id; it must be set before bind, because the view holder dereferences it
     * with !!.
     */
    @EpoxyAttribute
    var text: Int? = null

    /**
     * Defaults to enabled when the caller doesn't set it.
     */
    @EpoxyAttribute
    @JvmField
    var isEnabled: Boolean = true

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
