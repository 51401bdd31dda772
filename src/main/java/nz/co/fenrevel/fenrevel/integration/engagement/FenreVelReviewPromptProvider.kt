/*
 * Shows a review prompt by building a new ReviewPromptDialog for the given activity on each call
 * and asking it for the prompt, keeping no reference afterwards.
 */
package nz.co.fenrevel.fenrevel.integration.engagement

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.engagement.ReviewPromptDialog
import nz.co.fenrevel.engagement.api.ReviewPromptProvider

@Instrumented
class FenreVelReviewPromptProvider : ReviewPromptProvider {
    override fun showReviewPrompt(activity: Activity) {
        val reviewPromptDialog = ReviewPromptDialog(activity)
        reviewPromptDialog.requestReviewPrompt()
    }
}
