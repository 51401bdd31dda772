/*
 * Asks the Play in-app review API for a review flow and launches it over the given activity, gated
 * by a remote config flag and by the engagement manager. Construction injects dependencies and
 * creates the ReviewManager, so everything is ready before requestReviewPrompt is called. After a
 * successful launch the sub-config flag is set to false, so later checks of that flag skip the
 * prompt.
 */
package nz.co.fenrevel.fenrevel.fragment.dialog

import android.app.Activity

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nz.co.fenrevel.fenrevel.config.reviewPromptSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.manager.EngagementManager

/**
 * Handles the review prompt UI.
 * Also keeps track on whether the user has already seen the prompt.
 */
class ReviewPromptDialog(private val activity: Activity) {

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var engagementManager: EngagementManager

    private val reviewManager: ReviewManager

    init {
        // Must come before any use of config or engagementManager, since reading a lateinit field
        // before it is set throws.
        DaggerInjectionUtil.getApplicationComponent(activity).inject(this)
        reviewManager = ReviewManagerFactory.create(activity)
    }

    fun requestReviewPrompt() {
        if (config.reviewPromptSubConfig().showReviewPrompt) {
            // The engagement check runs on the IO dispatcher, off the caller's thread, in a
            // coroutine not tied to the activity's lifecycle.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    if (engagementManager.isUserHighlyEngaged()) {
                        // The listener runs when the request finishes; a failed request shows
                        // nothing and is not retried.
                        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                showReviewPrompt(task.result)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showReviewPrompt(reviewInfo: ReviewInfo) {
        // There's no callback to listen for whether the user has seen the review prompt
        reviewManager.launchReviewFlow(activity, reviewInfo)
            .addOnCompleteListener { reviewPrompt ->
                if (reviewPrompt.isSuccessful) {
                    // Clearing the flag makes requestReviewPrompt stop at its first check on later
                    // calls that read this config.
                    config.reviewPromptSubConfig().showReviewPrompt = false
                }
            }
    }
}
