/*
 * Declares one lookup from an integer resource id to its string text.
 */
package nz.co.fenrevel.koru.listingdetails.utils

@com.newrelic.agent.android.instrumentation.Instrumented
interface StringProvider {
    fun getString(resId: Int): String
}
