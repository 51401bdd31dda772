/*
 * Epoxy controller that builds one row model per category, keyed by the category's mcat, and
 * forwards row clicks to the supplied callback.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui.epoxy.model.CategoryEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category

class CategoriesEpoxyController(
    private val onCategoryClicked: (Category) -> Unit
) : TypedEpoxyController<List<Category>>() {

    override fun buildModels(categories: List<Category>) {
        // An empty list builds no models; categories sharing an mcat would produce rows with the
        // same id.
        categories.forEach { category ->
            CategoryEpoxyModel_()
                .id("category:+${category.mcat}")
                .category(category)
                .onCategoryClick { onCategoryClicked.invoke(it) }
                .addTo(this)
        }
    }
}
