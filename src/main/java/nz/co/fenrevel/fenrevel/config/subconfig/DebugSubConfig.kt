/*
 * Declares the debug settings as properties delegated to ConfigRegistrar, each with a key, a
 * default, a type class and restart-flagged metadata that names this sub-config as its registry.
 * Reads and writes go through the delegate rather than through fields in this class.
 * networkLoggingHttpLevel turns the stored integer into an OkHttp logging level, and the group is
 * fixed as "Debug".
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import okhttp3.logging.HttpLoggingInterceptor

@Instrumented
class DebugSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    /**
     * Controls whether non-fatal exceptions should manifest as crashes
     */
    var crashOnRxUncaughtException: Boolean by ConfigRegistrar(
        key = "crash_on_rx_uncaught_exception",
        defaultValue = false,
        metadata = CrashFlagMetadataLookup(
            CrashFlagMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Crash on non-fatal",
                description = "This flag determines if non-fatal exceptions should manifest as crashes",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Defaults to true, unlike the crash flag; because it is a var, the delegate serves writes as
     * well as reads.
     */
    var leakCanaryEnabled: Boolean by ConfigRegistrar(
        key = "leak_canary_enabled",
        defaultValue = true,
        metadata = LeakCanaryFlagMetadataLookup(
            LeakCanaryFlagMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Leak Canary",
                description = "Indicates whether or not Leak Canary should be active",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Controls the level of detail that we'd like to see for network requests / responses.
     * Valid values are 0..3.  0 being Level.NONE, 1 being Level.BASIC;
     * see networkLoggingHttpLevel for the mapping that is applied.
     */
    val networkLoggingLevel: Int by ConfigRegistrar(
        key = "network_logging_level",
        defaultValue = 0,
        metadata = NetworkLogLevelMetadataLookup(
            NetworkLogLevelMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Network log level",
                description = "The amount of logging we want for network requests / responses. " +
                        "The value maps to HttpLoggingInterceptor.Level; 0...3. " +
                        "0 being Level.NONE",
                registry = this
            )
        ),
        Int::class
    )

    /**
     * 1 maps to BASIC, 2 to HEADERS and 3 to BODY; 0 and every other value map to NONE.
     */
    fun networkLoggingHttpLevel(): HttpLoggingInterceptor.Level = when(networkLoggingLevel) {
        // Example: a stored 2 gives HEADERS, while 4 or -1 falls through to NONE, so an
        // out-of-range value turns logging off instead of failing.
        1 -> HttpLoggingInterceptor.Level.BASIC
        2 -> HttpLoggingInterceptor.Level.HEADERS
        3 -> HttpLoggingInterceptor.Level.BODY
        else -> HttpLoggingInterceptor.Level.NONE
    }

    /**
     * A getter with no backing field, so any read made during construction, including while the
     * metadata above is built with registry = this, already returns "Debug".
     */
    override val group: String
        get() = "Debug"
}
