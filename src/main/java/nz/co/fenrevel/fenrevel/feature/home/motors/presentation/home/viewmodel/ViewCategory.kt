/*
 * View event with a category, a collections string and a flag; it is a plain class, so instances
 * compare by identity.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.categorymanager.api.model.Category

class ViewCategory(
    val category: Category,
    val searchReturnCollections: String,
    val showCategoryFilter: Boolean
) : MotorsHomeViewEvent()
