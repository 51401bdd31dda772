/*
 * Marker type that lets getDealerFinance return either a DealerFinanceEstimate or a
 * DealerFinanceEstimateError.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface IDealerFinanceEstimate
