/*
 * Reads detailLocationDisplay from a JobProfileHomeState through the Kotlin property-reference
 * interface; the owner, name and getter descriptor describe the reference, and get throws unless
 * given that state.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object DetailLocationDisplayProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "detailLocationDisplay",
    "getDetailLocationDisplay()Ljava/lang/String;",
    0
) {
    override operator fun get(it: Any?): String? {
        return ((it) as JobProfileHomeState).detailLocationDisplay;
    }
}
