/*
 * Immutable value pairing a category type and mcat string with a display name, a drawable icon
 * resource and an optional colour resource, null by default.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.CategoryType

data class Category(
    val type: CategoryType,
    val mcat: String,
    val name: String,
    @DrawableRes val iconRes: Int,
    @ColorRes val tintColour: Int? = null
)
