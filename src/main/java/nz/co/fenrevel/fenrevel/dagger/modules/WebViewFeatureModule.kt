/*
 * Supplies, through Dagger, the TMWebView used across the app. It is built as a FenreVelWebView
 * wired to the app's two fragment host activities, its intent filter activity, the key naming the
 * fragment class to attach, and a light action mode theme resource.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import nz.co.fenrevel.webview.FenreVelWebView
import nz.co.fenrevel.webview.api.TMWebView

@Instrumented
@Module
abstract class WebViewFeatureModule {

    @Instrumented
    companion object {
        /**
         * No scope annotation is present, so Dagger builds a new instance for each injection.
         */
        @Provides
        fun provideFenreVelWebView(): TMWebView =
            FenreVelWebView(
                SimpleFragmentActivity::class.java,
                SimpleToolbarFragmentActivity::class.java,
                "fragment_class_to_attach",
                IntentFilterActivity::class.java,
                mapOf("theme_resource_id" to R.style.Theme_FenreVel_LightActionMode)
            )
    }
}
