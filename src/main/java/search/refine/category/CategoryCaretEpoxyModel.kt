/*
 * Binds a view-based category row with a caret. The title, an optional subtitle reflecting the
 * current selection and a formatted count are written into the binding. Tapping the row passes the
 * category to the inherited onClick, and the nested holder creates the binding from the item view.
 */
package search.refine.category

import android.view.View
import android.view.ViewParent
import app.recycler.ViewEpoxyHolder
import app.search.events.CategoryModel
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CategoryDialogCategoryCaretBinding

internal abstract class CategoryCaretEpoxyModel : CategoryBaseEpoxyModel<CategoryCaretEpoxyModel.CategoryCaretHolder>() {

    var subcategoryName: String? = null
    var allCategories: Boolean = false

    final override fun bind(holder: CategoryCaretHolder) {
        super.bind(holder)
        // Nothing is written if there is no category or the holder has not yet bound its view, so
        // the row keeps its previous text in either case.
        category?.let { category ->
            holder.binding?.let {
                it.titleTextView.text = title
                it.subtitleTextView.apply {
                    // allCategories takes precedence over subcategoryName. With the flag off and a
                    // null or empty name, the subtitle text is cleared to null.
                    text = when {
                        allCategories -> it.root.resources.getString(R.string.search_results_refine_category_all_selected)
                        !subcategoryName.isNullOrEmpty() -> it.root.resources.getString(R.string.search_results_refine_category_subcategory_selected, subcategoryName)
                        else -> null
                    }
                    // GONE removes the subtitle's space from the layout, so an unselected row has
                    // no empty gap under the title.
                    visibility = if (text.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                // A null count sets null text, leaving the count view empty instead of showing a
                // number.
                it.countTextView.text = count?.let {
                    count -> it.root.resources.getString(R.string.search_results_refine_count, count)
                }
                it.root.setOnClickListener {
                    handleClick(this, category, it)
                }
            }
        }
    }

    final override fun getDefaultLayout(): Int = R.layout.category_dialog_category_caret

    final override fun createNewHolder(parent: ViewParent) = CategoryCaretHolder()

    internal class CategoryCaretHolder : ViewEpoxyHolder() {
        var binding: CategoryDialogCategoryCaretBinding? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CategoryDialogCategoryCaretBinding.bind(itemView)
        }
    }

    private fun handleClick(model: CategoryCaretEpoxyModel, category: CategoryModel, view: View) {
        model.onClick(category)
    }
}
