/*
 * Declares the dependency-injection component for the jobs home screen: a nested Builder produces
 * it, and its two inject methods fill the fields of JobsHomeFragment and
 * MySearchesContainerFragment.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.JobsHomeFragment
import nz.co.fenrevel.fenrevel.feature.jobs.mysearches.presentation.MySearchesContainerFragment

@Instrumented
interface JobsHomeComponent : DaggerComponent {

    @Instrumented
	interface Builder {
        
        fun build(): JobsHomeComponent
    }

    fun inject(fragment: JobsHomeFragment)
    fun inject(fragment: MySearchesContainerFragment)
}
