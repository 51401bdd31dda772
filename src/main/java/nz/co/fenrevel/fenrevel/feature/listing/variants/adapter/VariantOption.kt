/*
 * Epoxy row model for one selectable variant option. It shows the option text and a radio state,
 * plus an optional formatted subtext line that is hidden when empty. A click anywhere on the row
 * calls onClick.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellVariantBinding
import nz.co.fenrevel.fenrevel.feature.listing.variants.TextResource
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
@EpoxyModelClass
abstract class VariantOption : EpoxyModelWithHolder<VariantOption.Holder>() {

    @EpoxyAttribute
    var option: String? = null

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var optionSubtext: TextResource? = null

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) {
        val binding = holder.binding ?: return
        binding.variantTitleTextview.text = option
        binding.variantRadiobutton.isChecked = selected

        // With no subtext this yields null. Otherwise the resource is formatted with its stored
        // arguments spread as varargs.
        binding.variantNotAvailableTextview.text = optionSubtext?.let{
            return@let binding.root.context.getString(it.resId, *it.format)
        }
        // Visibility follows the final text, so a subtext that resolves to a blank string also
        // hides the line.
        binding.variantNotAvailableTextview.visibility = if (binding.variantNotAvailableTextview.text?.isNotBlank() == true) View.VISIBLE else View.GONE

        // The handler is on the root view, so the whole row reacts to a tap.
        binding.root.setOnClickListener {
            onClick()
        }
    }

    override fun getDefaultLayout() = R.layout.cell_variant

    class Holder : BaseEpoxyHolder() {

        var binding: CellVariantBinding? = null
            private set

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellVariantBinding.bind(itemView)
        }
    }
}
