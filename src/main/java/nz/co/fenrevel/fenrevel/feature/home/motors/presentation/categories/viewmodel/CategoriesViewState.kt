/*
 * View-facing copy of the state: the categories to show and whether loading is in progress.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category

data class CategoriesViewState(
    val categories: List<Category>,
    val loading: Boolean
)
