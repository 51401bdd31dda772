/*
 * Showroom item wrapping a Dealership; listingId is private, yet it still counts in equals and
 * hashCode.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Dealership

@Instrumented
internal data class DealerHeader(val dealership: Dealership, private val listingId: String) : DealerShowroomItem()
