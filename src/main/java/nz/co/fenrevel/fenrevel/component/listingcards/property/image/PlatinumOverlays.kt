/*
 * Pairs each overlay kind with its icon drawable and its content-description string resource.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.image

import nz.co.fenrevel.fenrevel.R

internal enum class PlatinumOverlays(val icon: Int, val contentDescription: Int) {
    VIDEO_OVERLAY(R.drawable.ic_video_play, R.string.video_available),
    MEDIA_3D_TOUR(R.drawable.ic_inside_view, R.string.media_3D_tour_available)
}
