/*
 * Holds an optional weekly payment amount and an optional error message for the consumer finance
 * section.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.section

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConsumerFinanceSectionModel(
    val weeklyPayment: Double?,
    val errorMessage: String?,
)
