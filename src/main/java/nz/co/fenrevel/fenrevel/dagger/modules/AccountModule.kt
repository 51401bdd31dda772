/*
 * Dagger module supplying account dependencies: a photo manager built from the graph's Context and
 * a payment template Store.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.account.mydetails.util.AccountPhotoManager
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateState

@Module
class AccountModule {

    @Provides
    fun provideAccountPhotoManager(context: Context) = AccountPhotoManager(context)

    /**
     * Unscoped, so each injection gets a new Store whose starting state has no error, no code
     * placement error and no pending balance refresh.
     */
    @Provides
    fun provideAddressVerificationStore(): Store<PaymentTemplateState, PaymentTemplateEvent> = Store(
        PaymentTemplateState(
            codePlacementError = false,
            error = null,
            refreshSellerBalance = false
        )
    )
}
