/*
 * Zone identifiers, passed to the Fuse SDK when an ad view is built.
 */
package nz.co.fenrevel.advertising.api.fuse

enum class FuseZoneValues(val zoneId: String) {
    ANDROID_LISTING_ONE("android-listing-1")
}
