package nz.co.fenrevel.catalogue.updater

/**
 * A downloaded category tree: the ETag it was served with, the insert statement for the `category`
 * table with one parameter set per category, and how long the download and the parse took (in
 * nanoseconds).
 */
class CatalogueCallResult(
    val etag: String,
    val result: CatalogueInserts,
    val downloadDuration: Long,
    val parseDuration: Long,
)

/**
 * One SQL statement ([request]) to run once for each of [parameters].
 */
class CatalogueInserts(
    val request: String,
    val parameters: List<Array<Any?>>,
)
