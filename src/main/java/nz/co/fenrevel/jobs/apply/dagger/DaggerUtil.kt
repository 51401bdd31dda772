/*
 * Adds a property on any Context that gets the job application component from the application
 * context. That context must be a DaggerApplication, or the getter throws
 * IllegalArgumentException.
 */
package nz.co.fenrevel.jobs.apply.dagger

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.dagger.application.DaggerApplication

@Instrumented
val Context.jobApplicationComponent: JobApplicationComponent
    get() {
        val context = applicationContext
        if (context is DaggerApplication) {
            return context.createSubComponent(JobApplicationComponent::class.java)
        }
        throw IllegalArgumentException(
            "Could not get ${JobApplicationComponent::class.java.name}"
        )
    }
