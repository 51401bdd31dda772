package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Groups the review prompt settings. Each property is delegated to ConfigRegistrar with a key, a
 * default, a metadata provider and a type, and every metadata object receives this sub-config as
 * its registry.
 */
class ReviewPromptSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Used as the group name of every key in this class, so renaming it moves all five settings
     * under a different group.
     */
    override val group: String
        get() = "Review_Prompt"

    /**
     * The time frame (in days) we measure a users engagement to determine if they are highly engaged
     */
    val engagementDuration: Int by ConfigRegistrar(
        "engagement_duration",
        7,
        EngagementDurationMetadataProvider(EngagementDurationMetadata(false, false, "Engagement Duration", "The time frame (in days) we measure a users engagement to determine if they are highly engaged", this)),
        Int::class
    )

    /**
     * If turned on, a review prompt will appear in certain screens if a user is deemed to be highly engaged
     */
    var showReviewPrompt: Boolean by ConfigRegistrar(
        "show_review_prompt",
        false,
        ShowReviewPromptMetadataProvider(ShowReviewPromptMetadata(false, false, "Show Review Prompt", "If turned on, a review prompt will appear in certain screens if a user is deemed to be highly engaged", this)),
        Boolean::class
    )

    /**
     * Number of sessions (over the specified Engagement Duration) a user needs to be considered highly engaged
     */
    val sessionsEngagement: Int by ConfigRegistrar(
        "sessions_engagement",
        16,
        SessionsEngagementMetadataProvider(SessionsEngagementMetadata(false, false, "Sessions Engagement", "Number of sessions (over the specified Engagement Duration) a user needs to be considered highly engaged", this)),
        Int::class
    )

    /**
     * Number of listing views (over the specified Engagement Duration) a user needs to be considered highly engaged
     */
    val listingViewsEngagement: Int by ConfigRegistrar(
        "listing_views_engagement",
        62,
        ListingViewsEngagementMetadataProvider(ListingViewsEngagementMetadata(false, false, "Listing Views Engagement", "Number of listing views (over the specified Engagement Duration) a user needs to be considered highly engaged", this)),
        Int::class
    )

    /**
     * If turned on, user engagement will be logged
     */
    val logEngagement: Boolean by ConfigRegistrar(
        "log_engagement",
        false,
        LogEngagementMetadataProvider(LogEngagementMetadata(false, false, "Log Engagement", "If turned on, user engagement will be logged", this)),
        Boolean::class
    )
}
