/*
 * Gives a Kotlin property reference for JobProfileHomeState.industryDisplay; get returns that
 * nullable String after casting its argument, which throws when the argument is null or another
 * type.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object IndustryDisplayProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "industryDisplay",
    "getIndustryDisplay()Ljava/lang/String;",
    0
) {
    override operator fun get(it: Any?): String? {
        return ((it) as JobProfileHomeState).industryDisplay;
    }
}
