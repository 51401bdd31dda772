package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether a part of a job profile reaches the minimum quality. The API sends the number.
 */
@Instrumented
enum class MinimumQuality(@JsonValue val value: Int) {
    NOT_ACHIEVED(0),
    MINIMUM_ACHIEVED(1);

    companion object {
        /** Any other number reads as [NOT_ACHIEVED]. */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): MinimumQuality = entries.find { it.value == value } ?: NOT_ACHIEVED
    }
}
