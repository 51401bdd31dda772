/*
 * Builds the argument Bundle for MysteryBoxDialog, storing the discount percentage under the key
 * that the discountPercentage extension reads, and creates the dialog with those arguments
 * attached.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MysteryBoxDialogArgumentsBuilder(discountPercentage: String) {
    private val arguments = Bundle()

    init {
        setDiscountPercentage(discountPercentage)
    }

    private fun setDiscountPercentage(value: String): MysteryBoxDialogArgumentsBuilder {
        arguments.putString("discount_percentage", value)
        return this
    }

    fun buildArguments(): Bundle = arguments

    fun buildFragment(): MysteryBoxDialog = MysteryBoxDialog().apply { arguments = buildArguments() }
}
