/*
 * Gives a Kotlin property reference for JobProfileHomeState.experienceLocationDisplayMap; get
 * casts its argument and returns the map with key and value types unchecked, so null or other
 * receivers throw.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object ExperienceLocationDisplayMapProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "experienceLocationDisplayMap",
    "getExperienceLocationDisplayMap()Ljava/util/Map;",
    0
) {
    override operator fun get(it: Any?): Map<*, *>? {
        return ((it) as JobProfileHomeState).experienceLocationDisplayMap;
    }
}
