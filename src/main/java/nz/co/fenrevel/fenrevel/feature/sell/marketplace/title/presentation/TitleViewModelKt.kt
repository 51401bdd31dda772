/*
 * Converts a category-manager category into the domain Category. It turns its number into a string
 * id and a null path into an empty string.
 */
@file:JvmName("TitleViewModelKt")

package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.Category

internal fun nz.co.fenrevel.categorymanager.api.model.Category.toCategory(): Category {
    return Category(
        id = number.toString(),
        name = name,
        path = path.orEmpty(),
        canHaveSecondCategory = canHaveSecondCategory(),
        canBeSecondCategory = canBeSecondCategory()
    )
}
