/*
 * Shows a fixed header row with a section title and description. The Holder creates the view
 * binding in bindView before bind reads it. Both text attributes are lateinit, so the model must
 * have them set before it is bound, or reading them throws.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions.donation

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.SellingOptionsCharityTitleBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class DonationTitleEpoxyModel : EpoxyModelWithHolder<DonationTitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    override fun getDefaultLayout() = R.layout.selling_options_charity_title

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.run {
            sellingOptionsCharitySectionTitle.text = title
            sellingOptionsCharitySectionDescription.text = description
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: SellingOptionsCharityTitleBinding
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = SellingOptionsCharityTitleBinding.bind(itemView)
        }
    }
}
