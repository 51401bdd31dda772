package nz.co.fenrevel.common.registration.basicprofile

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.webview.api.TMWebView

/**
 * Gives the basic profile flow the remote config and the app's web view launcher, as the app's
 * graph builds it.
 */
class WebViewProvider(
    val remoteConfig: RemoteConfig,
    val webView: TMWebView
)
