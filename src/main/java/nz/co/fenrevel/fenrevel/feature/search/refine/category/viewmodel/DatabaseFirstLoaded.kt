/*
 * A refine-category event carrying a category and its subcategories, with no search response
 * attached.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

import nz.co.fenrevel.categorymanager.api.model.Category

data class DatabaseFirstLoaded(val category: Category,
                               val subcategories: List<Category>) : RefineCategoryEvent()
