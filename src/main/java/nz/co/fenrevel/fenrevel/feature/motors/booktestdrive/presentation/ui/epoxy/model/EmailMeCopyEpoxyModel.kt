/*
 * Shows a switch preset from isChecked and reports each user toggle through onSwitchToggled. Both
 * attributes are DoNotHash, so Epoxy leaves them out of the model's equality, and a change to them
 * alone does not make Epoxy rebind the cell.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveEmailMeCopyBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class EmailMeCopyEpoxyModel : EpoxyModelWithHolder<EmailMeCopyEpoxyModel.Holder>() {

    @EpoxyAttribute(DoNotHash) internal lateinit var onSwitchToggled: (Boolean) -> Unit
    @EpoxyAttribute(DoNotHash) @JvmField var isChecked = true

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)
        // The old listener is cleared before the state is set, so a recycled view's listener does
        // not fire with this value.
        emailMeCopySwitch.setOnCheckedChangeListener(null)
        emailMeCopySwitch.isChecked = isChecked
        // The lambda's isChecked parameter shadows the field, so the callback gets the switch's
        // new state: unchecking a switch bound as true passes false.
        emailMeCopySwitch.setOnCheckedChangeListener { _, isChecked -> onSwitchToggled(isChecked) }
    }

    override fun getDefaultLayout(): Int = R.layout.cell_motors_book_test_drive_email_me_copy

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsBookTestDriveEmailMeCopyBinding

        override fun bindView(itemView: View) {
            binding = CellMotorsBookTestDriveEmailMeCopyBinding.bind(itemView)
        }
    }
}
