package nz.co.fenrevel.wrapper.model.listing

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether buyers may (or must, or may not) pick a listing up. The API sends the number.
 */
@Instrumented
enum class PickUp(@get:JsonValue val value: Int) {
    NONE(0),
    ALLOW(1),
    DEMAND(2),
    FORBID(3);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromValue(value: Int): PickUp = entries.find { it.value == value } ?: NONE
    }
}
