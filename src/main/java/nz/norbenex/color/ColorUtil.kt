/*
 * Replaces the top byte of an ARGB color Int with alpha, given as 0–255 or as a fraction scaled by
 * 255.
 */
package nz.norbenex.color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ColorUtil {
    @JvmStatic
    fun Int.setAlpha(alpha: Double): Int {
        return setAlpha((alpha * 255).toInt())
    }

    @JvmStatic
    fun Int.setAlpha(alpha: Int): Int = (this and 0x00FFFFFF) or (alpha shl 24)
}
