/*
 * Declares the Dagger component contract that supplies dependencies into a
 * PaySelectorMVPDialogFragment through inject.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.PaySelectorMVPDialogFragment

interface PaySelectorComponent : DaggerComponent {
    fun inject(fragment: PaySelectorMVPDialogFragment)
}
