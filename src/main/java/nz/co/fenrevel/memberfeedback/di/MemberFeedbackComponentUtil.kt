/*
 * Resolves the feedback component through the application context, so any Context from the app
 * works; an application that isn't a DaggerApplication makes it throw IllegalArgumentException.
 */
package nz.co.fenrevel.memberfeedback.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The member feedback component, built by the application's graph.
 */
internal fun getMemberFeedbackComponent(context: Context): MemberFeedbackComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(MemberFeedbackComponent::class.java)
    }
    throw IllegalArgumentException("Could not get ${MemberFeedbackComponent::class.java.name}")
}
