/*
 * Draws a tappable row with a chevron and a bottom divider that is hidden while isExpanded is
 * true. bind sets the resting state from isExpanded: the chevron sits at 0 degrees or, when
 * expanded, 180. A tap calls onClick and then turns the chevron toward the opposite state, so a
 * new isExpanded value reaches the row only through a later bind.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.isInvisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveConditionsBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ConditionsEpoxyModel : EpoxyModelWithHolder<ConditionsEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var onClick: () -> Unit
    @EpoxyAttribute @JvmField var isExpanded = false

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)
        bottomDivider.cellDividerView.isInvisible = isExpanded
        chevronImageView.rotation = if (isExpanded) 180f else 0f
        root.setOnClickListener {
            onClick()
            // With a single target value the animator starts from the current rotation, and the
            // target comes from isExpanded as it was at bind: with false the chevron turns from 0
            // to 180 degrees over 250 ms.
            ObjectAnimator.ofFloat(
                chevronImageView,
                View.ROTATION,
                when (isExpanded) {
                    true -> 0f
                    false -> 180f
                }
            ).apply {
                duration = 250L
                start()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.cell_motors_book_test_drive_conditions

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsBookTestDriveConditionsBinding

        override fun bindView(itemView: View) {
            binding = CellMotorsBookTestDriveConditionsBinding.bind(itemView)
        }
    }
}
