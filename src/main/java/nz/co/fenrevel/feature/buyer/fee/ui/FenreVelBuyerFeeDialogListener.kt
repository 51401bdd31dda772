/*
 * Meets BuyerFeeListener by building a BuyerProtectionComposeDialogFragment from the given
 * LearnMore content and showing it on the caller's FragmentManager.
 */
package nz.co.fenrevel.feature.buyer.fee.ui

import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore

@Instrumented
class FenreVelBuyerFeeDialogListener : BuyerFeeListener {
    override fun showBuyerProtectionFeeInfo(fragmentManager: FragmentManager, learnMore: LearnMore) {
        // The fixed tag lets the shown dialog be found again by name through the same
        // FragmentManager.
        BuyerProtectionComposeDialogFragment.newInstance(learnMore)
            .show(
                fragmentManager,
                "BuyerProtectionComposeDialogFragment"
            )
    }
}
