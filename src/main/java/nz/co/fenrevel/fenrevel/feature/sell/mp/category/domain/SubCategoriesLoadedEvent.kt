/*
 * Carries a parent's children; a null list type makes the reducer reuse the previous type.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

data class SubCategoriesLoadedEvent(
    val isPrimary: Boolean,
    val parentId: Int,
    val subCategories: Map<Int, CategoryState>,
    val categoryListType: CategoryListType?,
) : CategoryTreeEvent()
