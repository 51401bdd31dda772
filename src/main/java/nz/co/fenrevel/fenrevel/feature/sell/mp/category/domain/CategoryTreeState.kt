/*
 * Holds the immutable state of a category picker and builds each next state in reduce, choosing by
 * event type. The top-level categories, the suggested categories and the search results are maps
 * keyed by id. When subcategories arrive, the list named by the event, or the last one used, is
 * searched for the parent; that parent gets the new children and a copy of it becomes
 * currentCategory. writeToParcel and Creator must keep exactly the same field order, with a size
 * before each map's entries and a 0/1 flag before each nullable value.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

data class CategoryTreeState(
    val categoryList: Map<Int, CategoryState> = emptyMap(),
    val otherCategoryId: Int = -1,
    val isPrimaryTree: Boolean = false,
    val suggestedCategories: Map<Int, CategoryState> = emptyMap(),
    val query: String = "",
    val categoryListType: CategoryListType? = null,
    val searchResults: Map<Int, CategoryState> = emptyMap(),
    val currentCategory: CategoryState? = null,
    val isSearchScreenOpen: Boolean = false,
    val excludedCategory: CategoryState? = null
) : ParcelableState<CategoryTreeEvent, CategoryTreeState> {
    /**
     * CategoriesLoadedEvent clears currentCategory and opens the search screen, but leaves query,
     * searchResults and categoryListType as they were.
     */
    override fun reduce(event: CategoryTreeEvent) = when (event) {
        is CategoriesLoadedEvent -> copy(
            categoryList = event.categories,
            otherCategoryId = event.otherId,
            isPrimaryTree = event.isPrimary,
            suggestedCategories = event.suggestedCategories,
            currentCategory = null,
            isSearchScreenOpen = true,
            excludedCategory = event.excludedCategory
        )
        is SubCategoriesLoadedEvent -> {
            // The event's list type takes priority over the stored one. If both are null,
            // requireNotNull throws IllegalArgumentException.
            val type = requireNotNull(event.categoryListType ?: categoryListType)
            // This is null when the parent id is found in neither currentCategory nor the chosen
            // map. Finding it also assigns the children to the category object held in that map.
            val updatedCurrentCategory = when (type) {
                CategoryListType.CATEGORY_LIST -> categoryList
                    .setSubCategoriesToParent(event.parentId, currentCategory, event.subCategories)
                CategoryListType.SUGGESTED_CATEGORIES -> suggestedCategories
                    .setSubCategoriesToParent(event.parentId, currentCategory, event.subCategories)
                CategoryListType.SEARCH_RESULTS -> searchResults
                    .setSubCategoriesToParent(event.parentId, currentCategory, event.subCategories)
            }?.copy()
            // If no top-level list was loaded yet, the subcategories become it. For example, an
            // empty categoryList and children {7, 8} give categoryList {7, 8}.
            copy(
                categoryList = categoryList.ifEmpty { event.subCategories },
                isPrimaryTree = event.isPrimary,
                categoryListType = type,
                currentCategory = updatedCurrentCategory,
                isSearchScreenOpen = false
            )
        }
        is SearchResultsLoadedEvent -> copy(
            query = event.searchQuery,
            searchResults = event.searchResults
        )
        // Only the search fields are reset, so the tree and the current selection survive.
        ClearSearchResults -> copy(
            query = "",
            searchResults = emptyMap()
        )
        OpenCategory -> copy(
            isSearchScreenOpen = false
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write parcel in the order as declared
        dest.writeInt(categoryList.size)
        // Each entry is written as its int key followed by the value's own parcel data, in the
        // map's iteration order.
        for ((key, value) in categoryList) {
            dest.writeInt(key)
            value.writeToParcel(dest, flags)
        }

        dest.writeInt(otherCategoryId)
        dest.writeInt(if (isPrimaryTree) 1 else 0)

        dest.writeInt(suggestedCategories.size)
        for ((key, value) in suggestedCategories) {
            dest.writeInt(key)
            value.writeToParcel(dest, flags)
        }

        dest.writeString(query)

        // A 0 flag means null and nothing follows. A 1 flag is followed by the enum's own parcel
        // data.
        if (categoryListType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            categoryListType.writeToParcel(dest, flags)
        }

        dest.writeInt(searchResults.size)
        for ((key, value) in searchResults) {
            dest.writeInt(key)
            value.writeToParcel(dest, flags)
        }

        if (currentCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentCategory.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isSearchScreenOpen) 1 else 0)

        if (excludedCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            excludedCategory.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CategoryTreeState> {
        override fun createFromParcel(parcel: Parcel): CategoryTreeState {
            // Read parcel in the order as declared
            val categoryListSize = parcel.readInt()
            // mutableMapOf keeps insertion order, so the entries come back in the order they were
            // written.
            val categoryList = mutableMapOf<Int, CategoryState>()
            repeat(categoryListSize) {
                val categoryKey = parcel.readInt()
                val categoryValue = CategoryState.CREATOR.createFromParcel(parcel)
                categoryList[categoryKey] = categoryValue
            }
            val otherCategoryId = parcel.readInt()
            val isPrimaryTree = parcel.readInt() != 0
            val suggestedCategoriesSize = parcel.readInt()
            val suggestedCategories = mutableMapOf<Int, CategoryState>()
            repeat(suggestedCategoriesSize) {
                val categoryKey = parcel.readInt()
                val categoryValue = CategoryState.CREATOR.createFromParcel(parcel)
                suggestedCategories[categoryKey] = categoryValue
            }
            // The query was written as a non-null string. If null is read, !! throws
            // NullPointerException.
            val query = parcel.readString()!!
            val categoryListType = if (parcel.readInt() == 0) {
                null
            } else {
                CategoryListType.CREATOR.createFromParcel(parcel)
            }
            val searchResultsSize = parcel.readInt()
            val searchResults = mutableMapOf<Int, CategoryState>()
            repeat(searchResultsSize) {
                val categoryKey = parcel.readInt()
                val categoryValue = CategoryState.CREATOR.createFromParcel(parcel)
                searchResults[categoryKey] = categoryValue
            }
            val currentCategory = if (parcel.readInt() == 0) {
                null
            } else {
                CategoryState.CREATOR.createFromParcel(parcel)
            }
            val isSearchScreenOpen = parcel.readInt() != 0
            val excludedCategory = if (parcel.readInt() == 0) {
                null
            } else {
                CategoryState.CREATOR.createFromParcel(parcel)
            }
            // Instantiate object
            return CategoryTreeState(
                categoryList,
                otherCategoryId,
                isPrimaryTree,
                suggestedCategories,
                query,
                categoryListType,
                searchResults,
                currentCategory,
                isSearchScreenOpen,
                excludedCategory,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CategoryTreeState?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTreeState> = Creator()
    }
}

/**
 * Asks each entry in iteration order and returns the first non-null match. An empty map or no
 * match gives null.
 */
fun Map<Int, CategoryState>.findSubCategory(categoryId: Int) = firstNotNullOfOrNull { (_, category) ->
    category.findSubCategory(categoryId)
}

/**
 * The parent is looked up in three steps: first below currentCategory, then as a direct key of
 * this map, then below every entry. For example, with a null currentCategory and key 5 present,
 * parent id 5 resolves to this[5]. The found object is changed in place, so the map sees the new
 * subCategories too. When nothing matches, null is returned and nothing is changed.
 */
fun Map<Int, CategoryState>.setSubCategoriesToParent(
    categoryId: Int,
    currentCategory: CategoryState?,
    subCategories: Map<Int, CategoryState>
): CategoryState? {
    val category = currentCategory?.findSubCategory(categoryId) ?: this[categoryId]
    val subCategory = category ?: findSubCategory(categoryId)
    subCategory?.subCategories = subCategories
    return subCategory
}
