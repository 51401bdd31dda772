/*
 * Declares one remote config flag, appsflyer_sdk_enabled, under the "Appsflyer" group of the
 * parent registry. It defaults to false, and its metadata marks a change as needing an app
 * restart.
 */
package nz.co.fenrevel.feature.appsflyer.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Remote config of the AppsFlyer integration, registered with the app config by AppsFlyerModule.
 */
@Instrumented
class AppsflyerSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Appsflyer"

    /**
     * The metadata object is built once and wrapped in a lambda that ignores its argument, so
     * every call returns that same instance.
     */
    val appsflyerSdkEnabled: Boolean by ConfigRegistrar(
        key = "appsflyer_sdk_enabled",
        defaultValue = false,
        metadata = AppsflyerSpecialConfig(
            requiresRestart = true,
            isExperimentalFeature = false,
            title = "Enable AppsFlyer SDK",
            description = "Attribute installs and deep links with AppsFlyer",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )
}
