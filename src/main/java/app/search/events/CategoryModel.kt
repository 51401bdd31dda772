/*
 * Holds one row of the refine category list: id, title, leaf and restricted flags, an optional
 * result count, whether it is the current category, its id stack, an image name and an optional
 * path. The secondary constructor derives the image name from the id. withCount returns a copy
 * with only the count changed, which is how the reducer adds search counts to rows it has already
 * built.
 */
package app.search.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategoryModel(
    val title: String,
    val categoryId: Int,
    val isLeaf: Boolean,
    val isRestricted: Boolean,
    val count: Int?,
    val isCurrentCategory: Boolean,
    val categoryStack: List<Int>,
    val image : String,
    val canonicalPath: String?
) {
    /**
     * Builds the image name from the id, e.g. id 42 gives "42.png"; the primary constructor takes
     * any image name as given.
     */
    constructor(
        title: String,
        categoryId: Int,
        isLeaf: Boolean,
        isRestricted: Boolean,
        count: Int?,
        isCurrentCategory: Boolean,
        categoryStack: List<Int>,
        canonicalPath: String?
    ) : this(
        title = title,
        categoryId = categoryId,
        isLeaf = isLeaf,
        isRestricted = isRestricted,
        count = count,
        isCurrentCategory = isCurrentCategory,
        categoryStack = categoryStack,
        image = "$categoryId.png",
        canonicalPath = canonicalPath
    )
    /**
     * Passing null clears the count, since every other field is copied over unchanged.
     */
    fun withCount(count: Int?) = copy(count = count)

    override fun toString(): String {
        // Prints the id under the label id rather than categoryId.
        return "CategoryModel(title=$title, id=$categoryId, isLeaf=$isLeaf, isRestricted=$isRestricted, count=$count, isCurrentCategory=$isCurrentCategory, categoryStack=$categoryStack, image=$image, canonicalPath=$canonicalPath)"
    }
}
