/*
 * Adapts the sold-search PhotoViewer contract to the app's full-screen photo activity, so that
 * feature can show an album at a given index.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer

@Instrumented
class FullscreenPhotoViewer : PhotoViewer {
    /**
     * The trailing null and false arguments are fixed for every album opened this way.
     */
    override fun start(activity: Activity, album: MediaAlbum, index: Int) =
        FullScreenPhotoViewerActivity.start(activity, album, index, null, false)
}
