/*
 * Binds a radio-style category row with a title, a formatted count and a checked state, and a tap
 * on the row passes its CategoryModel to onClick. The nested Holder creates the view binding in
 * bindView. bind returns early if that binding or categoryModel is missing.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CategoryDialogCategoryRadioBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class SelectableCategoryEpoxyModel : BaseCategoryEpoxyModel<SelectableCategoryEpoxyModel.Holder>() {

    class Holder : BaseEpoxyHolder() {

        var binding: CategoryDialogCategoryRadioBinding? = null
            private set

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CategoryDialogCategoryRadioBinding.bind(itemView)
        }
    }

    // Whether the item is the current category itself - shown with the "all" title
    @EpoxyAttribute
    var isCurrentCategory: Boolean = false

    @EpoxyAttribute
    var isCategorySelected: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.category_dialog_category_radio

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) = with(holder) {
        super.bind(holder)
        val categoryModel = categoryModel ?: return
        val binding = binding ?: return

        // As the header with model id 0, the row shows the all-categories string. As the header
        // for a category titled X, it formats X into the "all" title string. Subcategory rows show
        // title unchanged.
        binding.titleTextView.text = when {
            isCurrentCategory && id() == 0L -> binding.root
                .resources.getString(R.string.category_all_categories)

            isCurrentCategory -> binding.root
                .resources.getString(
                    R.string.search_results_refine_category_title_all,
                    title
                )

            else -> title
        }

        binding.countTextView.text = formatCount(binding.root.resources)

        // bind sets the checked state only from isCategorySelected, which the controller derives
        // by comparing ids with selectedCategoryId.
        binding.radioButton.isChecked = isCategorySelected

        binding.root.setOnClickListener { onClick(categoryModel) }
    }
}
