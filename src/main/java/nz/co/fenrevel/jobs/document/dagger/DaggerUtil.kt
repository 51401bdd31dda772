/*
 * Fetches the documents subcomponent from the application context; the JvmName makes Java callers
 * see this function as a static method on DaggerUtil.
 */
@file:JvmName("DaggerUtil")

package nz.co.fenrevel.jobs.document.dagger

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getDocumentsComponent(): JobsDocumentsComponent {
    val applicationContext = this.applicationContext
    if (applicationContext is DaggerApplication) {
        return applicationContext
            .createSubComponent(JobsDocumentsComponent::class.java) as JobsDocumentsComponent
    } else {
        // Non-Dagger applications fail fast here.
        throw IllegalArgumentException("Could not get ${JobsDocumentsComponent::class.java.name}")
    }
}
