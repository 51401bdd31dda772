/*
 * Binds one sell-form row onto a ListItem view: label texts, bottom divider, error state, an
 * optional switch and optional left and right icons. The work splits on hasToggle. With a switch,
 * switch changes go to onToggle and a tap on the row flips the switch. Without one, row taps go to
 * onClick. Both paths attach listeners only when isEditableField is true, so a read-only row shows
 * its values without new callbacks.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListItemBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener
import nz.norbenex.ListItem.DividerType

@EpoxyModelClass
abstract class ListItemEpoxyModel : EpoxyModelWithHolder<ListItemEpoxyModel.ListItemEpoxyModelViewHolder>() {

    @EpoxyAttribute
    var checkToggle: Boolean = true

    @EpoxyAttribute
    var rightIcon: Int? = null

    @EpoxyAttribute
    var leftIcon: Int? = null

    @EpoxyAttribute
    var aboveTextValue: String? = null

    /**
     * Read on every bind for both the label and the error text, so it must be set before the model
     * is bound.
     */
    @EpoxyAttribute
    lateinit var mainText: String

    @EpoxyAttribute
    var subText: String? = null

    @EpoxyAttribute
    var dividerType: DividerType = DividerType.ALMOST_FULL

    @EpoxyAttribute
    var hasToggle = false

    @EpoxyAttribute
    var showError = false

    /**
     * Read only inside the click listener and only when hasToggle is false and the row is
     * editable, so it may stay unset on toggle rows.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    /**
     * Read only when the switch changes on an editable toggle row, so it may stay unset on other
     * rows.
     */
    @EpoxyAttribute
    lateinit var onToggle: (isChecked: Boolean) -> Unit

    @EpoxyAttribute
    open var isEditableField: Boolean = true


    override fun getDefaultLayout(): Int = R.layout.cell_list_item

    override fun bind(holder: ListItemEpoxyModelViewHolder) {
        super.bind(holder)

        holder.binding.listItem.apply {
            bottomDivider = dividerType
            text = mainText
            belowText = subText
            aboveText = aboveTextValue

            // The error text reuses mainText, so a row in error shows its own label as the
            // message.
            if (showError) {
                errorText = mainText
                showError()
            } else hideError()

            isEnabled = isEditableField

            binding.switchView.let { switchView ->
                switchView.isVisible = hasToggle
                if (hasToggle) {
                    switchView.apply {
                        isVisible = true
                        // The listener is removed before isChecked is restored from checkToggle,
                        // so rebinding a recycled row does not call onToggle for a change the user
                        // never made.
                        setOnCheckedChangeListener(null)
                        isChecked = checkToggle

                        if (isEditableField) {
                            setOnCheckedChangeListener { _, isChecked ->
                                onToggle(isChecked)
                            }
                        }
                    }
                    if (isEditableField) {
                        // A tap on the row flips the switch, which fires the listener above. For
                        // example, if checkToggle is true, a tap sets the switch to false and
                        // calls onToggle(false).
                        setOnClickListener { binding.switchView.toggle() }
                    }
                } else if (isEditableField) {
                    setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View?) {
                            onClick()
                        }
                    })
                }
            }

            // A null icon hides its image view, and a non-null value is treated as a drawable
            // resource id.
            binding.iconImageView.isVisible = leftIcon != null
            leftIcon?.let { binding.iconImageView.setImageResource(it) }

            binding.rightIconImageView.isGone = rightIcon == null
            rightIcon?.let { binding.rightIconImageView.setImageResource(it) }
        }

    }

    class ListItemEpoxyModelViewHolder : BaseEpoxyHolder() {
        lateinit var binding: CellListItemBinding

        override fun bindView(itemView: View) {
            binding = CellListItemBinding.bind(itemView)
        }
    }
}
