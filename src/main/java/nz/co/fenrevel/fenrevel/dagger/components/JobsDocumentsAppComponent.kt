/*
 * Exposes to jobs document code the job application preferences, the Android ContentResolver, and
 * document-specific analytics and error managers, as properties of a FenreVelComponent with a
 * no-input Builder.
 */
package nz.co.fenrevel.fenrevel.dagger.components

import android.content.ContentResolver
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager
import nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsErrorManager

interface JobsDocumentsAppComponent : FenreVelComponent {
    val jobApplicationPreferencesManager: JobApplicationPreferencesManager
    val contentResolver: ContentResolver
    val documentsAnalyticsLogger: JobsDocumentsAnalyticsLogger
    val documentsErrorManager: JobsDocumentsErrorManager

    interface Builder {

        fun build(): JobsDocumentsAppComponent
    }
}
