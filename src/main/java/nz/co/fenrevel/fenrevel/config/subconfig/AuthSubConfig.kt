/*
 * Declares the auth group's remote config entries: a flow timeout in milliseconds defaulting to
 * 10000, and three boolean switches for legacy credentials, token swap and forced logout, all
 * defaulting to false. Every entry's metadata marks it as requiring a restart. Each is a
 * ConfigRegistrar delegate keyed by a fixed string and typed by its class.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class AuthSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group = "Auth"

    /**
     * Kept in a field and returned by the lambda below, so the timeout entry reuses one metadata
     * instance.
     */
    private val authFlowTimeoutDurationMetadata = AuthFlowTimeoutMetadata(
        requiresRestart = true,
        isExperimentalFeature = false,
        title = "Auth flow timeout",
        description = "Timeout (in ms) for login/token swap flows in Auth Service",
        registry = this,
    )

    var authFlowTimeoutDuration by ConfigRegistrar(
        "auth_flow_timeout_duration",
        10000L,
        { authFlowTimeoutDurationMetadata },
        Long::class,
    )

    /**
     * Forces the legacy credentials instead of the Auth Service tokens.
     */
    var shouldForceUsingLegacyCredentials by ConfigRegistrar(
        "legacy_credentials_override",
        false,
        {
            // Built inside the lambda, so each invocation constructs a fresh metadata object and
            // reads the registry's qualified group at that moment rather than at sub config
            // construction.
            AuthFlowTimeoutMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Legacy credentials override",
                description = "Use the legacy credentials instead of Auth Service tokens",
                registry = this,
            )
        },
        Boolean::class,
    )

    /**
     * Swaps the legacy credentials for Auth Service tokens.
     */
    var tokenSwapEnabled by ConfigRegistrar(
        "token_swap_enabled",
        false,
        {
            // Same pattern as the legacy override: a new instance per lambda call, with the
            // registry bound to this sub config.
            AuthFlowTimeoutMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Token swap",
                description = "Swap the legacy credentials for Auth Service tokens",
                registry = this,
            )
        },
        Boolean::class,
    )

    /**
     * Logs the member out when the token migration fails.
     */
    var forceLogoutIfTokenMigrationFails by ConfigRegistrar(
        "force_logout_if_token_migration_fails",
        false,
        {
            // Also constructed per lambda call; like the other auth entries, it is flagged as
            // needing a restart.
            AuthFlowTimeoutMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Force logout if token migration fails",
                description = "Log the member out when the token migration fails",
                registry = this,
            )
        },
        Boolean::class,
    )
}
