/*
 * Declares the New Relic settings as typed properties of a sub-config attached to a parent
 * registry. Each property builds one metadata object with restart, experimental, title and
 * description values and a group read from this registry. It wraps that object in a provider that
 * returns it for any property. It then hands the key, default value, provider and value class to a
 * ConfigRegistrar, which becomes the property's delegate. Every entry is marked non-experimental,
 * and only breadcrumbs, handled exceptions and network events are not flagged as needing a
 * restart.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Passes the parent to the base class and supplies itself as the registry for every metadata
 * object below.
 */
@Instrumented
class NewRelicSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Declared ahead of the delegated properties, so this value is already assigned when their
     * metadata objects read this registry during construction.
     */
    override val group: String = "New Relic"

    /**
     * Boolean switch with default false; the first two arguments mark it restart-required and not
     * experimental, and let turns the metadata into the registrar used as the delegate.
     */
    val isNewRelicEnabled: Boolean by EnabledMetadata(true, false,
        "Enable New Relic", "Enable New Relic Performance metrics collection", registry = this)
        .let { metadata ->
            ConfigRegistrar("new_relic_enabled", false, EnabledMetadataProvider(metadata), Boolean::class)
        }

    /**
     * String-typed entry, so String::class matches the declared type; it is restart-required like
     * the switch above.
     */
    val newRelicApiKey: String by ApiKeyMetadata(true, false,
        "New Relic API key", "The API key used by New Relic when initialised", registry = this)
        .let { metadata ->
            ConfigRegistrar("new_relic_api_key", "YOUR_NEW_RELIC_APP_TOKEN", ApiKeyMetadataProvider(metadata), String::class)
        }

    /**
     * Boolean entry with default false, marked restart-required.
     */
    val newRelicInteractionTracingEnabled: Boolean by InteractionTracingMetadata(true, false,
        "Enable interaction tracing on New Relic", "Traces user interactions in the app", registry = this)
        .let { metadata ->
            ConfigRegistrar("new_relic_interaction_tracing_enabled", false, InteractionTracingMetadataProvider(metadata), Boolean::class)
        }

    /**
     * Boolean entry with default false, marked restart-required.
     */
    val newRelicNetworkTracingEnabled: Boolean by NetworkTracingMetadata(true, false,
        "Enable network tracing on New Relic", "Traces network interactions in the app", registry = this)
        .let { metadata ->
            ConfigRegistrar("new_relic_network_tracing_enabled", false, NetworkTracingMetadataProvider(metadata), Boolean::class)
        }

    /**
     * Boolean entry with default false, marked restart-required.
     */
    val isNewRelicStartupTrackingEnabled: Boolean by StartupTrackingMetadata(true, false,
        "New Relic Start time tracking", "Enable New Relic startup time tracking", registry = this)
        .let { metadata ->
            ConfigRegistrar("new_relic_startup_tracking_enabled", false, StartupTrackingMetadataProvider(metadata), Boolean::class)
        }

    /**
     * Boolean entry with default false, the last restart-required switch.
     */
    val isNewRelicConfigTrackingEnabled: Boolean by ConfigTrackingMetadata(true, false,
        "New Relic Config tracking", "Enable New Relic remote config tracking", registry = this)
        .let { metadata ->
            ConfigRegistrar("new_relic_config_tracking_enabled", false, ConfigTrackingMetadataProvider(metadata), Boolean::class)
    }

    /**
     * The first entry built with requiresRestart false; the two entries after it are the same.
     */
    val isNewRelicBreadcrumbsEnabled: Boolean by BreadcrumbsMetadata(false, false,
        "Enable New Relic Breadcrumbs", "Enable New Relic Breadcrumbs collection", registry = this)
        .let { metadata ->
            ConfigRegistrar("new_relic_breadcrumbs_enabled", false, BreadcrumbsMetadataProvider(metadata), Boolean::class)
        }

    /**
     * Boolean entry with default false that needs no restart.
     */
    val isNewRelicHandledExceptionEnabled: Boolean by HandledExceptionMetadata(false, false,
            "Enable New Relic Handled Exceptions", "Enable New Relic handled exceptions collection", registry = this)
            .let { metadata ->
                ConfigRegistrar("new_relic_handled_exceptions_enabled", false, HandledExceptionMetadataProvider(metadata), Boolean::class)
            }

    /**
     * Boolean entry with default false that needs no restart.
     */
    val isNewRelicForNetworkEventsEnabled: Boolean by NetworkEventsMetadata(false, false,
            "Send Network events to New Relic", "Enable Auth Service Network events to New Relic", registry = this)
            .let { metadata ->
                ConfigRegistrar("new_relic_network_events_enabled", false, NetworkEventsMetadataProvider(metadata), Boolean::class)
            }

    /**
     * Int entry with default 600, which equals the maximum named in its own description;
     * Int::class matches the property type.
     */
    val maxEventBufferTime: Int by MaxEventBufferTimeMetadata(true, false,
            "New Relic Max Event Buffer Time", "Maximum time in seconds that the New Relic Android agent will store events in memory before including the buffered event to be sent to New Relic in the next harvest cycle. Min: 60, Max: 600", registry = this)
            .let { metadata ->
                ConfigRegistrar("new_relic_max_event_buffer_time", 600, MaxEventBufferTimeMetadataProvider(metadata), Int::class)
            }

    /**
     * Int entry with default 1000, restart-required like the buffer time above.
     */
    val maxEventPoolSize: Int by MaxEventPoolSizeMetadata(true, false,
            "New Relic Max Event Pool Size", "Maximum size of the event pool stored in the memory until the next harvest cycle", registry = this)
            .let { metadata ->
                ConfigRegistrar("new_relic_max_event_pool_size", 1000, MaxEventPoolSizeMetadataProvider(metadata), Int::class)
            }
}
