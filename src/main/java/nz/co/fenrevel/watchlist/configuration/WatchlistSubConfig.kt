/*
 * Reads watchlist feature settings from remote config and decides, per member, whether each
 * watchlist feature applies. Each property delegates to a featureConfig, featureFlag or
 * rolloutMemberIdRangeConfig entry registered under the "Watchlist" group of the parent registry,
 * with the key naming the stored value. The public check methods AND a boolean switch with a test
 * of the member ID against a range string held in a sibling property. Every boolean defaults to
 * false, so each check returns false until remote config turns its switch on.
 */
package nz.co.fenrevel.watchlist.configuration

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.featureConfig
import co.nz.fenrevel.remoteconfig.api.featureFlag
import co.nz.fenrevel.remoteconfig.api.metadata.ExpirableMetadata
import co.nz.fenrevel.remoteconfig.api.rolloutMemberIdRangeConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import java.time.Month

import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * The parent registry is handed to FenreVelSubConfig, which the delegated properties below rely on
 * to read their values.
 */
class WatchlistSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String = "Watchlist"
    /**
     * A range string rather than a flag; it is only read by isWatchlistCollectionEnabledForUser,
     * which parses it with MemberIdRange.
     */
    private var watchlistCollectionGroup: String by featureConfig(
        key = "watchlist_collections_group",
        defaultValue = "",
        requiresRestart = false,
        title = "Enable Watchlist Collections for user group",
        description = "Enables watchlist collection feature for user in this group"
    )

    /**
     * Range string shared by two checks: isAllWatchlistCollectionEnabled and
     * areCollectionRefinementsEnabled both test the member against it.
     */
    private var allWatchlistAsCollectionGroup: String by featureConfig(
        key = "all_watchlist_as_collection_group",
        defaultValue = "",
        requiresRestart = false,
        title = "Enable all watchlist as Collections for user group",
        description = "Enables all watchlist as a collection feature for users in this group"
    )

    /**
     * Private so callers must go through isWatchlistCollectionEnabledForUser, which also applies
     * the group range.
     */
    private var watchlistCollectionsEnabled: Boolean by featureConfig(
        key = "watchlist_collections_enabled",
        defaultValue = false,
        requiresRestart = false,
        title = "Whether watchlist collections feature is enabled ",
        description = "If enabled the collections feature should function in place of the watchlist functionality "
    )

    /**
     * Read directly by callers; no member range narrows this switch.
     */
    var watchlistCollectionsNotesEnabled: Boolean by featureConfig(
        key = "watchlist_collections_notes_enabled",
        defaultValue = false,
        requiresRestart = false,
        title = "Enable notes on watchlist collection listings",
        description = "If enabled the collections should enable the option to manage notes"
    )

    var watchlistCollectionsRefinementsEnabled: Boolean by featureConfig(
        key = "watchlist_collections_refinements_enabled",
        defaultValue = false,
        requiresRestart = false,
        title = "Enable refinements on watchlist collection listings",
        description = "If enabled the collections should enable refinements"
    )

    /**
     * Public as a plain value, but isAllWatchlistCollectionEnabled narrows it further by member
     * range.
     */
    val allWatchlistAsCollectionEnabled: Boolean by featureConfig(
        key = "all_watchlist_as_collection_enabled",
        defaultValue = false,
        requiresRestart = false,
        title = "Enable view all watchlist as a collection",
        description = "If enabled, all saved watchlists will be displayed as a collection"
    )

    val motorsPromoEntryToastEnabled: Boolean by featureConfig(
        key = "motors_promo_entry_toast",
        defaultValue = false,
        requiresRestart = false,
        title = "Enable promo entry toast",
        description = "If enabled, promo entry toast shows when users watchlists a car listing on srp and ldp"
    )

    private val blappCollectionsEnabled: Boolean by featureConfig(
        key = "blapp_collections_enabled",
        defaultValue = false,
        requiresRestart = false,
        title = "Enable Collections in BLAPP",
        description = "If enabled, BLAPP will show the new collections-based watchlist."
    )

    private val sharedWatchlistEnabled: Boolean by featureConfig(
        key = "shared_watchlist",
        defaultValue = false,
        requiresRestart = false,
        title = "Enable shared watchlists",
        description = "If enabled, shared watchlist is enabled for user"
    )

    private var sharedWatchlistGroup: String by featureConfig(
        key = "shared_watchlist_group",
        defaultValue = "",
        requiresRestart = false,
        title = "Shared Watchlist Group",
        description = "Group enabled to access shared watchlist feature"
    )

    /**
     * Default text holds only the {inviteUrl} placeholder, although the description also names
     * {watchlistName}; callers substitute the placeholders themselves.
     */
    val sharedWatchlistInviteMessage: String by featureConfig(
        key = "shared_watchlist_invite_message",
        defaultValue = "You've been invited to join this watchlist: {inviteUrl}",
        requiresRestart = false,
        title = "Invite message template for shared watchlists",
        description = "Template with {watchlistName} and {inviteUrl} placeholders"
    )

    /**
     * Default of 0 is returned whenever remote config supplies no value.
     */
    val shareSignpostingShareThreshold: Int by featureConfig(
        key = "share_signposting_share_threshold",
        defaultValue = 0,
        requiresRestart = false,
        title = "Share Signposting Share Threshold",
        description = "Number of times to show the share signposting bottom sheet before suppressing it"
    )

    /**
     * Declared with featureFlag, so unlike the featureConfig entries it takes no requiresRestart
     * argument and carries expiry metadata instead.
     */
    private val shareSignpostingEnabled: Boolean by featureFlag(
        key = "share_signposting_enabled",
        defaultValue = false,
        title = "Enable Share Signposting",
        description = "If enabled, share signposting bottom sheet is enabled",
        expiryDate = ExpirableMetadata.createDate(year = 2026, month = Month.MAY, day = 31),
        cleanupTicket = "JAM-575"
    )

    /**
     * Declared through rolloutMemberIdRangeConfig, which marks the value as a member ID range;
     * isShareSignpostingEnabled parses it like the other group strings.
     */
    private var shareSignpostingGroup: String by rolloutMemberIdRangeConfig(
        key = "share_signposting_group",
        defaultValue = "",
        title = "Share Signposting Group",
        description = "Member ID range for share signposting feature",
        expiryDate = ExpirableMetadata.createDate(year = 2026, month = Month.MAY, day = 31),
        cleanupTicket = "JAM-575",
        requiresRestart = false
    )

    /**
     * Public, but isInviteFriendsEnabled requires the shared watchlist check and the invite CTA
     * group as well.
     */
    val sharedWatchlistInviteCtasEnabled: Boolean by featureConfig(
        key = "shared_watchlist_invite_ctas",
        defaultValue = false,
        requiresRestart = false,
        title = "Enable Invite Friends CTAs",
        description = "If enabled, shows the Invite friends button on collections empty state and options menu"
    )

    private var sharedWatchlistInviteCtasGroup: String by featureConfig(
        key = "shared_watchlist_invite_ctas_group",
        defaultValue = "",
        requiresRestart = false,
        title = "Invite friends CTA group",
        description = "Group enabled to access Invite Friends feature"
    )

    /**
     * Returns false when memberId is null or does not parse as a Long, before any range is built;
     * for example "abc" gives false, while "12345" is checked as 12345L against a MemberIdRange
     * parsed fresh from config on every call.
     */
    private fun isMemberIdInGroup(memberId: String?, config: String): Boolean =
        memberId?.toLongOrNull()?.let { MemberIdRange(config).isMemberInRange(it) } ?: false

    /**
     * Both conditions must hold; `&&` skips the range parse when the switch is off.
     */
    fun isWatchlistCollectionEnabledForUser(memberId: String?): Boolean =
        watchlistCollectionsEnabled && isMemberIdInGroup(memberId, watchlistCollectionGroup)

    fun isAllWatchlistCollectionEnabled(memberId: String?): Boolean =
        allWatchlistAsCollectionEnabled && isMemberIdInGroup(memberId, allWatchlistAsCollectionGroup)

    /**
     * Gated by the refinements switch and the all-watchlist range only, so it does not depend on
     * watchlistCollectionsEnabled.
     */
    fun areCollectionRefinementsEnabled(memberId: String?): Boolean =
        watchlistCollectionsRefinementsEnabled && isMemberIdInGroup(memberId, allWatchlistAsCollectionGroup)

    fun isSharedWatchlistEnabled(memberId: String?): Boolean =
        sharedWatchlistEnabled && isMemberIdInGroup(memberId, sharedWatchlistGroup)

    /**
     * Three gates in order: the shared watchlist switch and range, then the invite CTA switch,
     * then the invite CTA range; a member outside the shared watchlist range gets false even if
     * the invite range includes them.
     */
    fun isInviteFriendsEnabled(memberId: String?): Boolean =
        isSharedWatchlistEnabled(memberId) &&
                sharedWatchlistInviteCtasEnabled && isMemberIdInGroup(memberId, sharedWatchlistInviteCtasGroup)

    /**
     * Combines the expiring flag with the rollout range; both must pass.
     */
    fun isShareSignpostingEnabled(memberId: String?): Boolean =
        shareSignpostingEnabled && isMemberIdInGroup(memberId, shareSignpostingGroup)
}
