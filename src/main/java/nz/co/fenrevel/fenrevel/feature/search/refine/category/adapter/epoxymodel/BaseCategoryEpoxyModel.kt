/*
 * Holds the attributes shared by the category row models, along with their count formatting.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel

import android.content.res.Resources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class BaseCategoryEpoxyModel<T : BaseEpoxyHolder> : EpoxyModelWithHolder<T>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var count: Int? = null

    @EpoxyAttribute
    var categoryModel: CategoryModel? = null

    /**
     * hash = false keeps the callback out of Epoxy's model comparison, so a new lambda alone
     * causes no rebind. Because it is lateinit, it must be set before bind runs.
     */
    @EpoxyAttribute(hash = false)
    lateinit var onClick: (CategoryModel) -> Unit

    /**
     * Returns null for a null count, which clears the count text. Any other count is formatted
     * through the refine-count string.
     */
    fun formatCount(resources: Resources): String? = count
        ?.let { resources.getString(R.string.search_results_refine_count, it) }
}
