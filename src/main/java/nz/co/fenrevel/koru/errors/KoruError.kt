package nz.co.fenrevel.koru.errors

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruError
/**
 * Extensions are null and isNetworkError false unless given, as for errors built from an
 * exception.
 */
constructor(
    override val message: String,
    val extensions: Extensions? = null,
    val isNetworkError: Boolean = false
) : Error(message) {

    // Empty companion so extension functions can be declared on KoruError.Companion.
    companion object

    @Instrumented
    data class Extensions
    constructor(
        val field: String?,
        val errorId: String?,
        val taxonomyId: String?,
        val type: String?,
        val code: String?,
        val userMessage: String?,
        val current: String?,
        val minIncrement: String?
    )

    fun userMessage(): String? {
        // Prefer the user message from the extensions; if that's null or blank,
        // fall back to the core message.
        return if (extensions?.userMessage.isNullOrBlank()) {
            message
        } else {
            extensions?.userMessage
        }
    }
}
