/*
 * Declares the account feature's component: a builder that produces it, and one inject overload
 * for each account screen, whether fragment, dialog fragment or activity, through which that
 * screen receives its dependencies.
 */
package nz.co.fenrevel.feature.account.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.AccountNavHostFragment
import nz.co.fenrevel.feature.account.account.AccountFragment
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment
import nz.co.fenrevel.feature.account.intrade.InTradeFragment
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment

interface AccountComponent : DaggerComponent {

    /**
     * build() is the builder's only member and takes no arguments, so nothing is passed in when
     * the component is created.
     */
    interface Builder {
        fun build(): AccountComponent
    }

    /**
     * Overloads are picked by the argument's static type at compile time, so a new account screen
     * needs its own overload and must be passed as its own type rather than as a supertype.
     */
    fun inject(fragment: AccountNavHostFragment)
    fun inject(fragment: AccountFragment)
    fun inject(fragment: MyDetailsFragment)
    fun inject(fragment: ChangeEmailFragment)
    fun inject(dialogFragment: FingerprintDialogFragment)
    fun inject(fragment: ChangePasswordFragment)
    fun inject(fragment: ChangePhoneFragment)
    fun inject(fragment: ChangeNameFragment)
    fun inject(fragment: PaymentTemplateFragment)
    fun inject(fragment: PaymentTemplateEditFragment)
    fun inject(activity: AccountFullscreenDialogFragmentActivity)
    fun inject(fragment: InTradeFragment)
    fun inject(fragment: SellingOptionsFragment)
    fun inject(fragment: AccountStatementFragment)
}
