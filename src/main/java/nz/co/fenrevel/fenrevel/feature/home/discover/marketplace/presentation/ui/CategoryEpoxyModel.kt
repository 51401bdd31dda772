/*
 * Describes one category row. Epoxy sets the name and click listener on the model, and bind hands
 * the model to its holder. The holder writes the name into the row's text view and attaches the
 * listener to the whole row. The view binding is created once in bindView and then reused for
 * every later bind of that holder.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceBottomSheetCategoryBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
abstract class CategoryEpoxyModel : EpoxyModelWithHolder<CategoryEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This must run before bindData, because bindData reads boundModel and an unset lateinit
        // throws.
        holder.boundModel = this
        holder.bindData()
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_bottom_sheet_category

    @Instrumented
    inner class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceBottomSheetCategoryBinding

        lateinit var boundModel: CategoryEpoxyModel

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceBottomSheetCategoryBinding.bind(itemView)
        }

        fun bindData() {
            // The model currently bound to this holder, set on each bind; a
            // recycled holder takes the values of whichever model binds it next.
            val model = boundModel
            binding.apply {
                categoryNameTextView.text = model.name
                root.setOnClickListener(model.onClickListener)
            }
        }
    }
}
