/*
 * Declares the documents Dagger component: it injects the activity and four fragments, and its
 * Builder binds four collaborators the screens depend on. The Builder's instances are supplied at
 * build time rather than provided by a module, so every one must be set before build.
 */
package nz.co.fenrevel.jobs.document.dagger

import android.content.ContentResolver

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.BindsInstance
import dagger.Component

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.document.JobsDocumentsFragment
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager
import nz.co.fenrevel.jobs.document.redesigned.JobsMoreDocumentsFragment
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment

@Instrumented
interface JobsDocumentsComponent : DaggerComponent {

    fun inject(activity: JobsDocumentsActivity)
    fun inject(fragment: JobsDocumentsFragment)
    /**
     * Fully qualified because the redesigned package has its own JobsDocumentsFragment, which
     * would clash with the imported one.
     */
    fun inject(fragment: nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment)
    fun inject(fragment: JobsMoreDocumentsFragment)
    fun inject(fragment: JobsWriteCoverLetterFragment)

    @Instrumented
    @Component.Builder
    interface Builder {
        // Dagger's build throws IllegalStateException if a non-null @BindsInstance value such as
        // this was never set.
        @BindsInstance
        fun analyticsLogger(analyticsLogger: JobsDocumentsAnalyticsLogger): Builder

        @BindsInstance
        fun contentResolver(contentResolver: ContentResolver): Builder

        @BindsInstance
        fun preferencesManager(preferencesManager: JobApplicationPreferencesManager): Builder

        @BindsInstance
        fun errorManager(errorManager: JobsDocumentsErrorManager): Builder

        fun build(): JobsDocumentsComponent
    }
}
