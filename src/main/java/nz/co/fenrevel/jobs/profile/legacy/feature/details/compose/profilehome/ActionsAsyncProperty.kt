/*
 * Acts as a Kotlin property reference to JobProfileHomeState.actionsAsync; get casts its argument
 * to that state, so null or other receivers throw, and returns the Async untyped.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object ActionsAsyncProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "actionsAsync",
    "getActionsAsync()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    override operator fun get(it: Any?): Any? {
        return ((it) as JobProfileHomeState).actionsAsync;
    }
}
