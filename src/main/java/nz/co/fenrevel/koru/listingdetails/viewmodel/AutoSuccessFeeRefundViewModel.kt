/*
 * Drives the success-fee refund screen for one listing, whose id is fixed at creation through the
 * assisted factory. Construction immediately starts loading listing details. A successful load
 * replaces the whole state with the mapped listing, while loading and errors are recorded in
 * isRefundSuccess. refundListing reads the current state and sends a refund request only when a
 * trade id is present, storing that request's async result in the same field.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.koru.GetListingSuccessFeeRefundQuery
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository
import nz.co.fenrevel.koru.listingdetails.sections.mapper.AutoSuccessFeeRefundStateMapper
import nz.co.fenrevel.koru.type.AutoSuccessFeeRefundInput

@Instrumented
class AutoSuccessFeeRefundViewModel @AssistedInject constructor(
    @Assisted val listingId: String,
    internal val repository: ListingDetailsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mapper: AutoSuccessFeeRefundStateMapper
) : ChassisViewModel<AutoSuccessFeeRefundState>(AutoSuccessFeeRefundState()) {

    init {
        loadData()
    }

    private fun loadData() {
        // No dispatcher is passed here, unlike the refund call, so the load uses execute's
        // default.
        suspend { repository.getListingDetailsForSuccessFeeRefund(listingId) }.execute { result ->
            val oldState = this
            when (result) {
                is Async.Success -> result().listing?.let {
                    with(mapper) { it.toAutoSuccessFeeRefundState() }
                } ?: oldState
                is Async.Loading -> oldState.copy(
                    isRefundSuccess = Async.Loading(null)
                )
                is Async.Error -> oldState.copy(
                    isRefundSuccess = Async.Error(result.error)
                )
                else -> oldState
            }
        }
    }

    fun refundListing() {
        withState {
            val state = this
            // Only a null tradeId skips the request and leaves state unchanged; an empty string,
            // the default, is still sent.
            state.data.tradeId?.let { tradeId ->
                val input = AutoSuccessFeeRefundInput(
                    tradeId = tradeId,
                    listingId = listingId
                )
                // Each call starts a new request, and the repository's Loading, Success or Error
                // is stored unchanged.
                suspend { repository.sellerAutoSuccessFeeRefund(input) }.execute(
                    dispatcher = ioDispatcher
                ) { fetchResult ->
                    copy(isRefundSuccess = fetchResult)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(listingId: String): AutoSuccessFeeRefundViewModel
    }

    companion object {
        /**
         * Lets ViewModelProvider build this view model for a given listing id; the unchecked cast
         * assumes the requested class is this view model.
         */
        fun factory(factory: Factory, listingId: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return factory.create(listingId) as T
                }
            }
        }
    }
}
