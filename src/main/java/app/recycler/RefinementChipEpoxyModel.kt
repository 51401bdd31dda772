/*
 * Epoxy model for a refinement chip. Flags, text and callbacks set on the model are pushed to the
 * chip view in bind. The chip type is picked from three icon flags. The click and close-icon
 * listeners call back into this model, which forwards to its nullable lambdas.
 */
package app.recycler

import android.view.View

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.R
import nz.norbenex.Chip

@Instrumented
abstract class RefinementChipEpoxyModel : EpoxyModelWithHolder<RefinementChipHolder>() {

    @JvmField
    var useRefineIcon: Boolean = false

    @JvmField
    var useRemoveIcon: Boolean = false

    @JvmField
    var useRemoveDropdownIcon: Boolean = false

    @JvmField
    var onClick: (() -> Unit)? = null

    @JvmField
    var onCloseIconClick: (() -> Unit)? = null

    @JvmField
    var displayText: String = ""

    @JvmField
    var chipSelected: Boolean = true

    /**
     * If onClick was never set, a chip click throws UninitializedPropertyAccessException instead
     * of being ignored.
     */
    private fun handleChipClick(v: View) {
        (onClick ?: throw UninitializedPropertyAccessException("lateinit property onClick has not been initialized")).invoke()
    }

    /**
     * Close-icon clicks do nothing when onCloseIconClick is null.
     */
    private fun handleCloseClick(v: View) {
        onCloseIconClick?.invoke()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.refinement_chip
    }

    override fun bind(holder: RefinementChipHolder) {
        super.bind(holder)
        val chip = holder.binding.refinementChip

        // The flags are checked in order, so useRefineIcon wins. For example, useRefineIcon and
        // useRemoveIcon both true gives TYPE_DROPDOWN_ICON_AND_TEXT. With no flag set, the chip is
        // dropdown text only.
        chip.setType(
            when {
                this.useRefineIcon -> Chip.ChipType.TYPE_DROPDOWN_ICON_AND_TEXT
                this.useRemoveDropdownIcon -> Chip.ChipType.TYPE_DROPDOWN_REMOVABLE
                this.useRemoveIcon -> Chip.ChipType.TYPE_REMOVABLE
                else -> Chip.ChipType.TYPE_DROPDOWN_TEXT_ONLY
            }
        )

        chip.text = this.displayText
        // Listeners are method references on this model, so the lambdas are read from the model
        // when the click happens, not when bind runs.
        chip.setOnClickListener(this::handleChipClick)
        chip.setOnCloseIconClickListener(this::handleCloseClick)
        chip.setCheckedStyle(chipSelected)
    }
}
