/*
 * Declares two remote config values for deep link analytics, a rules string and an on/off flag,
 * inside the parent registry under the group named below. Reads of both properties are delegated
 * to a ConfigRegistrar built with the key, a default and a metadata supplier.
 */
package nz.co.fenrevel.deeplink.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Remote config of deep link analytics: the rules a link's session attribution is read with, and
 * whether its campaign details are sent as an event.
 */
@Instrumented
class DeeplinkAnalyticsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Deeplink analytics"

    /**
     * The metadata object is built once, when the delegate is created; the let turns it into a
     * function that ignores its argument and hands back that same object each time, tied to this
     * sub-config through registry = this.
     */
    val sessionAttributionRules: String by ConfigRegistrar(
        key = "deeplink_session_attribution_rules",
        defaultValue = "",
        metadata = DeeplinkAnalyticsSubConfigDefault1(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Session attribution rules",
            description = "Rules that attribute a session to the link that opened the app",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /**
     * Off by default, so no campaign details event is sent until the remote value turns it on.
     */
    val shouldSendCampaignDetailsEvent: Boolean by ConfigRegistrar(
        key = "deeplink_send_campaign_details_event",
        defaultValue = false,
        metadata = DeeplinkAnalyticsSubConfigDefault3(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Send campaign details",
            description = "Send the campaign details of a link that opens the app as an analytics event",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )
}
