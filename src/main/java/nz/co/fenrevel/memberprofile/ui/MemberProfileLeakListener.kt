/*
 * Single-method callback that hands over an object and a description to watch.
 */
package nz.co.fenrevel.memberprofile.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
fun interface MemberProfileLeakListener {

    fun watchRef(ref: Any?, description: String)
}
