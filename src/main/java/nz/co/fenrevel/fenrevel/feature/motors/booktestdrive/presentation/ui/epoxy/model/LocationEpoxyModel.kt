/*
 * Renders one selectable location option as a radio button with a title and an optional address
 * line, and sends taps to onClick. bind derives the look from two inputs. selected picks the radio
 * state, a bold or normal title and the background drawable. Whether address is null or empty
 * picks the container margins and hides or shows the address text.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveLocationBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class LocationEpoxyModel : EpoxyModelWithHolder<LocationEpoxyModel.Holder>() {

    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var address: String? = null
    @EpoxyAttribute lateinit var onClick: () -> Unit
    @EpoxyAttribute var titleResId: Int = 0

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)
        locationRadioButton.isChecked = selected
        // titleResId defaults to 0, which is no valid resource, so it must be set before bind or
        // getText throws.
        titleTextView.text = root.resources.getText(titleResId)
        titleTextView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        containerLayout.setBackgroundResource(
            if (selected) R.drawable.motors_book_test_drive_location_selected_background
            else R.drawable.motors_book_test_drive_location_background
        )

        // The safe cast gives null when the container's layout params carry no margins, and the
        // setMargins calls below then do nothing.
        val margins = containerLayout.layoutParams as? ViewGroup.MarginLayoutParams
        val marginStandard = root.resources.getDimensionPixelSize(R.dimen.margin_standard)
        // This uses the same null-or-empty test as the visibility below, so the margins match
        // whether the address text view is shown.
        if (address.isNullOrEmpty()) {
            val marginElement = root.resources.getDimensionPixelSize(R.dimen.margin_element)
            //Without an address, use the smaller element spacing on top; with one, drop the bottom margin.
            margins?.setMargins(marginStandard, marginElement, marginStandard, marginStandard)
        } else {
            margins?.setMargins(marginStandard, marginStandard, marginStandard, 0)
        }

        // For null or "" the view is gone and takes no space, but any other text, even a single
        // space, is shown.
        addressTextView.text = address
        addressTextView.isGone = address.isNullOrEmpty()
        root.setOnClickListener { onClick() }
    }

    override fun getDefaultLayout(): Int = R.layout.cell_motors_book_test_drive_location

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsBookTestDriveLocationBinding

        override fun bindView(itemView: View) {
            binding = CellMotorsBookTestDriveLocationBinding.bind(itemView)
        }
    }
}
