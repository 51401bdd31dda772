/*
 * Builds the argument Bundle for the refund dialog, storing the listing id under the key that the
 * listingId extension reads back. The id is written once in init.
 */
package nz.co.fenrevel.koru.listingdetails.view

import android.os.Bundle

@com.newrelic.agent.android.instrumentation.Instrumented
public class AutoSuccessFeeRefundDialogFragmentArgumentsBuilder(listingId: String) {
    private val arguments: Bundle = Bundle()
    private fun setListingId(`value`: String): AutoSuccessFeeRefundDialogFragmentArgumentsBuilder =
            apply {
        arguments.putString(
                "listingId", value)
    }

    public fun buildArguments(): Bundle = arguments

    public fun buildFragment(): AutoSuccessFeeRefundDialogFragment {
        val fragment = AutoSuccessFeeRefundDialogFragment()
        // Each buildFragment call hands out the same Bundle instance rather than a copy.
        fragment.arguments = buildArguments()
        return fragment
    }

    init {
        setListingId(listingId)
    }
}
