/*
 * Exposes jobs-apply settings from two sources. Stored values (the last cover-letter message, the
 * upload disclaimer date and the jobs-profile flag) are read and written straight through to
 * AppPreferences. Limits and flags come from the remote config's jobs sub-config, which is fetched
 * on every property read rather than cached.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@com.newrelic.agent.android.instrumentation.Instrumented
class JobApplicationPreferencesManager(
    private val appConfig: RemoteConfig,
    private var appPreferences: AppPreferences,
) : nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager {

    override var lastSentCoverLetterMessage: String?
        get() = appPreferences.lastSentCoverLetterMessage
        set(message) {
            appPreferences.lastSentCoverLetterMessage = message
        }

    override val maxCharactersAllowedOnCoverLetterMessage: Int
        get() = appConfig.jobsSubConfig().maxCharactersAllowedOnCoverLetterMessage.toInt()

    /**
     * Fixed at 30 whatever the remote config or preferences hold.
     */
    override val profileVisibleDuration: Int
        get() = 30

    /**
     * May be null, and is passed through from the sub-config unchanged.
     */
    override val sectionsOnProfileFromApply: String?
        get() = appConfig.jobsSubConfig().sectionsOnProfileFromApply

    override var uploadDisclaimerDate: Long
        get() = appPreferences.uploadDisclaimerDate
        set(date) {
            appPreferences.uploadDisclaimerDate = date
        }

    override var hasJobsProfile: Boolean
        get() = appPreferences.hasJobsProfile
        set(value) {
            appPreferences.hasJobsProfile = value
        }

    override val useComposeProfileScreen: Boolean
        get() = appConfig.jobsSubConfig().composeJobProfileScreen
}
