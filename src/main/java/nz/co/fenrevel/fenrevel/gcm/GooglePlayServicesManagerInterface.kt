/*
 * Abstracts the Google Play services availability check so that callers depend on this contract
 * rather than on the concrete manager.
 */
package nz.co.fenrevel.fenrevel.gcm

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface GooglePlayServicesManagerInterface {
    fun googlePlayServicesStatus(): GooglePlayServicesStatus
}
