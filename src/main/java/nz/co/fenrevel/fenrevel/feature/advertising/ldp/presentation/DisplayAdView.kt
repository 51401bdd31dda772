/*
 * Payload-free singleton event signalling that the listing ad view should be shown.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation

object DisplayAdView : ListingAdViewEvent()
