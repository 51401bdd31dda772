/*
 * Showroom item holding a list of DealerService values; equality compares the lists element by
 * element.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.response.DealerService

@Instrumented
internal data class DealerServices(val dealerServices: List<DealerService>) : DealerShowroomItem()
