/*
 * Builds the stack element for JobsHomeFragment, optionally asking it to open recommendations.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.jobs.home.JobsHomeFragment

@Instrumented
@Parcelize
internal class JobsHomeStackElementBuilder(
    private val openRecommendations: Boolean = false,
) : StackElementBuilder<JobsHomeFragment>() {

    override fun buildStackElement() = StackElement(
        bundle = Bundle().apply {
            // The flag is only written when true, so with the default false the bundle stays empty
            // and the key is absent rather than false.
            if (openRecommendations) {
                putBoolean("open_recommendations", true)
            }
        },
        fragmentClass = JobsHomeFragment::class.java,
    )
}
