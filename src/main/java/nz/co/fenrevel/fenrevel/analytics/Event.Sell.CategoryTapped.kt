package nz.co.fenrevel.fenrevel.analytics

/**
 * Any selection of category even aside from suggestions
 */
data class CategoryTapped(
    val categoryLabel: String
) : Event()
