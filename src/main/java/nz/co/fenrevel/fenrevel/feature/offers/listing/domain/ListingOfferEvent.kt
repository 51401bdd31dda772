/*
 * The sealed root of the events that ListingOffersState.reduce turns into new states.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class ListingOfferEvent
