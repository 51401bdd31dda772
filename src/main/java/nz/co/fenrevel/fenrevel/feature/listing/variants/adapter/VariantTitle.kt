/*
 * Epoxy row model for a variant set header. It shows a literal title when one is given, otherwise
 * a string resource.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellVariantOptionSetBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
@EpoxyModelClass
abstract class VariantTitle : EpoxyModelWithHolder<VariantTitle.Holder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var titleRes: Int? = null

    override fun bind(holder: Holder) {
        val binding = holder.binding ?: return
        // The binding exposes the header view as nullable, so nothing is set when it is absent.
        binding.variantHeaderTextview?.let {
            // The literal title takes priority over titleRes. When both are null the header text
            // is cleared.
            it.text = title
                    ?: titleRes?.let { res -> it.rootView.resources.getText(res) }
        }
    }

    override fun getDefaultLayout() = R.layout.cell_variant_option_set

    class Holder : BaseEpoxyHolder() {

        var binding: CellVariantOptionSetBinding? = null
            private set

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellVariantOptionSetBinding.bind(itemView)
        }
    }
}
