/*
 * Validation error focus tied to an attribute by its id, passing the message and the underlying
 * validation error to the base focus.
 */
package nz.co.fenrevel.koru.sell.view.error

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sell.error.ValidationError

@Instrumented
internal data class AttributeValidationErrorFocus(
    private val error: ValidationError,
    val attributeId: String,
    val message: String
) : ValidationErrorFocus(errorMessage = message, validationError = error)
