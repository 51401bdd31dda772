/*
 * Declares the component that fills the injected fields of three jobs home fragments. Each
 * fragment must call its matching inject overload before it reads any of those fields.
 */
package nz.co.fenrevel.jobs.home.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.home.JobsHomeLandingPageFragment
import nz.co.fenrevel.jobs.home.JobsKeywordSearchPageFragment
import nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesFragment

@Instrumented
interface JobsHomeDVComponent :
    DaggerComponent {

    fun inject(jobsKeywordSearchPageFragment: JobsKeywordSearchPageFragment)

    fun inject(jobsHomeLandingPageFragment: JobsHomeLandingPageFragment)

    fun inject(savedSearchesFragment: SavedSearchesFragment)

    /**
     * The builder exposes only build(), so no extra modules or instances can be passed in through
     * it.
     */
    @Instrumented
    interface Builder {

        fun build(): JobsHomeDVComponent
    }
}
