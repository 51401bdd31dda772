/*
 * Downloads the JSON category tree with OkHttp, signs the request with an OAuth PLAINTEXT header,
 * and makes it conditional on lastUpdate, then flattens the tree into parameter rows for INSERT.
 * downloadCategories adds the root row first, and addRows then walks the tree depth first,
 * appending to one shared list, so each row's orderId is its index. A 304 gives null, and any
 * other non-2xx status or a missing body throws IOException. The result carries the response ETag
 * and nanosecond timings for the download and the parse.
 */
package nz.co.fenrevel.catalogue.updater

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Downloads the category tree from the API environment at [environment] and turns it into rows
 * of the `category` table. The request is signed with the app's consumer key and secret and sends
 * [lastUpdate] as If-None-Match, so an unchanged tree comes back as "not modified".
 */
class CatalogueUpdater(
    private val environment: String,
    private val consumerKey: String,
    private val consumerValue: String,
    private val lastUpdate: String?,
    private val okHttpClient: OkHttpClient,
    private val categoryUrl: CategoryUrl = CategoryUrl.CategoriesUrl,
) {

    /**
     * Null when the server reports the tree unchanged since [lastUpdate].
     */
    @Throws(IOException::class)
    fun downloadCategories(): CatalogueCallResult? {
        // Timing starts before the request is built, so downloadDuration also covers building it
        // and reading the whole body.
        val downloadStart = System.nanoTime()
        val request = Request.Builder()
            .url(environment.trimEnd('/') + "/" + categoryUrl.path)
            .header(
                "Authorization",
                "OAuth oauth_consumer_key=\"$consumerKey\", oauth_signature_method=\"PLAINTEXT\", " +
                    "oauth_signature=\"$consumerValue&\""
            )
            .apply { if (!lastUpdate.isNullOrBlank()) header("If-None-Match", lastUpdate) }
            .build()

        // use closes the response on every exit, including the early null return and both throws.
        okHttpClient.newCall(request).execute().use { response ->
            if (response.code == HTTP_NOT_MODIFIED) return null
            // A 304 is outside 200–299, so the check above must come first or an unchanged tree
            // would throw here.
            if (!response.isSuccessful) throw IOException("Categories download failed: HTTP ${response.code}")
            val body = response.body?.string() ?: throw IOException("Categories download returned no body")
            val downloadDuration = System.nanoTime() - downloadStart

            val parseStart = System.nanoTime()
            val rows = mutableListOf<Array<Any?>>()
            val root = ObjectMapper().readTree(body)
            // The tree's root is the "All" row (no parent), the parent of the top-level categories.
            rows.add(
                arrayOf(
                    ROOT_PARENT_ID, root.path("Number").asText(), ROOT_NAME, "", false, false, false, false,
                    null, rows.size, false, 0, root.path("Path").asText(), ROOT_NAME,
                )
            )
            // Top-level categories get parent id 0 and a null parent path, so their path is just
            // their name while their extended name starts from All.
            root.path("Subcategories").forEach { addRows(it, ROOT_PARENT_ID, null, ROOT_NAME, rows) }
            val parseDuration = System.nanoTime() - parseStart

            return CatalogueCallResult(
                etag = response.header("ETag").orEmpty(),
                result = CatalogueInserts(INSERT, rows),
                downloadDuration = downloadDuration,
                parseDuration = parseDuration,
            )
        }
    }

    /**
     * Adds [node] and, depth first, its subcategories; rows are numbered in that order.
     */
    private fun addRows(node: JsonNode, parentId: Int?, parentPath: String?, parentExtendedName: String, rows: MutableList<Array<Any?>>) {
        val number = node.path("Number").asText()
        // Takes the last non-empty dash-separated part as an int, e.g. "0001-0268-" gives 268; a
        // non-numeric part gives null, which this node's children then get as parentId.
        val id = number.split('-').lastOrNull { it.isNotEmpty() }?.toIntOrNull()
        val name = node.path("Name").asText()
        val path = if (parentPath == null) name else "$parentPath$PATH_SEPARATOR$name"
        // Joined with backslashes from the root, e.g. All\Books\Fiction.
        val extendedName = "$parentExtendedName\\$name"
        val subcategories = node.path("Subcategories")
        // Values must stay in the INSERT column order; orderId is rows.size before adding, which
        // is this row's index. A missing IsLeaf falls back to having no subcategories.
        rows.add(
            arrayOf(
                id,
                number,
                name,
                path,
                node.path("IsRestricted").asBoolean(false),
                node.path("HasClassifieds").asBoolean(false),
                node.path("CanHaveSecondCategory").asBoolean(false),
                node.path("CanBeSecondCategory").asBoolean(false),
                parentId,
                rows.size,
                node.path("IsLeaf").asBoolean(subcategories.size() == 0),
                node.path("AreaOfBusiness").asInt(0),
                node.path("Path").asText(),
                extendedName,
            )
        )
        subcategories.forEach { addRows(it, id, path, extendedName, rows) }
    }

    private companion object {
        const val HTTP_NOT_MODIFIED = 304
        const val ROOT_NAME = "All"
        const val ROOT_PARENT_ID = 0
        const val PATH_SEPARATOR = " \u203a "
        /**
         * Fourteen placeholders, one per element of each row array.
         */
        const val INSERT = "INSERT INTO `category` (`id`, `mcat`, `name`, `path`, `restricted`, `hasClassifieds`, " +
            "`canHaveSecondCategory`, `canBeSecondCategory`, `parentId`, `orderId`, `isLeaf`, `areaOfBusiness`, " +
            "`rawPath`, `extendedName`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    }
}
