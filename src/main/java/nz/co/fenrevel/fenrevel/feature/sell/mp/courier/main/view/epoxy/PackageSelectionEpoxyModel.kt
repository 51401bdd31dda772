/*
 * Draws one selectable package-size row with a radio button, title, extra text and an optional
 * divider. The checked mark is set from optionViewState.isSelected on each bind. A tap reports the
 * choice through onOptionSelected, and the row shows a new selection only when it is rebound.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierPackageSizeItemBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.PackageSizeViewState
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
@EpoxyModelClass
abstract class PackageSelectionEpoxyModel : EpoxyModelWithHolder<PackageSelectionEpoxyModel.Holder>() {

    @EpoxyAttribute
    var packageId: Long = 0

    @EpoxyAttribute
    lateinit var optionViewState: PackageSizeViewState

    @EpoxyAttribute
    lateinit var onOptionSelected: (id: Long, selectedOption: Long) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding) {
            // Both the whole row and the radio button report the same pair (packageId, sizeId), so
            // a tap on either picks this size.
            packageItemView.setOnClickListener { onOptionSelected(packageId, optionViewState.sizeId) }
            optionRadioButton.setOnClickListener(null)
            optionRadioButton.isChecked = optionViewState.isSelected
            optionRadioButton.setOnClickListener { onOptionSelected(packageId, optionViewState.sizeId) }
            titleTextView.text = optionViewState.displayName
            extraTextView.text = optionViewState.extraText
            // The state decides for each row whether its divider shows.
            packageDivider.isVisible = optionViewState.showDivider
        }
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceCourierPackageSizeItemBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierPackageSizeItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_courier_package_size_item
}
