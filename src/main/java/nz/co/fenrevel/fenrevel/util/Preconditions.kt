package nz.co.fenrevel.fenrevel.util

/**
 * Returns the value, or throws IllegalStateException when it is null.
 */
fun <T : Any> checkNotNull(value: T?): T = kotlin.checkNotNull(value)
