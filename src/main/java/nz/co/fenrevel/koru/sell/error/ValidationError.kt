package nz.co.fenrevel.koru.sell.error

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * type is nullable because keys that match no ValidationType map to null, and it is private, so
 * only message and attributeId are read.
 */
@Instrumented
/**
 * The listing is invalid and cannot be posted
 *
 * @param type The type of validation error
 * @param message A human readable message
 * @param attributeId Optional attributeId. Indicates which attribute or section
 */
data class ValidationError(
    private val type: ValidationType?,
    val message: String,
    val attributeId: String? = null
)
