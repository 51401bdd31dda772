/*
 * Feeds a BookTestDriveIconCell view its text, a caption above it taken from a string resource, a
 * divider style and an icon, and forwards taps to onClick. Epoxy fills the attributes before bind,
 * which copies each one onto the cell. The Holder builds the binding after the base bindView runs.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveIconBinding
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveIconCell
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class IconCellEpoxyModel : EpoxyModelWithHolder<IconCellEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var onClick: () -> Unit
    @EpoxyAttribute lateinit var text: String
    @EpoxyAttribute var aboveTextResId: Int = 0
    @EpoxyAttribute var bottomDividerType = BookTestDriveIconCell.DividerType.FULL
    @EpoxyAttribute var iconResId: Int = 0

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)
        iconCell.text = text
        // The default of 0 is not a valid resource id, so aboveTextResId must be set to a real
        // string resource or getText throws.
        iconCell.aboveText = root.resources.getText(aboveTextResId)
        iconCell.bottomDivider = bottomDividerType
        iconCell.imageResId = iconResId
        iconCell.setOnClickListener { onClick() }
    }

    override fun getDefaultLayout(): Int = R.layout.cell_motors_book_test_drive_icon

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsBookTestDriveIconBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsBookTestDriveIconBinding.bind(itemView)
        }
    }
}
