/*
 * Supplies the tracked homes screen's injected fields: the fragment asks the application for this
 * component in onAttach and passes itself to inject.
 */
package nz.co.fenrevel.trackedhomes.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment

@Instrumented
interface TrackedHomesComponent : DaggerComponent {
    fun inject(trackedHomesFragment: TrackedHomesFragment)

    @Instrumented
    interface Builder {
        fun build(): TrackedHomesComponent
    }
}
