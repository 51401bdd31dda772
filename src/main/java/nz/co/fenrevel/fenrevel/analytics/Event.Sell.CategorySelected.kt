package nz.co.fenrevel.fenrevel.analytics

/**
 * User has selected category after tapping on searched-for one
 */
class CategorySelected protected constructor() : Event() {
    fun isSuggestedCategory(): String = throw NullPointerException()
}
