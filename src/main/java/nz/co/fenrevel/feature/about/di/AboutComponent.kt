/*
 * Declares the about module's Dagger subcomponent, whose three inject methods fill the fields of
 * the about fragment, the acknowledgements activity and the contributions fragment.
 */
package nz.co.fenrevel.feature.about.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feature.about.AboutAppFragment
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity
import nz.co.fenrevel.fenrevel.feature.account.about.contributions.SignificantContributionsFragment

@Instrumented
interface AboutComponent : DaggerComponent {
    fun inject(fragment: AboutAppFragment)
    fun inject(activity: AcknowledgementsActivity)
    fun inject(fragment: SignificantContributionsFragment)

    /**
     * The builder accepts no inputs; build() is its only method.
     */
    @Instrumented
    interface Builder {
        fun build(): AboutComponent
    }
}
