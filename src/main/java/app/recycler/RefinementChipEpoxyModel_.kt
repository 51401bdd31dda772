/*
 * Concrete Epoxy model for the refinement chip, adding chainable setters, equality, hashing and
 * bind-time state checks. Each setter calls onMutation before writing its field, so Epoxy can
 * catch edits made after the model was added to a controller. addTo records the model's state, and
 * the pre- and post-bind hooks check that it did not change before or during bind. equals and
 * hashCode cover the text, the four flags and only whether each callback is present, which drives
 * Epoxy's diffing.
 */
package app.recycler

import android.view.ViewParent

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RefinementChipEpoxyModel_ : RefinementChipEpoxyModel(), GeneratedModel<Any>{
    fun setDisplayText(displayText: String): RefinementChipEpoxyModel_ {
        // onMutation runs before the field changes, giving Epoxy the chance to reject edits to a
        // model already added to a controller.
        onMutation()
        this.displayText = displayText
        return this
    }

    /**
     * addWithDebugValidation runs after the base add so the bind hooks below have a recorded state
     * to compare against.
     */
    override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    fun setUseRefineIcon(useRefineIcon: Boolean): RefinementChipEpoxyModel_ {
        onMutation()
        this.useRefineIcon = useRefineIcon
        return this
    }

    override fun createNewHolder(parent: ViewParent): com.airbnb.epoxy.EpoxyHolder {
        return RefinementChipHolder()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RefinementChipEpoxyModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (displayText != other.displayText) {
            return false
        }
        if (useRefineIcon != other.useRefineIcon) {
            return false
        }
        if (useRemoveIcon != other.useRemoveIcon) {
            return false
        }
        if (useRemoveDropdownIcon != other.useRemoveDropdownIcon) {
            return false
        }
        if (chipSelected != other.chipSelected) {
            return false
        }
        // Callbacks are compared only by null or non-null. Replacing one non-null handler with a
        // different one still leaves the models equal.
        if ((onClick == null) != (other.onClick == null)) {
            return false
        }
        return if ((onCloseIconClick == null) != (other.onCloseIconClick == null)) {
            false
        } else true
    }

    override fun handlePostBind(
        `object`: Any,
        position: Int
    ) {
        `object` as RefinementChipHolder
        // The cast throws ClassCastException if the bound object is not a RefinementChipHolder.
        // The check reports a change made while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(
        holder: com.airbnb.epoxy.EpoxyViewHolder,
        `object`: Any,
        position: Int
    ) {
        `object` as RefinementChipHolder
        // This check reports changes made between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun hashCode(): Int {
        // The seed is the base hash times 28629151 plus the text hash. Each later field multiplies
        // by 31 and adds 1 or 0. For example, a running value R with useRefineIcon true becomes
        // 31*R+1.
        var result = super.hashCode() * 28629151
        result += displayText.hashCode()
        result = 31 * result + if (useRefineIcon) 1 else 0
        result = 31 * result + if (useRemoveIcon) 1 else 0
        result = 31 * result + if (useRemoveDropdownIcon) 1 else 0
        result = 31 * result + if (chipSelected) 1 else 0
        result = 31 * result + if (onClick != null) 1 else 0
        result = 31 * result + if (onCloseIconClick != null) 1 else 0
        return result
    }

    override fun id(id: Long): EpoxyModel<RefinementChipHolder> {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "RefinementEpoxyModel_{" +
                "displayText=" + displayText +
                ", useRefineIcon=" + useRefineIcon +
                ", useRemoveIcon=" + useRemoveIcon +
                ", useRemoveDropdownIcon=" + useRemoveDropdownIcon +
                ", chipSelected=" + chipSelected +
                "}" +
                super.toString()
    }

    /**
     * Takes no argument and only ever sets the flag to true.
     */
    fun setUseRemoveIcon(): RefinementChipEpoxyModel_ {
        onMutation()
        useRemoveIcon = true
        return this
    }

    override fun unbind(holder: RefinementChipHolder) {
        super.unbind(holder)
    }

    fun setOnCloseIconClick(onCloseIconClick: (() -> Unit)?): RefinementChipEpoxyModel_ {
        onMutation()
        this.onCloseIconClick = onCloseIconClick
        return this
    }

    /**
     * Like setUseRemoveIcon, this can only switch the flag on.
     */
    fun setUseRemoveDropdownIcon(): RefinementChipEpoxyModel_ {
        onMutation()
        useRemoveDropdownIcon = true
        return this
    }

     fun setChipSelected(chipSelected: Boolean): RefinementChipEpoxyModel_{
        onMutation()
        this.chipSelected = chipSelected
        return this
     }

    fun setOnClick(onClick: (() -> Unit)?): RefinementChipEpoxyModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    /**
     * Uses Epoxy's vararg id overload, which combines all the numbers into one model id. Returns
     * this for chaining.
     */
    fun setIds(vararg epoxyId: Number): RefinementChipEpoxyModel_ {
        super.id(*epoxyId)
        return this
    }
}
