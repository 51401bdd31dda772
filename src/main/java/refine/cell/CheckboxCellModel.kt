/*
 * Renders an Epoxy row with a title and a switch, where tapping anywhere on the row also flips the
 * switch. bind copies title, checked and enabled into the holder's binding and attaches the
 * caller's listener. unbind detaches that listener before the holder is reused. The holder creates
 * its binding in bindView, which must run before bind reads it.
 */
package refine.cell

import android.view.View
import android.widget.CompoundButton
import app.recycler.ViewEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellDialogTextWithCheckboxBinding

abstract class CheckboxCellModel : EpoxyModelWithHolder<CheckboxCellModel.CheckboxCellHolder>() {
    /**
     * Must be set before bind, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    open lateinit var title: String

    @EpoxyAttribute
    open var checked: Boolean = false

    @EpoxyAttribute
    open var enabled: Boolean = true

    /**
     * Left out of Epoxy's equality check, so a new listener instance alone does not make Epoxy
     * rebind the row.
     */
    @EpoxyAttribute(doNotHash = true)
    open lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    final override fun getDefaultLayout() = R.layout.cell_dialog_text_with_checkbox

    final override fun bind(holder: CheckboxCellHolder) {
        super.bind(holder)
        holder.binding.textViewCheckboxCellTitle.text = title
        // The checked state is set before the listener is attached, so restoring it does not
        // report a change.
        holder.binding.switchCompat.isChecked = checked
        holder.binding.switchCompat.isEnabled = enabled
        holder.binding.switchCompat.setOnCheckedChangeListener(onCheckedChangeListener)

        holder.itemView.setOnClickListener {
            onRowClick(this, holder, it)
        }
    }

    override fun unbind(holder: CheckboxCellHolder) {
        super.unbind(holder)
        // This keeps a recycled holder from sending switch changes to this model's listener.
        holder.binding.switchCompat.setOnCheckedChangeListener(null)
    }

    companion object {

        fun onRowClick(model: CheckboxCellModel, holder: CheckboxCellHolder, v: View) {
            // Disabled rows ignore taps. toggle() flips the switch, which fires the same listener
            // a direct switch tap would.
            if (model.enabled)
                holder.binding.switchCompat.toggle()
        }
    }

    /** Epoxy holder for a cell with a [CellDialogTextWithCheckboxBinding]. */
    class CheckboxCellHolder : ViewEpoxyHolder() {

        lateinit var binding: CellDialogTextWithCheckboxBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellDialogTextWithCheckboxBinding.bind(itemView)
        }
    }
}
