/*
 * Declares five job application managers that this component exposes on top of FenreVelComponent,
 * so code holding the component reads them as plain properties.
 */
package nz.co.fenrevel.fenrevel.dagger.components

import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationBucketsManager
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationErrorManager
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationSessionManager

interface JobApplicationAppComponent : FenreVelComponent {
    val jobApplicationPreferencesManager: JobApplicationPreferencesManager
    val jobApplicationSessionManager: JobApplicationSessionManager
    val jobApplicationAnalyticsLogger: JobApplicationAnalyticsLogger
    val jobApplicationErrorManager: JobApplicationErrorManager
    val jobApplicationBucketsManager: JobApplicationBucketsManager

    /**
     * Declares only build(), so nothing is passed in when the component is created.
     */
    interface Builder {

        fun build(): JobApplicationAppComponent
    }
}
