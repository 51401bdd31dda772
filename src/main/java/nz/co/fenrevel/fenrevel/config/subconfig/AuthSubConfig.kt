package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Registers authentication settings under the "Auth" group.
 */
@Instrumented
class AuthSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group = "Auth"

    /**
     * Because requiresRestart is true, a changed timeout only applies after the app restarts.
     */
    private val authFlowTimeoutDurationMetadata = AuthFlowTimeoutMetadata(
        requiresRestart = true,
        isExperimentalFeature = false,
        title = "Auth flow timeout",
        description = "Timeout (in ms) for login/token swap flows in Auth Service",
        registry = this,
    )

    /**
     * Measured in milliseconds; the default of 10000L is 10 seconds.
     */
    var authFlowTimeoutDuration by ConfigRegistrar(
        "auth_flow_timeout_duration",
        10000L,
        { authFlowTimeoutDurationMetadata },
        Long::class,
    )
}
