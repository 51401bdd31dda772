/*
 * Binds a view-based category row with a radio button. The title is chosen from the all-categories
 * flag and the model id, and the count is formatted when present. The button mirrors checked, and
 * tapping the row passes the category to the inherited onClick.
 */
package search.refine.category

import android.view.View
import android.view.ViewParent
import app.recycler.ViewEpoxyHolder
import app.search.events.CategoryModel
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CategoryDialogCategoryRadioBinding

internal abstract class CategoryRadioEpoxyModel : CategoryBaseEpoxyModel<CategoryRadioEpoxyModel.CategoryRadioHolder>() {

    var checked: Boolean = false
    var allCategories: Boolean = false

    final override fun bind(holder: CategoryRadioHolder) {
        super.bind(holder)
        category?.let { category ->
            holder.binding?.let {
                // With allCategories set, the model with id 0 gets the generic all-categories
                // label, and any other id gets the title inside the title-all string. Without the
                // flag, the plain title is used. For example, id 5 with the flag on shows the
                // formatted title string.
                it.titleTextView.text = when {
                    (allCategories && id() == 0L) -> it.root.resources.getString(R.string.category_all_categories)
                    allCategories -> it.root.resources.getString(R.string.search_results_refine_category_title_all, title)
                    else -> title
                }
                it.countTextView.text = count?.let { count ->
                    it.root.resources.getString(R.string.search_results_refine_count, count)
                }
                // checked is reapplied on every bind so that a recycled row does not keep the
                // previous item's radio state.
                it.radioButton.isChecked = checked
                it.root.setOnClickListener {
                    handleClick(this, category, it)
                }
            }
        }
    }

    final override fun getDefaultLayout(): Int {
        return R.layout.category_dialog_category_radio
    }

    final override fun createNewHolder(parent: ViewParent) = CategoryRadioHolder()

    internal class CategoryRadioHolder : ViewEpoxyHolder() {
        var binding: CategoryDialogCategoryRadioBinding? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CategoryDialogCategoryRadioBinding.bind(itemView)
        }
    }

    private fun handleClick(model: CategoryRadioEpoxyModel, category: CategoryModel, view: View) {
        model.onClick(category)
    }
}
