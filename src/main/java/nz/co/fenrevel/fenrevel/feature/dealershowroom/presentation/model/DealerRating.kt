/*
 * Showroom item holding one DealerRatingOverviewResponse, which DealerRatingView receives as its
 * item, as ComposableSingletonsDealerShowroomScreen shows.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse

@Instrumented
internal data class DealerRating(val ratingOverview: DealerRatingOverviewResponse) : DealerShowroomItem()
