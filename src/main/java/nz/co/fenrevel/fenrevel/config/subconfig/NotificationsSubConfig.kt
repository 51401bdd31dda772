/*
 * Exposes notification settings from remote config: three delegated entries, each registered with
 * a key, a default and metadata, feed two per-member checks. Each check parses a JSON member-id
 * range and treats any variant found for the member as membership. The instant-push check skips
 * the range lookup entirely when its global flag is on.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.notifications.api.config.NotificationsConfig

internal class NotificationsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent), NotificationsConfig {
    /**
     * Because this is a getter rather than a stored field, it already returns "Notifications"
     * while the delegates below are being built with this object as their registry.
     */
    override val group: String
        get() = "Notifications"

    /**
     * Registered under the key "showFavouritePushNotificationOption", not under the property name,
     * and defaults to false.
     */
    private var instantPushEnabled: Boolean by ConfigRegistrar(
        "showFavouritePushNotificationOption",
        false,
        NotificationsMetadataProvider2(
            NotificationsMetadata1(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Instant Push Option for Favourites",
                description = "Show push notification option",
                registry = this
            )
        ),
        Boolean::class
    )

    private var marketplaceDefaultPushOnExperimentRange: String by ConfigRegistrar(
        "marketplaceDefaultPushOnExperimentRange",
        "",
        NotificationsMetadataProvider4(
            NotificationsMetadata3(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Marketplace search experiment to enable push by default",
                description = "Group that have their marketplace search push option set to ON by default",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Registered under the key "showFavouritePushOptionExperimentGroup", which differs from the
     * property name.
     */
    private var instantPushExperimentGroup: String by ConfigRegistrar(
        "showFavouritePushOptionExperimentGroup",
        "",
        NotificationsMetadataProvider6(
            NotificationsMetadata5(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Favourites Instant Push Option Experiment Group",
                description = "Group enabled to access Instant push option for favourites",
                registry = this
            )
        ),
        String::class
    )

    /**
     * A null memberId gives false. Otherwise the range is parsed again on every call, and memberId
     * is converted with toLong, which throws for non-numeric ids. A null parse result or no
     * variant for the member gives false.
     */
    override fun isInMarketplaceDefaultPushOnGroup(memberId: String?): Boolean {
        val userGroup =
            memberId?.let { marketplaceDefaultPushOnExperimentRange.jsonToMultiVariantMemberIdRange()?.getVariantForMember(it.toLong()) }
        return userGroup != null
    }

    override fun isInstantPushEnabledForUser(memberId: String?): Boolean {
        // The global flag takes priority: when it is on, every caller gets true, including a null
        // memberId, without the range lookup.
        if (instantPushEnabled) return true
        val userGroup = memberId?.let { instantPushExperimentGroup.jsonToMultiVariantMemberIdRange()?.getVariantForMember(it.toLong()) }
        return userGroup != null
    }

}
