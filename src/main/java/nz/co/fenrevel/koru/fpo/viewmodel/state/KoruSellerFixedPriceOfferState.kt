/*
 * Holds listing, price, count, flag and error fields as one immutable value that implements
 * ChassisState. Every field has a default, so an empty instance is valid and changes are made
 * through copy().
 */
package nz.co.fenrevel.koru.fpo.viewmodel.state

import nz.co.fenrevel.chassis.ChassisState

/**
 * The private properties cannot be read from outside the class, but they still take part in the
 * generated equals, hashCode, copy and toString. durationDays defaults to 1, while the other
 * numbers default to zero.
 */
data class KoruSellerFixedPriceOfferState(
    val title: String = "",
    val imageUrl: String = "",
    val startPrice: Double = 0.0,
    val buyNowPrice: Double = 0.0,
    val reservePrice: Double = 0.0,
    val viewCount: Int = 0,
    val watchlistCount: Int = 0,
    val bidCount: Int = 0,
    private val showWatchers: Boolean = false,
    private val watchersCount: Int = 0,
    private val showBidders: Boolean = false,
    private val biddersCount: Int = 0,
    private val isLoading: Boolean = false,
    private val isReloading: Boolean = false,
    val priceErrorMessage: String? = null,
    val submissionSucceeded: Boolean = false,
    val hasAuction: Boolean = false,
    val hasBuyNow: Boolean = false,
    val durationDays: Int = 1,
    val durationErrorMessage: String? = null,
    val genericErrorMessage: String? = null
) : ChassisState
