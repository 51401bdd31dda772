/*
 * Models an asynchronous value as one of four states: Uninitialized, Loading, Success or Error.
 * Each state passes the complete and shouldLoad flags and an optional value to the base class, and
 * invoke() returns that value. Loading and Uninitialized also implement Incomplete. Error compares
 * by what its throwable looks like rather than by its identity.
 */
package nz.co.fenrevel.chassis

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * complete is true for Success and Error, and shouldLoad is true for Error and Uninitialized.
 */
@Instrumented
sealed class Async<out T>(
    val complete: Boolean,
    private val shouldLoad: Boolean,
    private val value: T?
) {

    open operator fun invoke(): T? {
        return value
    }

    @Instrumented
    data class Success<out T>(val value: T) : Async<T>(true, false, value) {
        /**
         * Narrows the return type to non-null T, so Success callers need no null check.
         */
        override operator fun invoke(): T {
            return value
        }
    }

    /**
     * Loading may keep an earlier value while it is neither complete nor marked to load.
     */
    @Instrumented
    data class Loading<out T>(val value: T? = null) : Async<T>(false, false, value), Incomplete

    @Instrumented
    class Error<out T>(
        val error: Throwable,
        val value: T? = null
    ) : Async<T>(true, true, value) {
        override fun equals(other: Any?): Boolean {
            if (other !is Error<*>) return false

            // Two Errors are equal when their throwables share class, message and first stack
            // frame, so the same failure re-thrown at the same site matches; value is ignored.
            return error.let { e1 ->
                other.error.let { e2 ->
                    e1::class == e2::class
                            && e1.message == e2.message
                            && e1.stackTrace.firstOrNull() == e2.stackTrace.firstOrNull()
                }
            }
        }

        override fun hashCode(): Int {
            // Hashes the same three parts that equals compares, so equal Errors always get equal
            // hash codes.
            return arrayOf<Any?>(
                error::class,
                error.message,
                error.stackTrace.firstOrNull(),
            ).contentHashCode()
        }

        override fun toString(): String {
            return "Error(error=$error, value=$value)"
        }
    }

    /** The async value has not yet been queried so it is not known whether the value will exist. */
    @Instrumented
    object Uninitialized : Async<Nothing>(false, true, null), Incomplete
}
