package nz.co.fenrevel.engagement.api

import android.app.Activity

/**
 * Shows the app review prompt over an activity, when the user qualifies for it.
 */
interface ReviewPromptProvider {
    fun showReviewPrompt(activity: Activity)
}
