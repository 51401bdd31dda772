/*
 * Creates the category tree navigation, passing each dependency by name into
 * CategoryTreeIntegrationProvider, so anything asking for CategoryTreeInterface gets that
 * provider.
 */
package nz.co.fenrevel.fenrevel.integration.categorytree

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.categorytree.CategoryTreeInterface
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.webview.api.TMWebView

@Instrumented
class CategoryTreeIntegrationModule {

    /**
     * A new provider is built on each call, and the arguments are passed through unchecked.
     */
    fun providesCategoryTreeNavigation(
        appConfig: RemoteConfig,
        analytics: Analytics,
        webView: TMWebView,
        sellItemNavigationManager: SellItemNavigationManager,
        logger: Logger
    ): CategoryTreeInterface = CategoryTreeIntegrationProvider(
        appConfig = appConfig,
        analytics = analytics,
        webView = webView,
        sellItemNavigationManager = sellItemNavigationManager,
        logger = logger
    )
}
