/*
 * Property reference object that reads buyerOfferViewState from a MotorsListingState, typed by its
 * descriptor as the nested ListingOfferViewState.BuyerOfferViewState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal object BuyerOfferViewState : PropertyReference1Impl(MotorsListingState::class.java, "buyerOfferViewState", "getBuyerOfferViewState()Lnz/co/fenrevel/fenrevel/feature/offers/listing/ListingOfferViewState\$BuyerOfferViewState;", 0) {
    /**
     * Any receiver other than a MotorsListingState throws ClassCastException.
     */
    override operator fun get(`_this`: Any?): Any? {
        return (`_this` as MotorsListingState).buyerOfferViewState
    }
}
