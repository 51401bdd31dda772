/*
 * Builds a new pay selector presenter from a PayValueManager on each call, and @JvmStatic exposes
 * the provider to Java callers as a static method.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay.di

import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorPresenter
import nz.co.fenrevel.jobs.profile.manager.PayValueManager

object PaySelectorModule {

    @JvmStatic
    fun provideUpdatePersonalDetailsPresenter(
        payValueManager: PayValueManager
    ) : PaySelectorPresenter {
        return PaySelectorPresenter(payValueManager)
    }
}
