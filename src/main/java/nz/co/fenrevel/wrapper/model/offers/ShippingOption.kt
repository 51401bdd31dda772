package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kind of a shipping option. The API numbers them: 1 undecided, 2 pick up, 3 free, 4 custom
 * costs, 5 the site's courier.
 */
@Instrumented
enum class ShippingOption(@get:JsonValue val value: Int) {
    UNKNOWN(0),
    UNDECIDED(1),
    PICK_UP(2),
    FREE(3),
    CUSTOM(4),
    TRADE_ME(5);

    companion object {
        /** A number without a constant gives [UNKNOWN]. */
        @JvmStatic
        @JsonCreator
        fun fromValue(value: Int): ShippingOption = entries.find { it.value == value } ?: UNKNOWN
    }
}
