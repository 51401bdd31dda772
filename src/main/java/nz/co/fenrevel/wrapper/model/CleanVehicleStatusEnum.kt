/*
 * Maps clean-vehicle statuses to the integer codes Jackson writes and reads; valueOf(Int) returns
 * null for an unknown code such as 7 instead of throwing.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class CleanVehicleStatusEnum(@JsonValue val value: Int) {
    NONE(0),
    UNKNOWN(1),
    NOT_ELIGIBLE(2),
    FEE(3),
    REBATE(4),
    POSSIBLE_FEE(5),
    POSSIBLE_REBATE(6);

    companion object {
        @JvmStatic
        @JsonCreator
        fun valueOf(value: Int): CleanVehicleStatusEnum? {
            return values().firstOrNull { it.value == value }
        }
    }

}
