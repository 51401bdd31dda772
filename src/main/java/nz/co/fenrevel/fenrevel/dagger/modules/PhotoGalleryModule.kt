/*
 * Dagger module, declared as a Kotlin object, that supplies the media viewer's leak listener, the
 * Instavid360Analytics and the factory that draws the gallery's appraisal call-to-action page. The
 * compose view factory is a lambda that receives a context and view data when the page is drawn.
 * It casts both and wires a fresh set of callbacks around the services that were captured when the
 * factory was provided.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.app.Activity
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory
import nz.co.fenrevel.fenrevel.feature.property.imageappaisalcta.FenreVelCallAgentsBottomSheetClickEvents
import nz.co.fenrevel.fenrevel.feature.property.imageappaisalcta.FenreVelGalleryAppraisalCtaCallbacks
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiData
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui.GalleryAppraisalCTAComposeView
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView

/**
 * Provides what the photo gallery (the media viewer) takes from the app graph; nothing here is
 * scoped, so each call builds a new instance.
 */
@Module
object PhotoGalleryModule {

    /**
     * Dagger matches provides methods by return type, so the bare name provide is enough to bind
     * MediaViewerLeakListener.
     */
    @Provides
    fun provide(leaks: Leaks): MediaViewerLeakListener = MediaViewerLeakListener(leaks)

    /**
     * Wraps the app-level Analytics.
     */
    @Provides
    fun provideInstavid360Analytics(analytics: Analytics): Instavid360Analytics =
        Instavid360Analytics(analytics)

    /**
     * Draws the gallery's appraisal call-to-action page; the media viewer's context is its
     * activity, which the call and enquiry actions start from.
     */
    @Provides
    fun provideGalleryAppraisalCTAComposeViewFactory(
        remoteConfig: RemoteConfig,
        analytics: Analytics,
        webView: TMWebView,
        sessionManager: SessionManager,
        loginNavigator: LoginNavigator,
    ): ComposeViewFactory<ComposableViewData> = ComposeViewFactory { context, data ->
        val activity = context as Activity
        // Data other than GalleryAppraisalCTAUiData throws ClassCastException, as does a context
        // that is not an Activity on the line above, so this factory serves only that page.
        val uiData = data as GalleryAppraisalCTAUiData
        // Both callback objects receive the same activity and uiData and are created anew on each
        // invocation, so their actions refer to the page that was just drawn.
        GalleryAppraisalCTAComposeView.createGalleryAppraisalCTAComposeView(
            activity,
            uiData,
            FenreVelGalleryAppraisalCtaCallbacks(
                activity, uiData, analytics, webView, remoteConfig, sessionManager, loginNavigator
            ),
            FenreVelCallAgentsBottomSheetClickEvents(activity, uiData, analytics),
        )
    }
}
