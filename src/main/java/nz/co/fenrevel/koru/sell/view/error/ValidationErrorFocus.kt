/*
 * Sealed base for every error focus, holding the text to show and an optional validation error.
 */
package nz.co.fenrevel.koru.sell.view.error

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sell.error.ValidationError

@Instrumented
sealed class ValidationErrorFocus constructor(
        val errorMessage: String,
        val validationError: ValidationError? = null
)
