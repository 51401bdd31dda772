/*
 * Builds a SavedSearchMapper and gives it the localized all-jobs label, read from the given
 * context's resources.
 */
package nz.co.fenrevel.jobs.home.di

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.data.mapper.SavedSearchMapper

@Instrumented
class JobsHomeAppModule {

    fun provideSavedSearchMapper(context: Context): SavedSearchMapper {
        // The label is read once, here, so the mapper keeps the text for the locale that is active
        // when this is called.
        val allJobs = context.getString(R.string.all_jobs)
        return SavedSearchMapper(allJobs)
    }
}
