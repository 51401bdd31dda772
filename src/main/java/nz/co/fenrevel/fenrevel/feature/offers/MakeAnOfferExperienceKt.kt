/*
 * Maps a listing to its offer mode: Exchange when counter offers are allowed, otherwise None.
 */
@file:JvmName("MakeAnOfferExperienceKt")

package nz.co.fenrevel.fenrevel.feature.offers

import nz.co.fenrevel.wrapper.model.Listing

val Listing.makeAnOfferExperience: MakeAnOfferExperience
get() {
return if (isCounterOffersAllowed) MakeAnOfferExperience.Exchange else MakeAnOfferExperience.None
    }
