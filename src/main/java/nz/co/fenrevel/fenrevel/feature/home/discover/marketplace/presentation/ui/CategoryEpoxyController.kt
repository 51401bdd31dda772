/*
 * Turns a list of categories into one clickable row model per category, and each row reports its
 * own category through onCategorySelected when tapped.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
class CategoryEpoxyController(
    val onCategorySelected: (category: Category) -> Unit,
) : TypedEpoxyController<List<Category>>() {
    override fun buildModels(categories: List<Category>) {
        for (category in categories) {
            val model = CategoryEpoxyModel_()
            // Epoxy matches rows between builds by this id, so category ids must be unique within
            // one list.
            model.id(category.id)
            model.name(category.name)
            model.onClickListener { _ -> onCategorySelected.invoke(category) }
            add(model)
        }
    }
}
