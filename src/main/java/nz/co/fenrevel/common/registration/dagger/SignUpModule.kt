/*
 * Dagger module for the registration flow. It supplies a factory that builds the registration sub
 * config from a RemoteConfig, and it gives that sub config out as FenreVelSubConfig. It also
 * supplies a TokenInvalidator that runs on the wrapper's auth service.
 */
package nz.co.fenrevel.common.registration.dagger

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.common.registration.RegistrationSubConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator

@Module
class SignUpModule {

    @Provides
    fun provideRegistrationSubConfigFactory(): SubConfigFactory {
        // Each RemoteConfig passed in is wrapped in a new RegistrationSubConfig under the fixed
        // key "registration".
        return SubConfigFactory { remoteConfig -> RegistrationSubConfig(remoteConfig, "registration") }
    }

    /**
     * The registration sub config off the remote config; a missing one fails at provision time.
     */
    @Provides
    fun subConfigs(config: RemoteConfig): FenreVelSubConfig =
        requireNotNull(config.getSubConfig(RegistrationSubConfig::class))

    /**
     * The logging lambda turns the level into an Int before passing level, tag and message on to
     * the shared Logger.
     */
    @Provides
    fun provideTokenInvalidator(
        wrapper: FenreVelWrapper,
        logger: Logger,
        dispatcher: CoroutineDispatcher
    ): TokenInvalidator = TokenInvalidator(wrapper.authService, { level, tag, message ->
        logger.log(level.toInt(), tag, message)
    }, dispatcher)
}
