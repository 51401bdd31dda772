/*
 * Binds a non-leaf category row with its title, formatted count and an optional subtitle that
 * describes the selection beneath it. Tapping the row passes its CategoryModel to onClick. The
 * nested Holder creates the view binding in bindView, and bind reads it afterwards.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel

import android.view.View
import android.view.ViewParent
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CategoryDialogCategoryCaretBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class CategoryEpoxyModel : BaseCategoryEpoxyModel<CategoryEpoxyModel.Holder>() {

    class Holder : BaseEpoxyHolder() {

        var binding: CategoryDialogCategoryCaretBinding? = null
            private set

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CategoryDialogCategoryCaretBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    open var isAllSelected: Boolean = false

    @EpoxyAttribute
    var selectedSubcategory: String? = null

    override fun getDefaultLayout(): Int = R.layout.category_dialog_category_caret

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) = with(holder) {
        super.bind(holder)

        // With no categoryModel or no binding, bind returns before touching any view.
        val categoryModel = categoryModel ?: return
        val binding = binding ?: return

        binding.titleTextView.text = title

        // isAllSelected takes priority over selectedSubcategory. For example, isAllSelected false
        // with selectedSubcategory "Shoes" formats "Shoes" into the subcategory-selected string,
        // and a null or empty value gives no subtitle.
        binding.subtitleTextView.text = when {
            isAllSelected -> binding.root.resources.getString(
                R.string.search_results_refine_category_all_selected
            )

            selectedSubcategory.isNullOrEmpty() -> null

            else -> binding.root.resources.getString(
                R.string.search_results_refine_category_subcategory_selected,
                selectedSubcategory
            )
        }

        // isVisible false hides the subtitle as GONE whenever the chosen text is null or blank.
        binding.subtitleTextView.isVisible = !binding.subtitleTextView.text.isNullOrBlank()

        binding.countTextView.text = formatCount(binding.root.resources)

        binding.root.setOnClickListener {
            onClick(categoryModel)
        }
    }
}
