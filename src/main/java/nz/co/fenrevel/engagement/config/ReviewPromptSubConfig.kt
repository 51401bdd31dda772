package nz.co.fenrevel.engagement.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * The review prompt settings.
 */
class ReviewPromptSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Review_Prompt"

    /**
     * The time frame (in days) we measure a users engagement to determine if they are highly engaged
     */
    val engagementDuration: Int by config(
        "engagement_duration",
        7,
        "Engagement Duration",
        "The time frame (in days) we measure a users engagement to determine if they are highly engaged",
    )

    /**
     * If turned on, a review prompt will appear in certain screens if a user is deemed to be highly engaged
     */
    var showReviewPrompt: Boolean by config(
        "show_review_prompt",
        false,
        "Show Review Prompt",
        "If turned on, a review prompt will appear in certain screens if a user is deemed to be highly engaged",
    )

    /**
     * Number of sessions (over the specified Engagement Duration) a user needs to be considered highly engaged
     */
    val sessionsEngagement: Int by config(
        "sessions_engagement",
        16,
        "Sessions Engagement",
        "Number of sessions (over the specified Engagement Duration) a user needs to be considered highly engaged",
    )

    /**
     * Number of listing views (over the specified Engagement Duration) a user needs to be considered highly engaged
     */
    val listingViewsEngagement: Int by config(
        "listing_views_engagement",
        62,
        "Listing Views Engagement",
        "Number of listing views (over the specified Engagement Duration) a user needs to be considered highly engaged",
    )

    /**
     * If turned on, user engagement will be logged
     */
    val logEngagement: Boolean by config(
        "log_engagement",
        false,
        "Log Engagement",
        "If turned on, user engagement will be logged",
    )
}
