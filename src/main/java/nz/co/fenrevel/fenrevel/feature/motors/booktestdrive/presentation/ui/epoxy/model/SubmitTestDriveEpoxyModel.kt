/*
 * Renders the test drive submit button as an Epoxy list cell. The generated model takes a string
 * resource for the label and a click callback. bind copies both onto the button, reading them
 * through the view binding that Holder creates.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveSubmitBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class SubmitTestDriveEpoxyModel : EpoxyModelWithHolder<SubmitTestDriveEpoxyModel.Holder>() {

    /**
     * Defaults to 0, which names no resource, so callers must set it before bind looks it up.
     */
    @EpoxyAttribute
    @StringRes
    var textResId: Int = 0

    /**
     * This is lateinit, so the listener throws if it is tapped before this is assigned.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout() = R.layout.cell_motors_book_test_drive_submit

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.submitTestDriveButton.text = binding.root.resources.getText(textResId)
        binding.submitTestDriveButton.setOnClickListener { onClick() }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: CellMotorsBookTestDriveSubmitBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsBookTestDriveSubmitBinding.bind(itemView)
        }
    }
}
