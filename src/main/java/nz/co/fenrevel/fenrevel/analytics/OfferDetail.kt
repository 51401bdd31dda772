package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Data class, so two screens are equal when their listings are equal.
 */
@Instrumented data class OfferDetail(val listing: Listing) : Screen()
