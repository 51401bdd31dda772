package nz.co.fenrevel.fenrevel.dagger.modules

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener
import nz.co.fenrevel.leakdetection.api.Leaks

/**
 * Provides what the photo gallery (the media viewer) takes from the app graph; nothing here is
 * scoped, so each call builds a new instance.
 */
@Module
object PhotoGalleryModule {

    @Provides
    fun provide(leaks: Leaks): MediaViewerLeakListener = MediaViewerLeakListener(leaks)

    @Provides
    fun provideInstavid360Analytics(analytics: Analytics): Instavid360Analytics =
        Instavid360Analytics(analytics)
}
