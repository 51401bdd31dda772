/*
 * Provides the coroutine scope tied to the whole app process and builds the beacon service on top
 * of it. provideBeaconService first makes a BeaconServiceUseCase from the environment flag,
 * Retrofit service, remote config and logger, then passes it into BeaconService with the scope,
 * dispatcher, session and a clock. The scope from the first provider is what Dagger injects as
 * applicationScope, so beacon work outlives single screens.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import dagger.Module
import dagger.Provides

import java.time.Instant

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.beaconservice.service.BeaconService
import nz.co.fenrevel.beaconservice.service.BeaconServiceUseCase
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment

@Module
abstract class ServiceModule {

    @Module
    companion object {

        @Provides
        fun provideApplicationCoroutineScope(): CoroutineScope {
            // The process lifecycle owner exists for the whole process, so this scope is not tied
            // to any one activity.
            return ProcessLifecycleOwner.get().lifecycleScope
        }

        @Provides
        fun provideBeaconService(
            applicationScope: CoroutineScope,
            ioDispatcher: CoroutineDispatcher,
            remoteConfig: BeaconServiceSubConfig,
            logger: Logger,
            sessionManager: SessionManager,
            retrofit: BeaconRetrofitService,
            environment: ApiEnvironment
        ): BeaconService {
            // Only Environment.PROD gives true; any other environment value makes the use case run
            // as non-production.
            val isProd = environment == Environment.PROD
            val bsuc = BeaconServiceUseCase(
                isProd,
                retrofit,
                remoteConfig,
                logger
            )
            return BeaconService(
                applicationScope = applicationScope,
                ioDispatcher = ioDispatcher,
                remoteConfig = remoteConfig,
                logger = logger,
                sessionManager = sessionManager,
                bsuc = bsuc,
                clock = { Instant.now() }
            )
        }

    }
}
