/*
 * Wraps a PropertyHomeViewModel receiver as a one-argument function that passes a
 * RecommendationsStripeContent listing on to its onListingClicked. The superclass gets arity 1,
 * the receiver, the owner class, the name and a JVM signature naming that parameter type.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui

import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.PropertyHomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to the [PropertyHomeViewModel]'s [PropertyHomeViewModel.onListingClicked] function.
 */
private class ListingClickedReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    PropertyHomeViewModel::class.java,
    "onListingClicked",
    "onListingClicked(Lnz/co/fenrevel/fenrevel/feature/home/property/data/RecommendationsStripeContent;)V",
    0
), Function1<RecommendationsStripeContent, Unit> {

    /**
     * The listing is forwarded unchanged, and the receiver is cast on every call, so a null
     * receiver or one of another type fails here with an exception.
     */
    override fun invoke(listing: RecommendationsStripeContent) {
        (receiver as PropertyHomeViewModel).onListingClicked(listing)
    }
}
