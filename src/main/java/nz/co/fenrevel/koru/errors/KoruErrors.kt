/*
 * A throwable wrapper for a list of KoruError values, with a shared empty instance and a lookup by
 * error id.
 */
package nz.co.fenrevel.koru.errors

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruErrors constructor(val errors: List<KoruError>) : Error() {

    companion object {
        private val None: KoruErrors = KoruErrors(emptyList())

        val none: KoruErrors
            get() = None
    }

    fun containsErrorId(errorId: String?): Boolean {
        // A null argument matches any error that has no extensions or no errorId.
        return errors.any { it.extensions?.errorId == errorId }
    }
}
