/*
 * Display data for one category row; count defaults to null, and image defaults to the id plus
 * ".png", so id 42 gives "42.png".
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

data class CategoryModel(
        val title: String,
        val id: Int,
        val isLeaf: Boolean,
        val isRestricted: Boolean,
        val count: Int? = null,
        val isCurrentCategory: Boolean,
        val categoryStack: List<Int>,
        val image: String = "$id.png")
