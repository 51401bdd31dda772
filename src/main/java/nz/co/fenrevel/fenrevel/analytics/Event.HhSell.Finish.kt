package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing

/**
 * Equality, hashing and toString also cover the whole SellingListing, not just the ids.
 */
@Instrumented
data class Finish(
    val listingTemplateId: String,
    val sellingMode: String,
    val sellingListing: SellingListing
    ) : Event()
