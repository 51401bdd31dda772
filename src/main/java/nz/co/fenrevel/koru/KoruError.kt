/*
 * Kotlin Error carrying a message and optional extension details, each of which defaults to null.
 */
package nz.co.fenrevel.koru

data class KoruError(
    override val message: String,
    val extensions: Extensions?
) : Error(message) {
    data class Extensions(
        val field: String? = null,
        val errorId: String? = null,
        val taxonomyId: String? = null,
        val type: String? = null,
        val userMessage: String? = null
    )
}
