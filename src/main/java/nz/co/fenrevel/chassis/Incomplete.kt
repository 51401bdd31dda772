/*
 * Declares a marker interface with no members to implement.
 */
package nz.co.fenrevel.chassis

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Incomplete
