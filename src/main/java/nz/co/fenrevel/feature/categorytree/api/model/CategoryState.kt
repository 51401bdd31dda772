/*
 * Models one category tree node, both serializable and parcelable, whose children sit in
 * subCategories keyed by id. Lookup searches descendants depth first, and derived properties give
 * the path's first segment and a display label.
 */
package nz.co.fenrevel.feature.categorytree.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class CategoryState(
    // Main Fields
    val id: Int,
    val name: String,
    val path: String?,
    val mCat: String?,
    val canHaveSecondCategory: Boolean = false,
    val canBeSecondCategory: Boolean = false,
    private val parentId: Int?,
    val isLeaf: Boolean = false,
    val isEnabled: Boolean = false,
    private val extendedName: String? = null,
    private val isMarketplaceCategory: Boolean = false,
    val areaOfBusiness: String = "root",
    val pingPurchaseLimit: Int? = null,

    // Child categories keyed by id; parcelled but not serialized
    @Transient
    var subCategories: Map<Int, CategoryState> = mapOf(),
) : Parcelable {

    fun findSubCategory(selectedId: Int): CategoryState? {
        // Direct children are checked first, then each child's subtree in map order; this node's
        // own id never matches, and null means no descendant has it.
        var category = subCategories[selectedId]
        if (category == null) {
            // recursively search subcategories of subcategories until we find it
            for (value in subCategories.values) {
                category = value.findSubCategory(selectedId)
                if (category != null) return category
            }
        }
        return category
    }

    /**
     * Text before the first › separator; a path without one is returned whole, and a null path
     * gives null.
     */
    val rootCategoryName get() = path?.substringBefore("\u203a")

    val formattedExtendedName: String
        get() {
            // Null or blank extendedName falls back to name, so name "Shoes" yields "› Shoes".
            val categoryStringName = if (extendedName?.isNotBlank() == true) extendedName else name
            return "\u203a $categoryStringName"
        }
}
