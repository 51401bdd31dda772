/*
 * Gives a Kotlin property reference for JobProfileHomeState.nextRoleLocationList; get returns the
 * list, element type unchecked, after casting its argument, so null or other receivers throw.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object NextRoleLocationListProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "nextRoleLocationList",
    "getNextRoleLocationList()Ljava/util/List;",
    0
) {
    override operator fun get(it: Any?): List<*>? {
        return ((it) as JobProfileHomeState).nextRoleLocationList;
    }
}
