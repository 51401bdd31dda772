/*
 * Resolves the courier form's error messages from Android string resources through the held
 * Context. Each getter calls getString on every read, so no text is cached here.
 */
package nz.co.fenrevel.koru.sdui.sell.util

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.sell.R

@Instrumented
class StringProvider(
    private val context: Context
) {
    val boxTooSmallError: String
        get() = context.getString(R.string.courier_box_too_small_error)

    val boxTooLargeError: String
        get() = context.getString(R.string.courier_box_too_large_error)

    val fillRequiredFieldsError: String
        get() = context.getString(R.string.courier_fill_required_fields_error)

    val calculateCostError: String
        get() = context.getString(R.string.courier_calculate_cost_error)
}
