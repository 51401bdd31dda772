/*
 * Epoxy model for a dialog row showing a title beside a switch. bind copies the title, checked and
 * enabled values onto the views and attaches the caller's listener. unbind detaches that listener
 * so a recycled view never reports to an old model.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View
import android.widget.CompoundButton

import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellDialogTextWithCheckboxBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ExclusiveBooleanParameterViewModel : EpoxyModelWithHolder<ExclusiveBooleanParameterViewModel.Holder>() {

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellDialogTextWithCheckboxBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellDialogTextWithCheckboxBinding.bind(itemView)
        }
    }

    /**
     * Must be set before bind, as must the listener below, or reading them throws.
     */
    lateinit var title: String

    lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    @JvmField
    var isChecked = false

    @JvmField
    var isEnabled = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.textViewCheckboxCellTitle.text = title
        // Checked state is set before the listener is attached, so binding itself does not report
        // a change.
        holder.binding.switchCompat.isChecked = isChecked
        holder.binding.switchCompat.isEnabled = isEnabled
        holder.binding.switchCompat.setOnCheckedChangeListener(onCheckedChangeListener)
        holder.itemView.setOnClickListener {
            // A tap anywhere on an enabled row toggles the switch, which fires the same listener.
            if (isEnabled) {
                holder.binding.switchCompat.toggle()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.switchCompat.setOnCheckedChangeListener(null)
    }

    override fun getDefaultLayout() = R.layout.cell_dialog_text_with_checkbox
}
