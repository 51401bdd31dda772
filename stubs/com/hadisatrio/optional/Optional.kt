// Stands in for com.hadisatrio:Optional (not served): a value that may be absent, for RxJava streams,
// which cannot carry null.
package com.hadisatrio.optional

class Optional<T : Any?> private constructor(private val value: T?) {

    /** True when a value is held. */
    val isPresent: Boolean
        get() = value != null

    /** The held value; an absent Optional has none to give. */
    fun get(): T = value ?: throw NoSuchElementException("Optional is absent")

    /** The held value, or null when absent. */
    fun orNull(): T? = value

    override fun equals(other: Any?): Boolean = other is Optional<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if (value == null) "Optional.absent()" else "Optional.of($value)"

    companion object {
        private val ABSENT = Optional<Any?>(null)

        /** Holds [value]; a null value gives an absent Optional. */
        @JvmStatic
        fun <T> of(value: T?): Optional<T> = if (value == null) absent() else Optional(value)

        @JvmStatic
        fun <T> ofNullable(value: T?): Optional<T> = of(value)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> absent(): Optional<T> = ABSENT as Optional<T>
    }
}
