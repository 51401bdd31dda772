/*
 * Supplies the debug feature's configuration and a strict-mode manager. The strict-mode manager is
 * constructed from this app's own AppPreferences type, not the shared preferences API used by
 * other modules.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.feature.debug.api.DebugConfig
import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi
import nz.co.fenrevel.fenrevel.feature.debug.FenreVelDebugConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.StrictModeManager

@Instrumented
@Module
abstract class DebugFeatureModule {
    @Module
    companion object {
        /**
         * The returned config is a fresh FenreVelDebugConfig; nothing from the context is passed
         * into it.
         */
        @Provides
        fun provideDebugConfig(context: Context): DebugConfig = FenreVelDebugConfig()

        @Provides
        fun provideStrictModeManager(appPreferences: AppPreferences): StrictModeManagerApi = StrictModeManager(appPreferences)
    }
}
