/*
 * Category id, name and path, plus two flags defaulting to false.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain

data class Category(
    val id: String,
    val name: String,
    val path: String,
    val canHaveSecondCategory: Boolean = false,
    val canBeSecondCategory: Boolean = false
)
