/*
 * Gives a Kotlin property reference for JobProfileHomeState.payValue; get casts its argument to
 * that state and returns the nullable PayValue, so null or other receivers make the cast throw.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.wrapper.model.response.PayValue

@Instrumented
internal object PayValueProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "payValue",
    "getPayValue()Lnz/co/fenrevel/wrapper/model/response/PayValue;",
    0
) {
    override operator fun get(it: Any?): PayValue? {
        return ((it) as JobProfileHomeState).payValue;
    }
}
