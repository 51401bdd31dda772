package nz.co.fenrevel.fenrevel.component.listingcards.property.image

internal class PlatinumOverlayUtil(private val showVideo: Boolean, private val show3D: Boolean) {

    /**
     * Video comes before the 3D tour when both are set; no flags gives an empty list, so callers
     * draw no overlays.
     */
    fun platinumOverlays(): List<PlatinumOverlays> {
        // With this return we select the order of the cards in the platinum video/3D section
        return when {
            showVideo && show3D -> listOf(PlatinumOverlays.VIDEO_OVERLAY, PlatinumOverlays.MEDIA_3D_TOUR)
            showVideo -> listOf(PlatinumOverlays.VIDEO_OVERLAY)
            show3D -> listOf(PlatinumOverlays.MEDIA_3D_TOUR)
            else -> listOf()
        }
    }
}
