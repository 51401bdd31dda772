/*
 * Bottom sheet that hosts a fresh PaymentSelectionFragment as its content, under a payment options
 * title and with the footer hidden.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
class PaymentFragmentBottomSheet : FragmentContainerBottomSheet() {

    companion object {
        /**
         * Content is attached right after construction, before the sheet's own onCreate runs; the
         * title and footer settings are applied only later, in onCreate.
         */
        fun start(): PaymentFragmentBottomSheet {
            return PaymentFragmentBottomSheet().apply {
                setContent(PaymentSelectionFragment.newInstance(), "PaymentSelectionFragment", false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleText(getString(R.string.payment_options_title))
        setShowFooter(false)
    }
}
