/*
 * Wires the beacon service into the Dagger graph. It adds a factory to the set of SubConfigFactory
 * so RemoteConfig can build BeaconServiceSubConfig, reads the built instance back out for
 * injection, and builds the BeaconEventLogger. The bindings are unscoped, so each injection gets a
 * new logger.
 */
package nz.co.fenrevel.beaconservice.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger
import nz.co.fenrevel.beaconservice.service.BeaconService
import nz.co.fenrevel.session.api.SessionManager

/**
 * Registers the beacon service's sub-config and provides it, and the event logger that feeds the
 * beacon service.
 */
@Module
class BeaconServiceModule {

    /**
     * The JvmName spells out the module-suffixed name Kotlin gives internal members, keeping the
     * JVM name fixed for generated code.
     */
    @Provides
    @IntoSet
    @JvmName("provideBeaconServiceSubConfigFactory\$beacon_service_release")
    internal fun provideBeaconServiceSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::BeaconServiceSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @Provides
    @JvmName("provideBeaconServiceSubConfig\$beacon_service_release")
    internal fun provideBeaconServiceSubConfig(config: RemoteConfig): BeaconServiceSubConfig =
        requireNotNull(config.getSubConfig(BeaconServiceSubConfig::class))

    /**
     * uniqueClientId is filled from whatever unqualified String the graph binds.
     */
    @Provides
    @JvmName("provideBeaconEventLogger\$beacon_service_release")
    internal fun provideBeaconEventLogger(
        beaconService: BeaconService,
        uniqueClientId: String,
        sessionManager: SessionManager,
    ): BeaconEventLogger = BeaconEventLogger(beaconService, uniqueClientId, sessionManager)
}
