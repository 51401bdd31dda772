/*
 * Maps integer payment provider codes from JSON onto enum constants.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PaymentProvider(val intValue: Int, val stringValue: String?){
    UNKNOWN(-1, null),
    AFTERPAY(1, "Afterpay");

    companion object {
        /**
         * Unmatched codes such as 2 fall back to UNKNOWN rather than failing.
         */
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int): PaymentProvider = PaymentProvider.values().firstOrNull { it.intValue == value } ?: UNKNOWN
    }

}
