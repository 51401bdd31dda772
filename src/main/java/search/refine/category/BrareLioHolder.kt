/*
 * Wraps the item view in a binding that exposes the ComposeView. Because binding is lateinit,
 * reading it before bindView throws.
 */
package search.refine.category

import android.view.View
import app.recycler.ViewEpoxyHolder
import nz.co.fenrevel.feature.search.databinding.CategoryDialogBrareLioBinding

internal class BrareLioHolder : ViewEpoxyHolder() {
    lateinit var binding: CategoryDialogBrareLioBinding

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        binding = CategoryDialogBrareLioBinding.bind(itemView)
    }
}
