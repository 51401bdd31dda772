/*
 * Gives a Kotlin property reference for JobProfileHomeState.profileAsync; get casts its argument,
 * throwing for null or other types, and hands back the Async as Any?.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object ProfileAsyncProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "profileAsync",
    "getProfileAsync()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    override operator fun get(it: Any?): Any? {
        return ((it) as JobProfileHomeState).profileAsync;
    }
}
