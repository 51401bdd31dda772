/*
 * Looks up the jobs home component from the application, which must be a DaggerApplication. Any
 * other application class makes the lookup throw IllegalArgumentException.
 */
package nz.co.fenrevel.jobs.home.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getJobsHomeComponent(): JobsHomeDVComponent {
    // Uses applicationContext, so the check gives the same result whether it is called from an
    // activity, a fragment's context or the application itself.
    val application = applicationContext
    return if (application is DaggerApplication) {
        application.createSubComponent(
            JobsHomeDVComponent::class.java
        )
    } else {
        throw IllegalArgumentException(
            "Could not get ${JobsHomeDVComponent::class.java.name}"
        )
    }
}
