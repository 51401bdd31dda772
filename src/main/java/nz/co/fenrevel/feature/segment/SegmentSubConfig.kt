package nz.co.fenrevel.feature.segment

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

@Instrumented
class SegmentSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group = "Segment"

    /**
     * Read once by each SegmentSdk, so a change takes effect after a restart.
     */
    val segmentSdkEnabled by config(
        key = "segment_sdk_enabled",
        default = false,
        requiresRestart = true,
        title = "Enable Segment SDK",
        description = "Send analytics events to Segment"
    )

    /**
     * Members last identified before this time (epoch millis) are identified again; 0 means none
     * is set.
     */
    val segmentIdentityTimestamp by config(
        key = "segment_identity_timestamp",
        default = 0L,
        requiresRestart = true,
        title = "Segment identity timestamp",
        description = "Identify again members last identified before this time (epoch millis)"
    )
}
