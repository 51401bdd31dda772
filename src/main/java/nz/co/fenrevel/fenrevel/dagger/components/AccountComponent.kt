/*
 * Declares the injection entry points for the account screens: each inject overload takes one
 * fragment type and fills in its dependencies, and the nested Builder produces the component,
 * which also carries whatever FenreVelComponent declares.
 */
package nz.co.fenrevel.fenrevel.dagger.components

import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment
import nz.co.fenrevel.fenrevel.feature.account.statement.AccountStatementFragment
import nz.co.fenrevel.fenrevel.fragment.account.PayNowLedgerFragment

interface AccountComponent : FenreVelComponent {
    interface Builder {
        fun build(): AccountComponent
    }

    fun inject(myDetailsFragment: MyDetailsFragment)

    fun inject(paymentTemplateEditFragment: PaymentTemplateEditFragment)

    fun inject(paymentTemplateFragment: PaymentTemplateFragment)

    fun inject(accountStatementFragment: AccountStatementFragment)

    /**
     * Overloads are chosen by parameter type alone, so this one serves PayNowLedgerFragment
     * whatever its parameter is called.
     */
    fun inject(ledgerFragment: PayNowLedgerFragment)
}
