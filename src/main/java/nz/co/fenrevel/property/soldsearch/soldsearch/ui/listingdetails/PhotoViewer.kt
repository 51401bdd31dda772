package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.app.Activity
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum

/**
 * Opens the photos of a sold listing, starting at [index]; the app supplies the viewer.
 */
interface PhotoViewer {
    fun start(activity: Activity, album: MediaAlbum, index: Int)
}
