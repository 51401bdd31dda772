/*
 * Runs the trade-in enquiry form as pairs of work and mapping steps. The suspend methods call the
 * repository to load the form, upload a photo or submit the enquiry. The map methods then fold
 * each Async result into the TradeInState, returning either the given state or a copy of it with
 * changed formData, inProgress or a one-off uiEvent. Edits to the photo list go through helpers on
 * the form data, each bounded by state.maxPhotos. Analytics is tracked only when a submission
 * succeeds.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.model

import android.net.Uri

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.feature.tradeins.data.EnquiryPhoto
import nz.co.fenrevel.fenrevel.feature.tradeins.data.FormData
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInsRepository
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Condition
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInEvent
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInFormData
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInState

/**
 * Any TradeInStateMapper member not overridden here is forwarded to a new
 * DefaultTradeInStateMapper instance created with this object.
 */
@Instrumented
internal class TradeInFormComponentImpl(
    private val tradeInsRepository: TradeInsRepository,
    private val config: RemoteConfig,
    private val analytics: Analytics,
) : TradeInFormComponent, TradeInStateMapper by DefaultTradeInStateMapper() {

    override suspend fun submitFormData(
        dealerId: String,
        listingId: String,
        formData: TradeInFormData,
    ) {
        // Only Photo.Ready entries are sent, so photos still uploading are dropped. For example, a
        // form holding two Ready photos and one InProgress photo submits two.
        val request = FormData(
            name = formData.name,
            phone = formData.phone,
            email = formData.email,
            numberPlate = formData.numberPlate,
            odometer = formData.odometer,
            condition = Condition.fromString(formData.selectedCondition),
            message = formData.additionalInfo,
            photos = formData.photos.filterIsInstance<Photo.Ready>().map { photo ->
                EnquiryPhoto(
                    id = photo.id,
                    uri = photo.uri,
                )
            },
            sendCopyToSender = formData.sendCopyToSender,
        )

        tradeInsRepository.submitTradeInRequest(
            dealerId = dealerId,
            listingId = listingId,
            formData = request,
        )
    }

    /**
     * Pair this with mapSubmitResult. That method clears the flag only in its error branch; the
     * success branch leaves it set while raising the success event.
     */
    override fun mapSubmitInProgress(state: TradeInState) = state.copy(inProgress = true)

    override fun mapSubmitResult(
        state: TradeInState,
        result: Async<Unit>,
        dealerId: String,
        listingId: String,
    ): TradeInState {
        // On success, the analytics event is tracked before the Success event is set. On error,
        // the throwable's message is shown, with a fixed fallback when it is null. Uninitialized
        // and Loading return the state unchanged.
        return when (result) {
            is Async.Success -> {
                analytics.track(
                    Event.TradeIn.SubmitTap(
                        key = "motors_listing_interest",
                        dealerId = dealerId,
                        listingId = listingId,
                    ),
                )

                state.copy(
                    uiEvent = TradeInEvent.Success(
                        message = "Trade in enquiry sent successfully",
                    ),
                )
            }

            is Async.Error -> {
                state.copy(
                    inProgress = false,
                    uiEvent = TradeInEvent.Error(
                        message = result.error.message ?: "Something went wrong",
                    ),
                )
            }

            else -> state
        }
    }

    override suspend fun loadFormData(): FormData = tradeInsRepository.getTradeInForm()

    override fun mapFormData(state: TradeInState, value: Async<FormData>): TradeInState {
        // On success, the repository data is mapped back into the form fields. Photos are capped
        // at maxPhotos by toReadyPhotos, and sendCopyToSender is reset to false whatever was
        // stored. Error keeps any existing formData and only sets an event, while Uninitialized
        // and Loading clear formData.
        return when (value) {
            is Async.Success -> {
                val formData = value()
                state.copy(
                    formData = TradeInFormData(
                        name = formData.name,
                        phone = formData.phone,
                        email = formData.email,
                        numberPlate = formData.numberPlate,
                        odometer = formData.odometer,
                        selectedCondition = formData.condition.condition,
                        photos = formData.photos.toReadyPhotos(state.maxPhotos),
                        additionalInfo = formData.message,
                        sendCopyToSender = false,
                    ),
                )
            }

            is Async.Error -> state.copy(
                uiEvent = TradeInEvent.Error(message = "Something went wrong"),
            )

            is Async.Uninitialized,
            is Async.Loading,
                -> state.copy(formData = null)
        }
    }

    override suspend fun uploadPhoto(uri: Uri): EnquiryPhoto = tradeInsRepository.uploadPhoto(uri)

    /**
     * The uri's string form is the key for the new in-progress entry, and mapPhotoReady later uses
     * that same string to find it. The entry is added under the maxPhotos limit.
     */
    override fun mapPhotoInProgress(state: TradeInState, uri: Uri) = state.copy(
        formData = state.formData.appendPhotoInProgress(uri.toString(), state.maxPhotos),
    )

    override fun mapPhotoReady(
        state: TradeInState,
        value: Async<EnquiryPhoto>,
        uri: String,
    ): TradeInState {
        // On success, the entry keyed by uri is marked complete with the uploaded EnquiryPhoto. On
        // error, a new Photo.InProgress is built from the same uri string and passed for removal,
        // so finding the entry depends on how Photo.InProgress compares for equality.
        return when (value) {
            is Async.Success -> {
                state.copy(
                    formData = state.formData.markPhotoAsComplete(uri, value()),
                )
            }

            is Async.Error -> {
                state.copy(
                    formData = state.formData.removePhotos(
                        limit = state.maxPhotos,
                        photosToRemove = listOf(Photo.InProgress(uri)),
                    ),
                    uiEvent = TradeInEvent.Error(message = "Something went wrong"),
                )
            }

            is Async.Uninitialized,
            is Async.Loading,
                -> state
        }
    }

    /**
     * The removal list can hold photos in any state, and removePhotos applies the same maxPhotos
     * limit used when adding.
     */
    override fun mapPhotoRemoved(state: TradeInState, photosToRemove: List<Photo>): TradeInState {
        return state.copy(
            formData = state.formData.removePhotos(
                limit = state.maxPhotos,
                photosToRemove = photosToRemove,
            ),
        )
    }

    /**
     * The local config shadows the RemoteConfig field. The motors sub-config is looked up on each
     * call, and only uiEvent changes, to a FindOutMore carrying the configured learn-more URL.
     */
    override fun findOutMoreEvent(state: TradeInState): TradeInState {
        val config = config.motorsSubConfig()

        return state.copy(
            uiEvent = TradeInEvent.FindOutMore(
                url = config.motorsTradeInFormLearnMoreUrl,
            ),
        )
    }

    @Instrumented
    companion object
}
