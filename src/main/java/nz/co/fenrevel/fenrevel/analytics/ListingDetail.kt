package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing

/**
 * JvmOverloads gives Java callers a listing-only constructor, leaving isSeller null.
 */
@Instrumented data class ListingDetail @JvmOverloads constructor(val listing: Listing, val isSeller: String? = null) : Screen()
