package nz.co.fenrevel.notifications.api.config

/**
 * The remote settings of push notifications, by member.
 */
interface NotificationsConfig {

    /**
     * Whether the member falls in the group whose marketplace pushes are on by default.
     */
    fun isInMarketplaceDefaultPushOnGroup(memberId: String?): Boolean

    /**
     * Whether instant pushes are on for the member.
     */
    fun isInstantPushEnabledForUser(memberId: String?): Boolean
}
