/*
 * Holder for the image rows; binding is created in bindView, so reading it earlier throws.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel

import android.view.View
import nz.co.fenrevel.fenrevel.databinding.CategoryDialogBrareLioBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

class BrareLioHolder : BaseEpoxyHolder() {

    @Suppress("LateinitUsage")
    lateinit var binding: CategoryDialogBrareLioBinding

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        binding = CategoryDialogBrareLioBinding.bind(itemView)
    }
}
