/*
 * Validation error focus tied to a taxonomy id, passing the message and the underlying validation
 * error to the base focus.
 */
package nz.co.fenrevel.koru.sell.view.error

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sell.error.ValidationError

@Instrumented
internal data class TaxonomyValidationErrorFocus(
    private val error: ValidationError,
    val taxonomyId: String,
    private val message: String
) : ValidationErrorFocus(errorMessage = message, validationError = error)
