/*
 * Shows a section heading as an Epoxy cell. The model holds a string resource id, and bind
 * resolves it through the view's resources. The result goes into the title text view that Holder's
 * binding exposes.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveTitleSectionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class TitleSectionEpoxyModel : EpoxyModelWithHolder<TitleSectionEpoxyModel.Holder>() {

    /**
     * Zero is not a valid resource id, so this must be set before bind calls getText.
     */
    @EpoxyAttribute
    @StringRes
    var titleResId: Int = 0

    override fun getDefaultLayout() = R.layout.cell_motors_book_test_drive_title_section

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.titleTextView.text = binding.root.resources.getText(titleResId)
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: CellMotorsBookTestDriveTitleSectionBinding

        override fun bindView(itemView: View) {
            // The binding is made once per inflated view and reused on every later bind.
            binding = CellMotorsBookTestDriveTitleSectionBinding.bind(itemView)
        }

    }
}
