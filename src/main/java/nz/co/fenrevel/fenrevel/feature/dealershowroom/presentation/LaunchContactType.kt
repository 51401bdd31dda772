/*
 * View event carrying the chosen DealerContactType; two instances are equal when their contact
 * types match.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerContactType

@Instrumented
internal data class LaunchContactType(val contactType: DealerContactType) : DealerShowroomViewEvent()
