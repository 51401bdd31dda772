/*
 * Wraps a server error flagged as unexpected, passing its message and validation error to the base
 * focus.
 */
package nz.co.fenrevel.koru.sell.view.error

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sell.error.ValidationError

@Instrumented
internal data class UnexpectedValidationErrorFocus(
        val error: ValidationError,
        val message: String
) : ValidationErrorFocus(message, error)
