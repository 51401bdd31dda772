/*
 * Supplies the factory that builds AppsflyerSubConfig instances, through a companion function for
 * dependency injection.
 */
package nz.co.fenrevel.feature.appsflyer.di

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.appsflyer.config.AppsflyerSubConfig

@Instrumented
class AppsFlyerModule {
    companion object {
        /**
         * JvmName fixes the JVM-visible name of this internal function explicitly.
         */
        @JvmName("provideAppsflyerSubConfigFactory\$appsflyer_release")
        internal fun provideAppsflyerSubConfigFactory(): SubConfigFactory = SubConfigFactory(::AppsflyerSubConfig)
    }
}
