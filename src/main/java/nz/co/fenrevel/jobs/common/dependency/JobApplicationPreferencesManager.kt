package nz.co.fenrevel.jobs.common.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobApplicationPreferencesManager {
    /**
     * Read and written as a Long, so an epoch-millisecond timestamp fits without overflow.
     */
    var uploadDisclaimerDate: Long
    /**
     * Null when no cover letter message has been sent.
     */
    var lastSentCoverLetterMessage: String?
    val profileVisibleDuration: Int
    val maxCharactersAllowedOnCoverLetterMessage: Int
    val useComposeProfileScreen: Boolean
    val sectionsOnProfileFromApply: String?
    /**
     * Set once the member is known to have a jobs profile good enough for a single-step
     * application.
     */
    var hasJobsProfile: Boolean
}
