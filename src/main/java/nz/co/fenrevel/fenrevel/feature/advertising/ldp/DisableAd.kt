/*
 * Event that makes the reducer set the flag turning advertising off.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp

object DisableAd : ListingAdEvent()
