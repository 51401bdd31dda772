/*
 * Obtains the see-all component as a subcomponent of the application, throwing
 * IllegalArgumentException when the application context is not a DaggerApplication.
 */
package nz.co.fenrevel.jobs.see.all.screen.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

internal fun Context.getJobsSeeAllComponent(): JobsSeeAllComponent = when (val app = applicationContext) {
    is DaggerApplication -> {
        app.createSubComponent(JobsSeeAllComponent::class.java)
    }
    else -> throw IllegalArgumentException("Could not get ${JobsSeeAllComponent::class.java.name}")
}
