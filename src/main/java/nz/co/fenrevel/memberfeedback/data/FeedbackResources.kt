/*
 * Picks the star badge drawable for a member's feedback count by testing tiers from the highest
 * down, so the first threshold met wins.
 */
package nz.co.fenrevel.memberfeedback.data

import nz.torvinex.R

fun getFeedbackResourceId(totalFeedback: Int, isAuthenticated: Boolean) =
    when {
        // Branch order matters: with ascending checks every count of 10 or more would stop at the
        // lowest tier, e.g. 12000 must reach 10000 before 5000 is tested.
        totalFeedback >= 50000 -> R.drawable.feedback_50000
        totalFeedback >= 40000 -> R.drawable.feedback_40000
        totalFeedback >= 30000 -> R.drawable.feedback_30000
        totalFeedback >= 20000 -> R.drawable.feedback_20000
        totalFeedback >= 10000 -> R.drawable.feedback_10000
        totalFeedback >= 5000 -> R.drawable.feedback_5000
        totalFeedback >= 4000 -> R.drawable.feedback_4000
        totalFeedback >= 3000 -> R.drawable.feedback_3000
        totalFeedback >= 2000 -> R.drawable.feedback_2000
        totalFeedback >= 1500 -> R.drawable.feedback_1500
        totalFeedback >= 1000 -> R.drawable.feedback_1000
        totalFeedback >= 500 -> R.drawable.feedback_500
        totalFeedback >= 200 -> R.drawable.feedback_200
        totalFeedback >= 100 -> R.drawable.feedback_100
        totalFeedback >= 50 -> R.drawable.feedback_50
        totalFeedback >= 10 -> R.drawable.feedback_10
        // Counts below 10 share one badge except a count under 1 for an unauthenticated member: 0
        // unauthenticated gives feedback_0, 0 authenticated or 7 either way gives feedback_1.
        totalFeedback < 1 && !isAuthenticated -> R.drawable.feedback_0
        else -> R.drawable.feedback_1
    }
