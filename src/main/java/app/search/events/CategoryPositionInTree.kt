package app.search.events

/**
 * Where a category stands in the refine category screen: the category being shown (ROOT) or one
 * of its subcategories (LEAF).
 */
enum class CategoryPositionInTree {
    ROOT,
    LEAF
}
