package nz.co.fenrevel.feature.segment.di

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.segment.SegmentSubConfig

/**
 * Registers the Segment sub-config with the app config and hands it out once registered.
 */
@Instrumented
class SegmentModule {

    @JvmName("provideSegmentSubConfigFactory\$segment_release")
    internal fun provideSegmentSubConfigFactory(): SubConfigFactory = SubConfigFactory(::SegmentSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @JvmName("provideSegmentSubConfig\$segment_release")
    internal fun provideSegmentSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(SegmentSubConfig::class))
}
