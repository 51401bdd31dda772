package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.FinanceTerm

/**
 * The finance term and deposit the member prefers.
 */
@Instrumented
data class FinancePreferencesRequest(
    val term: FinanceTerm? = null,
    val deposit: Double? = null
)
