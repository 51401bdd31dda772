package nz.co.fenrevel.feature.about.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feature.about.AboutAppFragment
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity

@Instrumented
interface AboutComponent : DaggerComponent {
    fun inject(fragment: AboutAppFragment)
    fun inject(activity: AcknowledgementsActivity)

    @Instrumented
    interface Builder {
        fun build(): AboutComponent
    }
}
