package nz.co.fenrevel.fenrevel.analytics

/**
 * Category is disabled
 */
class DisallowedCategoryTapped protected constructor() : Event() {
    fun getCategoryLabel(): String = throw NullPointerException()
}
