/*
 * Holds the payment-options section for a listing. The section state is rebuilt from the first
 * data source through PaymentOptionsMapper, and an Afterpay tap becomes a navigation event.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.PaymentOptionsAfterpayNavigationEvent
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentOptionsMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions

class PaymentOptionsDelegate(
    private val mapper: PaymentOptionsMapper,
    private val navigationEventStore: NavigationEventStore,
) : SectionDelegate<PaymentOptionsDelegate.SectionState>() {

    @Instrumented
    data class SectionState(
        val paymentOptions: List<PaymentOptions>,
    ) : ChassisState

    override val sectionType: Section = Section.PaymentOptions
    override val sectionStateClass: Class<SectionState> = SectionState::class.java
    override fun onNewKoruData(
        state: SectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): SectionState {
        // The previous state is ignored, so each new listing replaces the whole list with the
        // result of the mapper's paymentOptions extension, called on the listing inside
        // with(mapper).
        return SectionState(
            with(mapper) { koruListing.paymentOptions() },
        )
    }

    /**
     * No dispatcher is passed, so the emit runs in viewModelScope's own context, and the caller
     * gets the launched Job.
     */
    fun onAfterPayClick(): Job = viewModelScope.launch {
        navigationEventStore.emit(PaymentOptionsAfterpayNavigationEvent)
    }
}
