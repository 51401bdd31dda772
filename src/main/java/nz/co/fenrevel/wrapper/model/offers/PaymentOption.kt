package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A way a buyer can pay. The API numbers them as single bits (1 bank deposit, 2 credit card, 4
 * cash, 16 other, 32 Ping, 64 Afterpay) and may also send the name.
 */
@Instrumented
enum class PaymentOption(@get:JsonValue val value: Int, private val stringValue: String) {
    UNKNOWN(-1, "Unknown"),
    NONE(0, "None"),
    BANK_DEPOSIT(1, "BankDeposit"),
    CREDIT_CARD(2, "CreditCard"),
    CASH(4, "Cash"),
    OTHER(16, "Other"),
    PING(32, "Ping"),
    AFTERPAY(64, "Afterpay");

    companion object {
        /** A number or name without a constant reads as [UNKNOWN]. */
        @JvmStatic
        @JsonCreator
        fun fromJson(value: String): PaymentOption =
            value.toIntOrNull()?.let { number -> entries.find { it.value == number } }
                ?: entries.find { it.stringValue.equals(value, true) || it.name.equals(value, true) }
                ?: UNKNOWN
    }
}
