/*
 * Keeps a set of enum constants as bits of one Int, with bit n standing for ordinal n. Jackson
 * writes the set as that plain integer and builds it back through the constructor.
 */
package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FlagsEnum<T : Enum<T>> @JsonCreator constructor(value : Int) {
    @field:JsonValue var value : Int = 0
        private set

    init {
        this.value = value
    }

    fun add(flag : T) {
        val pos = flag.ordinal
        // For example, starting from value 0b001, adding ordinal 2 gives 0b101.
        value = value or (1 shl pos)
    }

    fun remove(flag : T) {
        val pos = flag.ordinal
        // An Int shift uses only the low 5 bits of the distance, so ordinal 32 would reuse bit 0.
        val mask = 1 shl pos
        value = value and mask.inv()
    }

    operator fun set(flag : T, value : Boolean) {
        if (value)
            add(flag)
        else
            remove(flag)
    }

    operator fun contains(value : T) : Boolean {
        val pos = value.ordinal
        val mask = 1 shl pos
        // The infix and binds tighter than !=, so the masked value is compared with zero.
        return this.value and mask != 0
    }

    override fun equals(other : Any?) : Boolean {
        // The enum type is not compared, so two sets over different enums with the same bits are
        // equal.
        return other is FlagsEnum<*> && this.value == other.value
    }

    override fun hashCode() : Int {
        return this.value
    }
}
