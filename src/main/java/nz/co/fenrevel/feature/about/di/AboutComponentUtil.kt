/*
 * Resolves the about component through the application context, so any Context will do; if the
 * application is not a DaggerApplication, it throws IllegalArgumentException.
 */
package nz.co.fenrevel.feature.about.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The about component, built by the application's graph.
 */
internal fun getAboutComponent(context: Context): AboutComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(AboutComponent::class.java)
    }
    throw IllegalArgumentException("Could not get ${AboutComponent::class.java.name}")
}
