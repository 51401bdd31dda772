/*
 * Builds the BetaRepository from session, preferences, environment, remote config and wrapper
 * dependencies. TMBetaRepository receives them in a different order from this method's parameters.
 * It also gets a fixed false and a fixed string literal, which are identical for every instance
 * built here.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.beta.TMBetaRepository
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

@Module
class BetaRepositoryModule {

    @Provides
    fun provideBetaRepository(
        sessionManager: SessionManager,
        appPreferences: AppPreferences,
        environmentPreferences: EnvironmentPreferences,
        appConfig: RemoteConfig,
        wrapper: FenreVelWrapper
    ): BetaRepository {
        return TMBetaRepository(
            appConfig,
            appPreferences,
            sessionManager,
            environmentPreferences,
            false,
            wrapper,
            "266.0"
        )
    }
}
