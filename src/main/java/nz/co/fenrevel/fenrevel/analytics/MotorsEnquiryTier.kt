/*
 * An enquiry tier whose toString gives the lower-cased constant name, so Enhanced prints
 * "enhanced".
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MotorsEnquiryTier {
    Basic,
    Enhanced;

    override fun toString(): String = super.toString().lowercase()
}
