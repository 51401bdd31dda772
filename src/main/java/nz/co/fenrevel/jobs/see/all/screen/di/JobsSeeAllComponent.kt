/*
 * Declares the see-all injection component, which injects the fragment and is created through its
 * nested Builder.
 */
package nz.co.fenrevel.jobs.see.all.screen.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllFragment

interface JobsSeeAllComponent : DaggerComponent {
    fun inject(jobsSeeAllFragment: JobsSeeAllFragment)

    interface Builder {
        fun build(): JobsSeeAllComponent
    }
}
