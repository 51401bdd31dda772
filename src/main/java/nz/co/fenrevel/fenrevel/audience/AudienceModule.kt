/*
 * Builds three advertising audience dependencies by hand: a debug logger, a targeting repository
 * and an ad request factory. The repository and the factory receive the same session manager and
 * app preferences, so the caller supplies the shared instances. Each call returns a new object
 * rather than a cached one.
 */
package nz.co.fenrevel.fenrevel.audience

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.fenrevel.feature.advertising.request.DefaultAdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.DefaultTargetingRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.adsSubConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class AudienceModule {
    fun provideAudienceLogger(logger: Logger): AudienceDebugLogger {
        return AudienceDebugLogger()
    }

    fun provideTargetingRepository(
        wrapper: FenreVelWrapper,
        sessionManager: SessionManager,
        appPreferences: AppPreferences,
        config: RemoteConfig,
    ): TargetingRepository {
        // The repository sees only the ads portion of the remote config, read once here, not the
        // whole config.
        val adsSubconfig = config.adsSubConfig()
        return DefaultTargetingRepository(
            wrapper = wrapper,
            sessionManager = sessionManager,
            appPreferences = appPreferences,
            config = adsSubconfig,
        )
    }

    fun provideAdRequestFactory(
        wrapper: FenreVelWrapper,
        sessionManager: SessionManager,
        appPreferences: AppPreferences,
    ): AdRequestFactory {
        // Unlike the repository, the factory takes only the wrapper's environment value and no
        // remote config.
        return DefaultAdRequestFactory(
            environment = wrapper.environment,
            sessionManager = sessionManager,
            appPreferences = appPreferences,
        )
    }
}
