/*
 * Showroom item holding a list of Listing values; an empty list is accepted.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal data class LatestListings(val listings: List<Listing>) : DealerShowroomItem()
