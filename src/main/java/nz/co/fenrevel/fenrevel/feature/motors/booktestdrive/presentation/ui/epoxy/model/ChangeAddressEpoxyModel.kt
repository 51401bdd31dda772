/*
 * Shows an address string and a button in one list cell, for Epoxy to lay out. Epoxy sets address
 * and onClick before bind, which writes the text and sends button taps to onClick. The Holder
 * builds the view binding from the inflated item view before any bind uses it.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveChangeAddressBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ChangeAddressEpoxyModel : EpoxyModelWithHolder<ChangeAddressEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var address: String
    @EpoxyAttribute lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)
        addressTextView.text = address
        addressButton.setOnClickListener { onClick() }
    }

    override fun getDefaultLayout(): Int = R.layout.cell_motors_book_test_drive_change_address

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsBookTestDriveChangeAddressBinding

        override fun bindView(itemView: View) {
            binding = CellMotorsBookTestDriveChangeAddressBinding.bind(itemView)
        }
    }
}
