package nz.co.fenrevel.beaconservice.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Remote config of the beacon service: whether beacon events and property impressions are sent,
 * the addresses they go to, and how they are batched.
 */
@Instrumented
class BeaconServiceSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Beacon service"

    /** Gates the beacon event logger and the impressions the search results report. */
    val enableBeaconService: Boolean by ConfigRegistrar(
        key = "beacon_service_enabled",
        defaultValue = false,
        metadata = BeaconServiceSubConfigSpecialDefault1(
            requiresRestart = true,
            isExperimentalFeature = false,
            title = "Enable beacon service",
            description = "Send beacon events and listing impressions to the beacon service",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /** Base address the production environment sends beacons to. */
    val prodUrl: String by ConfigRegistrar(
        key = "beacon_service_prod_url",
        defaultValue = "https://beacon.shop.example/",
        metadata = BeaconServiceSubConfigSpecialDefault3(
            requiresRestart = true,
            isExperimentalFeature = false,
            title = "Beacon service URL",
            description = "Base address of the beacon service in production",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /** Base address every other environment sends beacons to. */
    val nonProdUrl: String by ConfigRegistrar(
        key = "beacon_service_non_prod_url",
        defaultValue = "https://beacon.stage.shop.example/",
        metadata = BeaconServiceSubConfigSpecialDefault5(
            requiresRestart = true,
            isExperimentalFeature = false,
            title = "Beacon service test URL",
            description = "Base address of the beacon service outside production",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /** A batch is sent as soon as it holds this many beacons. */
    val batchSize: Long by ConfigRegistrar(
        key = "beacon_service_batch_size",
        defaultValue = 20L,
        metadata = BeaconServiceSubConfigSpecialDefault7(
            requiresRestart = true,
            isExperimentalFeature = false,
            title = "Beacon batch size",
            description = "Most beacons sent in one request",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /** A batch that does not fill is sent once no beacon has come for this long. */
    val batchIntervalMillis: Long by ConfigRegistrar(
        key = "beacon_service_batch_interval_millis",
        defaultValue = 5_000L,
        metadata = BeaconServiceSubConfigSpecialDefault9(
            requiresRestart = true,
            isExperimentalFeature = false,
            title = "Beacon batch interval",
            description = "Milliseconds a partial batch waits for more beacons before it is sent",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /** Whether the search results report property listing impressions. */
    val enableImpressions: Boolean by ConfigRegistrar(
        key = "beacon_service_impressions_enabled",
        defaultValue = true,
        metadata = BeaconServiceSubConfigSpecialDefault11(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Beacon impressions",
            description = "Report property listing impressions from search results",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /** Logs each batch the service sends. */
    val logBatches: Boolean by ConfigRegistrar(
        key = "beacon_service_log_batches",
        defaultValue = false,
        metadata = BeaconServiceSubConfigSpecialDefault13(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Log beacon batches",
            description = "Write each batch of beacons sent to the log",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )
}
