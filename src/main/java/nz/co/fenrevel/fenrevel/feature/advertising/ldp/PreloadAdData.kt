/*
 * Event that starts loading only while no targeting data is held.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp

object PreloadAdData : ListingAdEvent()
