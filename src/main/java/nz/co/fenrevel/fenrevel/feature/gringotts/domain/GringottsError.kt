/*
 * Models errors as a sealed hierarchy in which each case carries a message, so a when over
 * GringottsError can cover every subtype without an else branch.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts.domain

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Errors reported by Gringotts.
 */
@Instrumented
sealed class GringottsError(val message: String) {
    @Instrumented
    class Validation(message: String) : GringottsError(message)
    @Instrumented
    class UnknownGringottsError(private val type: String, message: String) : GringottsError(message)
    @Instrumented
    object GeneralError : GringottsError("")

    companion object
}
