package nz.co.fenrevel.engagement

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * Asks Play for the in-app review flow when the review prompt is turned on and the user is highly
 * engaged, and turns the prompt off once the flow has been launched.
 */
class ReviewPromptDialog(private val activity: Activity) {

    @Inject
    lateinit var config: ReviewPromptSubConfig

    @Inject
    lateinit var engagementManager: EngagementManager

    @Inject
    lateinit var coroutineScope: CoroutineScope

    private val reviewManager: ReviewManager

    init {
        DaggerInjectionUtil.getApplicationComponent(activity)
            .getEngagementManagerComponentBuilder()
            .build()
            .inject(this)
        reviewManager = ReviewManagerFactory.create(activity)
    }

    fun requestReviewPrompt() {
        if (config.showReviewPrompt) {
            coroutineScope.launch {
                if (engagementManager.isUserHighlyEngaged()) {
                    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            showReviewPrompt(task.result)
                        }
                    }
                }
            }
        }
    }

    private fun showReviewPrompt(reviewInfo: ReviewInfo) {
        // Play gives no callback telling whether the prompt was shown; a launched flow counts.
        reviewManager.launchReviewFlow(activity, reviewInfo)
            .addOnCompleteListener { reviewPrompt ->
                if (reviewPrompt.isSuccessful) {
                    config.showReviewPrompt = false
                }
            }
    }
}
