/*
 * Gives each home action an integer code, which Jackson turns back into the constant through
 * valueOf.
 */
package nz.co.fenrevel.motorshome.presentation

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MotorsHomeActions(val value: Int) {
    LIST_VEHICLE(100),
    VALUE_MY_CAR(101),
    LIST_CAR(102),
    LAUNCH_CAR_SELL(103),
    NONE(-1);

    companion object {
        /**
         * first throws NoSuchElementException for a code with no match, such as 104; it does not
         * fall back to NONE.
         */
        @JvmStatic
        @JsonCreator
        fun valueOf(value: Int): MotorsHomeActions =
            entries.first { it.value == value }
    }
}
