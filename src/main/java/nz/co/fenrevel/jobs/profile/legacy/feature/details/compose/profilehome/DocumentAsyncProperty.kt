/*
 * Gives a Kotlin property reference for JobProfileHomeState.documentAsync; get casts the receiver,
 * which throws for null or any other type, and returns the Async value as Any?.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object DocumentAsyncProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "documentAsync",
    "getDocumentAsync()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    override operator fun get(it: Any?): Any? {
        return ((it) as JobProfileHomeState).documentAsync;
    }
}
