/*
 * View event asking the view to open a category, with its search-return setting and whether the
 * category filter is shown.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

import nz.co.fenrevel.categorymanager.api.model.Category

class ViewCategory(
    val category: Category,
    val searchReturnCollections: String,
    val showCategoryFilter: Boolean
) : CategoriesViewEvent()
