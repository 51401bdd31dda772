package nz.co.fenrevel.fenrevel.feature.tradeins.model

import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInEvent
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInFormData
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInState

/**
 * The trade-in enquiry form for one dealer and one listing: loads the prefilled form, uploads the
 * picked photos one by one and submits the enquiry; the form component maps each result into the
 * state.
 */
class TradeInViewModel(
    private val tradeInFormComponent: TradeInFormComponent,
    private val ioDispatcher: CoroutineDispatcher,
    private val dealerId: String,
    private val listingId: String,
) : ChassisViewModel<TradeInState>(TradeInState()) {

    init {
        loadFormData()
    }

    private fun loadFormData() {
        suspend { tradeInFormComponent.loadFormData() }
            .execute(ioDispatcher) { tradeInFormComponent.mapFormData(this, it) }
    }

    fun setFormData(formData: TradeInFormData) = setState { copy(formData = formData) }

    /**
     * Each photo shows as in progress until its own upload ends.
     */
    fun addPhotos(uris: List<Uri>) = uris.forEach { uri ->
        setState { tradeInFormComponent.mapPhotoInProgress(this, uri) }
        suspend { tradeInFormComponent.uploadPhoto(uri) }
            .execute(ioDispatcher) { tradeInFormComponent.mapPhotoReady(this, it, uri.toString()) }
    }

    fun removePhotos(photos: List<Photo>) = setState { tradeInFormComponent.mapPhotoRemoved(this, photos) }

    fun onClickMore() = setState { tradeInFormComponent.findOutMoreEvent(this) }

    fun submitForm(formData: TradeInFormData) {
        setState { tradeInFormComponent.mapSubmitInProgress(copy(formData = formData)) }
        suspend { tradeInFormComponent.submitFormData(dealerId, listingId, formData) }
            .execute(ioDispatcher) { tradeInFormComponent.mapSubmitResult(this, it, dealerId, listingId) }
    }

    /**
     * The fragment calls this once it has acted on the event, so it is not acted on twice.
     */
    fun onEventHandled() = setState { copy(uiEvent = TradeInEvent.Uninitialized) }
}
