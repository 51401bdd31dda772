/*
 * Puts a conditions string into a text view in one list cell. Epoxy must set conditions before
 * bind, because reading an unset lateinit property throws. The Holder calls the base bindView and
 * then creates the view binding that bind writes to.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveConditionsMessageBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ConditionsMessageEpoxyModel : EpoxyModelWithHolder<ConditionsMessageEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var conditions: String

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)
        conditionsTextView.text = conditions
    }

    override fun getDefaultLayout(): Int = R.layout.cell_motors_book_test_drive_conditions_message

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsBookTestDriveConditionsMessageBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsBookTestDriveConditionsMessageBinding.bind(itemView)
        }
    }
}
