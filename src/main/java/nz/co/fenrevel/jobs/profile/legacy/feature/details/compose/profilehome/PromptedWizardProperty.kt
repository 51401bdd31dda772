/*
 * Gives a Kotlin property reference for JobProfileHomeState.promptedWizard, a Boolean read through
 * getPromptedWizard; get casts its argument and returns the flag.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object PromptedWizardProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "promptedWizard",
    "getPromptedWizard()Z",
    0
) {
    override operator fun get(it: Any?): Boolean {
        return ((it) as JobProfileHomeState).promptedWizard;
    }
}
