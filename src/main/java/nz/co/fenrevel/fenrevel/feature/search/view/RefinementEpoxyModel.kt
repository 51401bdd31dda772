/*
 * Epoxy model for a single refinement chip. Its attributes are filled in by the controller's
 * builder calls, and bind pushes them onto the Chip in the holder's binding. Text, chip type,
 * click handlers and checked style are all set on every bind.
 */
package nz.co.fenrevel.fenrevel.feature.search.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.Chip

@EpoxyModelClass
abstract class RefinementEpoxyModel : EpoxyModelWithHolder<RefinementModelHolder>() {

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    var onRemoveClick: (() -> Unit)? = null

    @EpoxyAttribute
    var useRefineIcon: Boolean = false

    @EpoxyAttribute
    var useRemoveDropdownIcon: Boolean = false

    @EpoxyAttribute
    var useRemoveIcon: Boolean = false

    @EpoxyAttribute
    var displayText: String = ""

    /**
     * Defaults to selected when the builder never sets it, though the controller always sets it.
     */
    @EpoxyAttribute
    var chipSelected: Boolean = true

    override fun getDefaultLayout() = R.layout.refinement_chip

    override fun bind(holder: RefinementModelHolder) {
        super.bind(holder)

        holder.binding.refinementChip.apply {
            // When several icon flags are true, the first match wins: refine, then removable
            // dropdown, then removable, otherwise text-only dropdown.
            setType(when {
                useRefineIcon -> Chip.ChipType.TYPE_DROPDOWN_ICON_AND_TEXT
                useRemoveDropdownIcon -> Chip.ChipType.TYPE_DROPDOWN_REMOVABLE
                useRemoveIcon -> Chip.ChipType.TYPE_REMOVABLE
                else -> Chip.ChipType.TYPE_DROPDOWN_TEXT_ONLY
            })
            text = displayText
            setOnClickListener { onClick() }
            setOnCloseIconClickListener {
                // Chips without a remove handler, such as default and suggested ones, ignore taps
                // on the close icon.
                onRemoveClick?.invoke()
            }
            setCheckedStyle(chipSelected)
        }
    }
}
