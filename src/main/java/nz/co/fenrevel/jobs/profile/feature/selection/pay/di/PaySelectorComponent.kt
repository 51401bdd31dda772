/*
 * Dagger component contract that injects the pay selector dialog fragment with its dependencies.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment

internal interface PaySelectorComponent : DaggerComponent {

    fun inject(fragment: PaySelectorMVPDialogFragment)
}
