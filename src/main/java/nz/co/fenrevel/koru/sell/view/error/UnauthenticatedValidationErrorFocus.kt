/*
 * Validation error focus for unauthenticated failures, with no attribute or taxonomy id, only the
 * message and validation error.
 */
package nz.co.fenrevel.koru.sell.view.error

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sell.error.ValidationError

@Instrumented
internal data class UnauthenticatedValidationErrorFocus(
    private val error: ValidationError,
    private val message: String
) : ValidationErrorFocus(errorMessage = message, validationError = error)
