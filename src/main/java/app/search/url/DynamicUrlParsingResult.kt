/*
 * Result of parseDynamicUrl; searchTerm is null when word counts mismatch.
 */
package app.search.url

data class DynamicUrlParsingResult(
    val searchTerm: String?,
    val cleanedPath: String,
    val categoryId: String?,
)
