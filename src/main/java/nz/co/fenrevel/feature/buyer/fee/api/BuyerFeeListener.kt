package nz.co.fenrevel.feature.buyer.fee.api

import androidx.fragment.app.FragmentManager

/**
 * Opens the buyer protection fee information for a buying screen.
 */
interface BuyerFeeListener {

    fun showBuyerProtectionFeeInfo(fragmentManager: FragmentManager, learnMore: LearnMore)
}
