/*
 * Looks up the conversational search component through the application context, never through the
 * given context itself.
 */
package nz.co.fenrevel.feature.conversationalsearch.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The conversational search component, built by the application's graph.
 */
internal fun getConversationalSearchComponent(context: Context): ConversationalSearchComponent {
    val application = context.applicationContext
    // Any other application class throws IllegalArgumentException naming the component.
    if (application is DaggerApplication) {
        return application.createSubComponent(ConversationalSearchComponent::class.java)
    }
    throw IllegalArgumentException("Could not get ${ConversationalSearchComponent::class.java.name}")
}
