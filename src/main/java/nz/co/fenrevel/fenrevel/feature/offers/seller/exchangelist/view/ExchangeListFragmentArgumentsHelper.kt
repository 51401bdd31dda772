/*
 * Reads the required listing id and title from the fragment's arguments; null arguments throw
 * NullPointerException, and an absent key throws IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
val ExchangeListFragment.listingId get() = arguments!!.getString("arg_listing_id") ?: throw IllegalStateException()

@Instrumented
val ExchangeListFragment.listingTitle get() = arguments!!.getString("arg_listing_title") ?: throw IllegalStateException()
