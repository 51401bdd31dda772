/*
 * Renders a plain radio row with only a title, for options that have no cost result. Epoxy
 * generates RadioOptionEpoxyModel_ from the annotated attributes. Bind copies them into the
 * recycled holder views: the checked state goes to the radio button and the title to its text
 * view.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener

@EpoxyModelClass(layout = R.layout.item_marketplace_shipping_option)
abstract class RadioOptionEpoxyModel : EpoxyModelWithHolder<RadioOptionEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    @JvmField
    var isChecked: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isSelectable: Boolean = true

    /**
     * The listener is excluded from hashing, so a new listener instance alone does not mark the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.itemView.apply {
            // Non-selectable rows clear the listener, so a recycled view drops one set by an
            // earlier bind.
            if (isSelectable) {
                setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        onClickListener.onClick(v)
                    }
                })
            } else {
                setOnClickListener(null)
            }

            findViewById<RadioButton>(R.id.marketplaceShippingOptionRadioButton)
                .isChecked = isChecked

            findViewById<TextView>(R.id.marketplaceShippingOptionTitleTextView)
                .text = title
        }
    }

    class Holder : BaseEpoxyHolder()
}
