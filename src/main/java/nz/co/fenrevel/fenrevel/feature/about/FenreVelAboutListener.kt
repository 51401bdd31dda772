/*
 * Handles about-screen actions by starting other activities. Feedback opens FeedbackActivity with
 * the version and user name as extras. Beta sign-up builds a SignUpConfig from string resources
 * plus a remote-config link and passes it to SignUpActivity.start. Remote config is queried on
 * each sign-up call rather than cached.
 */
package nz.co.fenrevel.fenrevel.feature.about

import android.app.Activity
import android.content.Intent
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.alpha.signup.SignUpActivity
import nz.co.fenrevel.alpha.signup.SignUpConfig
import nz.co.fenrevel.feature.about.api.AboutListener
import nz.co.fenrevel.feature.about.config.AboutSubConfig
import nz.co.fenrevel.feedback.form.view.FeedbackActivity
import nz.co.fenrevel.fenrevel.R

class FenreVelAboutListener(
    private val remoteConfig: RemoteConfig
) : AboutListener {

    override fun onInternalFeedbackClick(activity: Activity, name: String) {
        val startFeedbackIntent = Intent(activity, FeedbackActivity::class.java)
        // The version is a literal that matches versionName in FenreVelAboutConfig, so keep both
        // in step.
        startFeedbackIntent.putExtra("app_version", "266.0")
        startFeedbackIntent.putExtra("user_name", name)

        activity.startActivity(startFeedbackIntent)
    }

    override fun onBetaSignUp(activity: Activity, isInAlpha: Boolean) {
        // Someone already in alpha sees the opt-out title; everyone else sees the join prompt
        // title.
        val dialogTitle = activity.getString(
            if (isInAlpha) R.string.internal_testing_opt_out_title
            else R.string.internal_testing_prompt_title
        )

        val description = activity.getString(R.string.internal_testing_prompt_description)
        val betaGroupUrl = activity.getString(R.string.internal_testing_group_url)

        // A missing or differently typed sub-config becomes null, so the more-info link falls back
        // to an empty string.
        val aboutSubConfig = remoteConfig.getSubConfig(AboutSubConfig::class) as? AboutSubConfig?
        val aboutMoreInfoLink = aboutSubConfig?.moreInfoUrl ?: ""

        val config = SignUpConfig(
            isInAlpha = isInAlpha,
            dialogTitle = dialogTitle,
            message = description,
            testingGroupUrl = betaGroupUrl,
            moreInfoUrl = aboutMoreInfoLink
        )

        SignUpActivity.start(activity, config)
    }
}
