/*
 * Holds the saved-search fields that generatedSearchCardInfo reads to pick card text.
 */
package nz.co.fenrevel.jobs.home.data.mapper

data class SearchCardInfo(
    val location: String,
    val canonicalPath: String?,
    val categoryName: String?,
    val keywords: String?,
    val searchString: String?,
    val pay:String?,
    val jobType:String?,
)
