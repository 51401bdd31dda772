/*
 * Holds the category tree screen state, and reduce turns each event into a new state through copy.
 * The full tree, the suggestions and the search results are kept as three separate maps keyed by
 * category id, and SubCategoriesLoadedEvent picks which of them to search using categoryListType.
 * The only in-place change is setSubCategoriesToParent writing subcategories into an existing
 * CategoryState node. The class is Parcelable by hand, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order.
 */
package nz.co.fenrevel.feature.categorytree.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

/**
 * The defaults describe the state before any load: empty maps, otherCategoryId -1, no list type
 * and no current category.
 */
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
    val excludedCategory: CategoryState? = null,
) : ParcelableState<CategoryTreeEvent, CategoryTreeState> {
    override fun reduce(event: CategoryTreeEvent): CategoryTreeState {
        return when(event) {
            is CategoriesLoadedEvent -> {
                // A fresh load replaces the tree and the suggestions, resets navigation to the
                // root and opens the search screen. The query, searchResults and categoryListType
                // keep their values.
                copy(
                    categoryList = event.categories,
                    otherCategoryId = event.otherId,
                    isPrimaryTree = event.isPrimary,
                    suggestedCategories = event.suggestedCategories,
                    currentCategory = null,
                    isSearchScreenOpen = true,
                    excludedCategory = event.excludedCategory,
                )
            }
            is SubCategoriesLoadedEvent -> {
                // The event's list type is used if it has one; otherwise the last used type is
                // kept. If both are null, requireNotNull throws IllegalArgumentException.
                val type = requireNotNull(event.categoryListType ?: categoryListType)
                // The chosen map is only searched for the parent, and setSubCategoriesToParent
                // writes the subcategories into the found node in place. Because copy shares map
                // instances, that node also changes in the previous state.
                val category = when (type) {
                    CategoryListType.CATEGORY_LIST -> {
                        categoryList.setSubCategoriesToParent(
                            categoryId = event.parentId,
                            currentCategory = currentCategory,
                            subCategories = event.subCategories,
                        )
                    }
                    CategoryListType.SUGGESTED_CATEGORIES -> {
                        suggestedCategories.setSubCategoriesToParent(
                            categoryId = event.parentId,
                            currentCategory = currentCategory,
                            subCategories = event.subCategories,
                        )
                    }
                    CategoryListType.SEARCH_RESULTS -> {
                        searchResults.setSubCategoriesToParent(
                            categoryId = event.parentId,
                            currentCategory = currentCategory,
                            subCategories = event.subCategories,
                        )
                    }
                }
                // categoryList is replaced by the subcategories only while it is empty.
                // currentCategory becomes null if no node with parentId was found, and the search
                // screen closes.
                copy(
                    categoryList = categoryList.ifEmpty { event.subCategories },
                    isPrimaryTree = event.isPrimary,
                    categoryListType = type,
                    currentCategory = category?.copy(),
                    isSearchScreenOpen = false,
                )
            }
            is SearchResultsLoadedEvent -> {
                copy(
                    query = event.searchQuery,
                    searchResults = event.searchResults,
                )
            }
            is ClearSearchResults -> {
                copy(
                    query = "",
                    searchResults = emptyMap(),
                )
            }
            is OpenCategory -> {
                // Only closes the search screen; the tree and the current category stay as they
                // are.
                copy(isSearchScreenOpen = false)
            }
            is ClearTree -> {
                // Resets the tree and navigation but keeps suggestedCategories, otherCategoryId,
                // excludedCategory, and any query and search results.
                copy(
                    categoryList = emptyMap(),
                    isPrimaryTree = false,
                    categoryListType = null,
                    currentCategory = null,
                    isSearchScreenOpen = false,
                )
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each map is written as its size followed by key and value pairs, so two entries give size 2,
     * key, value, key, value. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryList.size)
        categoryList.forEach {
            dest.writeInt(it.key)
            dest.writeParcelable(it.value, flags)
        }
        dest.writeInt(otherCategoryId)
        dest.writeInt(if (isPrimaryTree) 1 else 0)
        dest.writeInt(suggestedCategories.size)
        suggestedCategories.forEach {
            dest.writeInt(it.key)
            dest.writeParcelable(it.value, flags)
        }
        dest.writeString(query)
        // A presence flag comes before the nullable list type so the reader knows whether to read
        // it.
        if (categoryListType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            categoryListType.writeToParcel(dest, flags)
        }
        dest.writeInt(searchResults.size)
        searchResults.forEach {
            dest.writeInt(it.key)
            dest.writeParcelable(it.value, flags)
        }
        // writeParcelable records a null value itself, so the nullable categories need no extra
        // flag.
        dest.writeParcelable(currentCategory, flags)
        dest.writeInt(if (isSearchScreenOpen) 1 else 0)
        dest.writeParcelable(excludedCategory, flags)
    }

    class Creator : Parcelable.Creator<CategoryTreeState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CategoryTreeState {
            val categoryListSize = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written. Values are typed
            // nullable because readParcelable can return null, and the maps are cast unchecked
            // when the state is built.
            val categoryList = LinkedHashMap<Int, CategoryState?>(categoryListSize)
            repeat(categoryListSize) {
                categoryList[parcel.readInt()] =
                    parcel.readParcelable<CategoryState>(CategoryTreeState::class.java.classLoader)
            }
            val otherCategoryId = parcel.readInt()
            val isPrimaryTree = parcel.readInt() != 0
            val suggestedCategoriesSize = parcel.readInt()
            val suggestedCategories = LinkedHashMap<Int, CategoryState?>(suggestedCategoriesSize)
            repeat(suggestedCategoriesSize) {
                suggestedCategories[parcel.readInt()] =
                    parcel.readParcelable<CategoryState>(CategoryTreeState::class.java.classLoader)
            }
            // writeToParcel always writes a non-null query, so the !! holds for parcels written by
            // this class.
            val query = parcel.readString()!!
            val categoryListType = if (parcel.readInt() == 0) null else CategoryListType.CREATOR.createFromParcel(parcel)
            val searchResultsSize = parcel.readInt()
            val searchResults = LinkedHashMap<Int, CategoryState?>(searchResultsSize)
            repeat(searchResultsSize) {
                searchResults[parcel.readInt()] =
                    parcel.readParcelable<CategoryState>(CategoryTreeState::class.java.classLoader)
            }
            val currentCategory = parcel.readParcelable<CategoryState>(CategoryTreeState::class.java.classLoader)
            val isSearchScreenOpen = parcel.readInt() != 0
            val excludedCategory = parcel.readParcelable<CategoryState>(CategoryTreeState::class.java.classLoader)
            return CategoryTreeState(
                categoryList = categoryList as Map<Int, CategoryState>,
                otherCategoryId = otherCategoryId,
                isPrimaryTree = isPrimaryTree,
                suggestedCategories = suggestedCategories as Map<Int, CategoryState>,
                query = query,
                categoryListType = categoryListType,
                searchResults = searchResults as Map<Int, CategoryState>,
                currentCategory = currentCategory,
                isSearchScreenOpen = isSearchScreenOpen,
                excludedCategory = excludedCategory,
            )
        }

        override fun newArray(size: Int): Array<CategoryTreeState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTreeState> = Creator()
    }

}
