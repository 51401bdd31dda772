/*
 * Gives a Kotlin property reference for JobProfileHomeState.isLoggedIn, whose Boolean getter keeps
 * the is prefix, as the descriptor shows; get casts and returns it.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object IsLoggedInProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "isLoggedIn",
    "isLoggedIn()Z",
    0
) {
    override operator fun get(it: Any?): Boolean {
        return ((it) as JobProfileHomeState).isLoggedIn;
    }
}
