/*
 * Carries the parsed error of a failed dealer finance call. The error may be null, for example
 * when the response has no error body.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.response.ParcelableGenericResponse

@Instrumented
class DealerFinanceEstimateError (
        val error: ParcelableGenericResponse?
) : IDealerFinanceEstimate
