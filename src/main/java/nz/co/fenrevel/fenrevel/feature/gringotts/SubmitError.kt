/*
 * An event carrying a GringottsError; the fragment toasts its message only for Validation errors.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsError

@Instrumented
data class SubmitError(val error: GringottsError) : GringottsViewEvent()
