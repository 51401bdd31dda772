/*
 * Supplies the account feature's shared objects: an observable cache, a photo manager built from a
 * context, and the stores for payment templates, InTrade and SellingOptions. Each method
 * constructs a new object on every call, and none keeps an instance.
 */
package nz.co.fenrevel.feature.account.di

import android.content.Context

import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeEvent
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeState
import nz.co.fenrevel.fenrevel.feature.account.mydetails.util.AccountPhotoManager
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateState
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsEvent
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsState
import nz.co.fenrevel.scaffold.Store

class AccountModule {

    fun provideObservableCache(): AccountObservableCache = AccountObservableCache()

    /**
     * Returns a payment template store whose initial state is built inline, unlike the two stores
     * below.
     */
    @JvmName("provideAddressVerificationStore\$account_release")
    internal fun provideAddressVerificationStore(): Store<PaymentTemplateState, PaymentTemplateEvent> =
        Store(
            PaymentTemplateState(
                false,
                null,
                false
            )
        )

    @JvmName("provideAccountPhotoManager\$account_release")
    internal fun provideAccountPhotoManager(context: Context): AccountPhotoManager {
        return AccountPhotoManager(context)
    }

    /**
     * Takes its starting state as a parameter rather than building it, so the state and the store
     * come from separate providers; the SellingOptions pair below follows the same split.
     */
    fun provideInTradeStore(initialState: InTradeState): Store<InTradeState, InTradeEvent> {
        return Store(initialState)
    }

    /**
     * Starts from InTradeState(false); changing this changes what every new InTrade store begins
     * with.
     */
    fun provideInTradeInitialState(): InTradeState {
        return InTradeState(false)
    }

    fun provideSellingOptionsStore(initialState: SellingOptionsState): Store<SellingOptionsState, SellingOptionsEvent> {
        return Store(initialState)
    }

    fun provideSellingOptionInitialState(): SellingOptionsState {
        return SellingOptionsState()
    }
}
