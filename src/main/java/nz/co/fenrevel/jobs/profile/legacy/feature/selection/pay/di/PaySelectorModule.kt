/*
 * Builds a PaySelectorPresenter around the given PayValueManager; JvmStatic lets the provider be
 * called as a plain static method.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di

import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.PaySelectorPresenter
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager

object PaySelectorModule {
    @JvmStatic
    fun provideUpdatePersonalDetailsPresenter(
        payValueManager: PayValueManager
    ): PaySelectorPresenter {
        return PaySelectorPresenter(payValueManager)
    }
}
