package nz.co.fenrevel.savedsearch.api.util

/**
 * The area of business whose saved searches are read: [value] is the filter of the favourite
 * searches request, [categoryId] the category prefixes a saved search of that area starts with.
 */
enum class SavedSearchType(val value: String, val categoryId: List<String>) {
    MOTORS("Motors", listOf("0001-")),
    JOB("Jobs", listOf("5000-")),
    PROPERTY("Property", listOf("0350-"))
}
