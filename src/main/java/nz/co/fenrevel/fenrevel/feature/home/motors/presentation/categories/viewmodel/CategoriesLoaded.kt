/*
 * Event that carries a finished category list; reducing it replaces the list in state and clears
 * the loading flag.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category

data class CategoriesLoaded(val categories: List<Category>) : CategoriesEvent()
