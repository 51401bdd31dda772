package nz.co.fenrevel.fenrevel.analytics

/**
 * The protected constructor means this class is built only through subclasses.
 */
class EventJobsHomeOnKeywordEntered protected constructor() : Event() {

    fun isCategorySuggestion() : Boolean = TODO()

    fun isSuggestion() : Boolean = TODO()

    fun getScreenName() : String = TODO()
}
