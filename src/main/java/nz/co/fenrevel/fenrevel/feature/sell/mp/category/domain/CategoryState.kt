/*
 * Models one category-tree node: its attributes plus child nodes keyed by id, searched
 * recursively. kotlinx.serialization skips the children, but the hand-written Parcelable code
 * carries the whole subtree, so writeToParcel and createFromParcel must keep the same field order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CategoryState(
    val id: Int,
    val name: String,
    val path: String?,
    val mCat: String?,
    val canHaveSecondCategory: Boolean = false,
    val canBeSecondCategory: Boolean = false,
    val parentId: Int?,
    val isLeaf: Boolean = false,
    val isEnabled: Boolean = false,
    val extendedName: String? = null,
    @Transient var subCategories: Map<Int, CategoryState> = emptyMap()
) : Parcelable {
    // Looks in the direct children first, then searches deeper levels
    fun findSubCategory(selectedId: Int): CategoryState? {
        // The search is depth-first in map iteration order, and returns null when no node in the
        // subtree has the id.
        return subCategories[selectedId]
            ?: subCategories.firstNotNullOfOrNull { subCategory ->
                subCategory.value.findSubCategory(selectedId)
            }
    }

    /**
     * For example, "Home › Garden" gives "Home " with its trailing space; a path without › comes
     * back whole, and a null path stays null.
     */
    fun getRootCategoryName() = path?.substringBefore("›")
    fun getFormattedExtendedName(): String {
        // A null or blank extendedName falls back to name, so extendedName " " with name "Shoes"
        // yields "› Shoes".
        val name = if (!extendedName.isNullOrBlank()) extendedName else name
        return "› $name"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(path)
            writeString(mCat)
            writeInt(if (canHaveSecondCategory) 1 else 0)
            writeInt(if (canBeSecondCategory) 1 else 0)
            // The nullable parentId is written as a 0/1 presence flag, followed by the value only
            // when it is present.
            if (parentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parentId)
            }
            writeInt(if (isLeaf) 1 else 0)
            writeInt(if (isEnabled) 1 else 0)
            writeString(extendedName)
            // Children go out as a count, then id/child pairs, with each child writing its own
            // subtree recursively.
            writeInt(subCategories.size)
            subCategories.forEach { k, v ->
                writeInt(k)
                v.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CategoryState> {
        override fun createFromParcel(parcel: Parcel): CategoryState {
            return with(parcel) {
                val id = readInt()
                val name = readString()
                val path = readString()
                val mCat = readString()
                val canHaveSecondCategory = readInt() != 0
                val canBeSecondCategory = readInt() != 0
                val parentId = if (readInt() == 0) null else readInt()
                val isLeaf = readInt() != 0
                val isEnabled = readInt() != 0
                val extendedName = readString()
                val subCategoriesSize = readInt()
                val subCategories = mutableMapOf<Int, CategoryState>()
                repeat(subCategoriesSize) {
                    val subCategoryId = readInt()
                    // Each child recursively consumes its whole subtree before the next id is
                    // read.
                    val subCategory = CREATOR.createFromParcel(parcel)
                    subCategories[subCategoryId] = subCategory
                }
                CategoryState(
                    id,
                    name!!,
                    path,
                    mCat,
                    canHaveSecondCategory,
                    canBeSecondCategory,
                    parentId,
                    isLeaf,
                    isEnabled,
                    extendedName,
                    subCategories
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<CategoryState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryState> = Creator()
    }
}
