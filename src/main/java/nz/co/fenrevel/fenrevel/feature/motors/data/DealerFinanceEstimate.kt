/*
 * Wraps the finance estimate from a successful dealer finance call as the success case of
 * IDealerFinanceEstimate.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.FinanceEstimate

@Instrumented
class DealerFinanceEstimate (
    val financeEstimate: FinanceEstimate
) : IDealerFinanceEstimate
