/*
 * Finds the login component through the application context, so any context of the app can be
 * passed.
 */
package nz.co.fenrevel.login.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The login component, built by the application's graph.
 */
internal fun getLoginComponent(context: Context): LoginComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(LoginComponent::class.java)
    }
    // Without a DaggerApplication there is no graph to ask.
    throw IllegalArgumentException("Could not get ${LoginComponent::class.java.name}")
}
