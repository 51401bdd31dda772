package nz.co.fenrevel.propertyhome.model

import androidx.annotation.DrawableRes

/**
 * A category chip of the property landing screen's category row: the category's [mcat] (blank
 * where the chip opens no search by category), the [name] it shows and its [icon].
 */
data class Category(
    val mcat: String,
    val name: String,
    @DrawableRes val icon: Int,
)
