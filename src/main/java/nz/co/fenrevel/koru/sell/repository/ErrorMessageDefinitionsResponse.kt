/*
 * Data class that holds the list of error message definitions from ErrorMessageDefinitionsQuery.
 */
package nz.co.fenrevel.koru.sell.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ErrorMessageDefinitionsQuery

@Instrumented
data class ErrorMessageDefinitionsResponse(
    val definitions: List<ErrorMessageDefinitionsQuery.ErrorMessageDefinition>,
)
