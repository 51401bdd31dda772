/*
 * Renders one radio row with a title, an optional subtitle and an edit icon. Epoxy generates a
 * CourierRadioOptionEpoxyModel_ subclass from the annotated attributes; the controller sets them,
 * and bind pushes them into the holder's views. The subtitle and edit icon show only when
 * isCostResultValid is true, and clicks reach onClickListener only while isSelectable is true.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener

@EpoxyModelClass(layout = R.layout.item_marketplace_shipping_unsettled_option)
abstract class CourierRadioOptionEpoxyModel : EpoxyModelWithHolder<CourierRadioOptionEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var isChecked: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isCostResultValid: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isSelectable: Boolean = true

    /**
     * This listener is left out of the model's hash and equality, so a fresh listener on each
     * build does not by itself count as a change and force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.itemView.apply {
            // Holder views are recycled, so the non-selectable branch clears any listener left
            // over from an earlier bind.
            if (isSelectable) {
                setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        onClickListener.onClick(v)
                    }
                })
            } else {
                setOnClickListener(null)
            }

            findViewById<RadioButton>(R.id.marketplaceShippingUnsettledOptionRadioButton)
                .isChecked = isChecked

            findViewById<TextView>(R.id.marketplaceShippingUnsettledOptionTitleTextView)
                .text = title

            subtitle?.let { findViewById<TextView>(R.id.marketplaceShippingUnsettledOptionSubtitleTextView).text = it }

            // Visibility is set on every bind in both directions, so a recycled row does not keep
            // the other state.
            if (isCostResultValid) showResultViews(holder.itemView) else hideResultViews(holder.itemView)
        }
    }

    private fun hideResultViews(itemView: View) {
        itemView.findViewById<TextView>(R.id.marketplaceShippingUnsettledOptionSubtitleTextView).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.marketplaceShippingUnsettledOptionEditImageView).visibility = View.GONE
    }

    private fun showResultViews(itemView: View) {
        itemView.findViewById<TextView>(R.id.marketplaceShippingUnsettledOptionSubtitleTextView).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.marketplaceShippingUnsettledOptionEditImageView).visibility = View.VISIBLE
    }

    class Holder : BaseEpoxyHolder()
}
