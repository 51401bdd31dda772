/*
 * Finds the forgot password component through the application context, so any context in the app
 * gives the same lookup, and fails fast when the application is not a DaggerApplication.
 */
package nz.co.fenrevel.forgotpassword

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The forgot password component, built by the application's graph.
 */
internal fun getForgotPasswordComponent(context: Context): ForgotPasswordComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(ForgotPasswordComponent::class.java)
    }
    // Reached when the application class cannot create subcomponents; callers get no fallback
    // component.
    throw IllegalArgumentException("Could not get ${ForgotPasswordComponent::class.java.name}")
}
