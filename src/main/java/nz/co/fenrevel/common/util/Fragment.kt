package nz.co.fenrevel.common.util

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns a non nullable [Bundle] or throws a [IllegalArgumentException] if [Fragment.arguments] is null.
 * Use when you expect arguments to be passed to your Fragment
 */
fun Fragment.requireArguments(): Bundle {
    // Fails fast with the concrete Fragment class name so the missing arguments are easy to trace.
    return arguments ?: throw IllegalArgumentException("${javaClass.simpleName} must be instantiated with arguments")
}
