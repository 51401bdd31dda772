package androidx.compose.runtime

/**
 * Double-typed state that also satisfies MutableState<Double>, so generic state readers and
 * writers still work.
 */
interface MutableDoubleState : DoubleState, MutableState<Double> {
    /**
     * The current value of this state holder.
     */
    override var doubleValue: Double

    /**
     * The current value of this state holder, backed by [doubleValue].
     */
    override var value: Double
        get() = doubleValue
        set(value) {
            // Writing value stores to doubleValue, so both names always refer to one stored
            // number.
            doubleValue = value
        }
}
