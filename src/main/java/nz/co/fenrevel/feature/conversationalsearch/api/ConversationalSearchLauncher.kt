package nz.co.fenrevel.feature.conversationalsearch.api

import androidx.fragment.app.FragmentActivity

/**
 * Opens conversational search from [activity].
 */
interface ConversationalSearchLauncher {
    fun show(activity: FragmentActivity)
}
