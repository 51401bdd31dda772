/*
 * Holds the in-progress car listing for the sell flow and publishes its state through Rx subjects
 * that screens observe. Field edits arrive through update, which writes into the shared
 * CarListingTemplate, using the cached metadata's display names to pick the target property, then
 * applies auction or classified options and re-emits the template. Metadata, car details and fees
 * are fetched on the io scheduler and delivered on the main thread as loading, loaded or error
 * states. A fee result or any session change recomputes the funds state, and that state decides
 * what starting a listing emits. Feedback and event messages are built from session, device and
 * logger data and posted to configured webhooks in the background.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.carsell.domain.Fees
import nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle.BackgroundCheck
import nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle.BundleFeature
import nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle.Subtitle
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DateFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListingDetailFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.RadioFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TextFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.VehicleDetailFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carsell.logging.formatTimestamp
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.RadioInputIdentifier
import nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback.FeedbackSource
import nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback.Feeling
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carsell.util.getBundle
import nz.co.fenrevel.fenrevel.feature.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carsell.util.getCarSellListingDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carsell.util.getListingDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carsell.util.getMaxEndDateTime
import nz.co.fenrevel.fenrevel.feature.carsell.util.getMetadataListingOptions
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.motors.carsell.create.CarSellResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarNumberPlate
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.EndAt
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.FeatureBundleRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.BackgroundCheckRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.CarSellSubtitle
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.ClassifiedOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarDoors
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.Cylinders
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.FuelType
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.ImportHistory
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.NumberOfOwners
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.Transmission
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact.BestContactTime
import timber.log.Timber

/**
 * Most editing methods dereference cachedMetadata with !!, so they need loadMetadata, started from
 * init, to have succeeded first. Otherwise they throw a NullPointerException.
 */
@SuppressLint("CheckResult")
class CarSellRepository(
    val template: CarListingTemplate,
    private val carSellDataSource: CarSellDataSource,
    private val sessionManager: SessionManager,
    private val appConfig: AppConfig,
    private val carSellLogger: CarSellLogger,
) {
    /**
     * Emits the same mutable template instance after each edit or bundle change. It has no initial
     * value, so subscribers get nothing until the first edit.
     */
    val templateObservable = BehaviorSubject.create<CarListingTemplate>()

    /**
     * Set only by a successful loadMetadata. Until then it is null, and the field-mapping code
     * that uses !! on it fails.
     */
    var cachedMetadata: MetadataResponse? = null

    val listingTypeObservable = BehaviorSubject.create<ListingType>()

    /**
     * In the shown code this only emits an empty string, from clearPlateAndVin. Because it is a
     * PublishSubject, only subscribers present at that moment see it.
     */
    val numberplateOrVinObservable = PublishSubject.create<String>()

    val navigateToNextScreenObservable = PublishSubject.create<NextScreenEvent>()

    val startListingObservable = PublishSubject.create<ListingStartedEvent>()

    val exitConfirmedObservable = PublishSubject.create<ExitConfirmedScreenEvent>()

    private val subscriptions = CompositeDisposable()

    /**
     * BehaviorSubjects replay their latest state, so a screen that subscribes after a load has
     * finished still receives the result.
     */
    val metadataStateObservable = BehaviorSubject.create<DataState<MetadataResponse>>()

    val carDetailsStateObservable = BehaviorSubject.create<DataState<CarDetails>>()

    val feesObservable = BehaviorSubject.create<DataState<Fees>>()

    /**
     * Holds the last successful lookup. It is passed into the next Loading state so the UI can
     * keep showing the previous details while a new lookup runs.
     */
    private var cachedCarDetails: CarDetails? = null

    private var fees: Fees? = null

    /**
     * Keyed by bundle id, this remembers the background-check toggle per bundle. onBundleSelected
     * ORs the toggle with whether the bundle already includes the check.
     */
    private val bundleBackgroundCheckMap = mutableMapOf<Int, Boolean>()
    /**
     * A single subtitle shared by all bundles, unlike the per-bundle background-check map.
     * Switching bundles therefore carries the typed subtitle over.
     */
    private var bundleSubtitle: String? = null

    /**
     * Mirrors the last value pushed to fundStateObservable, so onStartListingSelected can read it
     * synchronously. It starts as UnknownFundsState until both the balance and the fees are known.
     */
    private var fundsState: FundsState = UnknownFundsState()
    val fundStateObservable = BehaviorSubject.create<FundsState>()

    /**
     * Always goes through this setter so the private field and the observable never disagree.
     */
    private fun setFundsState(fundsState: FundsState) {
        fundStateObservable.onNext(fundsState)
        this.fundsState = fundsState
    }

    /**
     * Declared as a List but initialised with a mutable list. Callers replace the whole list
     * through the setter.
     */
    var photos: List<Photo> = mutableListOf()
    val photoUploadStateObservable = BehaviorSubject.create<PhotoUploadState>()

    fun setPhotoUploadState(value: PhotoUploadState) {
        photoUploadStateObservable.onNext(value)
    }

    /**
     * These instances are kept for the repository's lifetime and reattached whenever the listing
     * type changes. Switching from auction to classified and back therefore restores the prices
     * entered earlier.
     */
    private val auctionOptions = AuctionOptions()
    private val classifiedOptions = ClassifiedOptions()

    init {
        // Any session change, such as a refreshed balance summary, recomputes whether the member
        // can afford the current fees.
        sessionManager.addObserver { updateFundsState() }

        loadMetadata()

        // The observer is registered before the summary reload starts, so the balance it loads
        // reaches updateFundsState.
        sessionManager.reloadSummary(0, null, null)
    }

    /**
     * A Parcelable wrapper pairing the car details with the listing details. The listing type and
     * background-check state are derived from listingDetails rather than stored separately.
     */
    class CarListingTemplate(
        var carDetails: CarDetails,
        val listingDetails: CarSellListingDetails,
    ) : Parcelable {
        /**
         * Delegates to listingDetails, so setting this replaces the auction or classified options
         * inside the listing details directly.
         */
        var listingOptions: AuctionOrClassified?
            get() = listingDetails.auctionOrClassified
            set(value) {
                listingDetails.auctionOrClassified = value
            }

        /**
         * Derived from the runtime class of the options. A null value, or any other type, reports
         * NONE.
         */
        val listingType: ListingType
            get() {
                return when (listingOptions) {
                    is AuctionOptions -> ListingType.AUCTION
                    is ClassifiedOptions -> ListingType.CLASSIFIED
                    else -> ListingType.NONE
                }
            }

        /**
         * True as soon as a BackgroundCheckRequest object is attached, whatever its flags. It is
         * false if any link in the features chain is null.
         */
        val backgroundCheckSelected: Boolean
            get() {
                return listingDetails.listingFeatures
                    ?.looseFeatures
                    ?.backgroundCheck != null
            }

        /**
         * The write order here (car details, then listing details) must match the read order in
         * CREATOR.createFromParcel, or unparcelling reads the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            carDetails.writeToParcel(parcel, 0)
            listingDetails.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarListingTemplate) return false

            if (carDetails != other.carDetails) return false
            return listingDetails == other.listingDetails
        }

        override fun hashCode(): Int {
            var result = carDetails.hashCode()
            result = 31 * result + listingDetails.hashCode()
            return result
        }

        override fun toString(): String {
            return "CarListingTemplate(carDetails=$carDetails, listingDetails=$listingDetails)"
        }

        /**
         * Rebuilds the template by reading both parts back in the same order they were written.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CarListingTemplate> {
                override fun createFromParcel(parcel: Parcel): CarListingTemplate {
                    return CarListingTemplate(
                        carDetails = CarDetails.CREATOR.createFromParcel(parcel),
                        listingDetails = CarSellListingDetails.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<CarListingTemplate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Routes a field change by event type. The generic branch matches the field's displayName
     * against metadata display names, and the first equal branch wins. After any branch, the event
     * is also offered to the active auction or classified options, and the template is re-emitted.
     */
    fun update(event: FieldChangedEvent) {
        when (event) {
            is DateFieldChangedEvent ->
                template.listingDetails.duration = EndAt(event.value)

            is VehicleDetailFieldChangedEvent -> {
                // Fails when metadata has not been loaded. Enum-backed fields treat event.index as
                // a position in the enum's declaration order, so the metadata's option order must
                // match it, or an out-of-range index throws.
                val carDetailsMetadata = cachedMetadata?.getCarDetailsMetadata()!!
                when (event.field.displayName) {
                    carDetailsMetadata.bodyStyle?.displayName ->
                        template.carDetails.bodyStyle = CarBodyStyle.values()[event.index].intValue

                    // Changing the make clears the model, so a model chosen for a previous make is
                    // not submitted with the new one.
                    carDetailsMetadata.make?.displayName -> {
                        template.carDetails.make = event.value
                        template.carDetails.model = null
                    }

                    carDetailsMetadata.model?.displayName ->
                        template.carDetails.model = event.value

                    carDetailsMetadata.doors?.displayName ->
                        template.carDetails.doors = CarDoors.values()[event.index].intValue

                    carDetailsMetadata.fuelType?.displayName ->
                        template.carDetails.fuelType = FuelType.values()[event.index].intValue

                    carDetailsMetadata.cylinders?.displayName ->
                        template.carDetails.cylinders = Cylinders.values()[event.index].intValue

                    carDetailsMetadata.transmission?.displayName ->
                        template.carDetails.transmission = Transmission.values()[event.index].intValue

                    carDetailsMetadata.numberOfOwners?.displayName ->
                        template.carDetails.numberOfOwners = NumberOfOwners.values()[event.index].intValue

                    carDetailsMetadata.importHistory?.displayName ->
                        template.carDetails.importHistory = ImportHistory.values()[event.index].intValue
                }
            }

            is ListingDetailFieldChangedEvent -> {
                // Index 2 on registration expiry, for example, stores the value of the third
                // metadata option. It is not an enum position like the vehicle fields.
                when (event.field.displayName) {
                    cachedMetadata?.getListingDetailsMetadata()?.bestContactTime?.displayName ->
                        template.listingDetails.bestContactTime = BestContactTime.values()[event.index].intValue

                    cachedMetadata?.getCarDetailsMetadata()?.registrationExpiry?.displayName ->
                        template.carDetails.registrationExpiry =
                            cachedMetadata!!.getCarDetailsMetadata()
                                ?.registrationExpiry
                                ?.options!![event.index]
                                .value

                    cachedMetadata?.getCarDetailsMetadata()?.woFExpiry?.displayName ->
                        template.carDetails.woFExpiry =
                            cachedMetadata!!.getCarDetailsMetadata()
                                ?.woFExpiry
                                ?.options!![event.index]
                                .value
                }
            }

            is RadioFieldChangedEvent -> {
                when (event.identifier) {
                    RadioInputIdentifier.ON_ROAD_COSTS_YES ->
                        template.carDetails.onRoadCostsIncluded = true

                    RadioInputIdentifier.ON_ROAD_COSTS_NO ->
                        template.carDetails.onRoadCostsIncluded = false

                    else -> Unit
                }
            }

            else -> {
                // Each branch below casts the event to the type expected for that field. A
                // mismatched event type throws ClassCastException.
                val carDetailsMetadata = cachedMetadata!!.getCarDetailsMetadata()
                val carSellListingDetailsMetadata =
                    cachedMetadata!!.getCarSellListingDetailsMetadata()
                when (event.field.displayName) {
                    carDetailsMetadata?.year?.displayName -> template.carDetails.year =
                        (event as IntegerFieldChangedEvent)
                            .value
                    carDetailsMetadata?.modelDetail?.displayName -> template.carDetails.modelDetail =
                        (event as TextFieldChangedEvent).value
                    carDetailsMetadata?.exteriorColour?.displayName -> template.carDetails.exteriorColour =
                        (event as TextFieldChangedEvent).value
                    // Zero counts as "not entered" and is stored as null. For example, clearing
                    // the seats field to 0 leaves seats unset. Engine size and kilometres follow
                    // the same rule below.
                    carDetailsMetadata?.seats?.displayName -> template.carDetails.seats =
                        (event as IntegerFieldChangedEvent)
                            .value
                            .takeIf { it != 0 }
                    carDetailsMetadata?.engineSize?.displayName -> template.carDetails.engineSize =
                        (event as IntegerFieldChangedEvent)
                            .value
                            .takeIf { it != 0 }
                    carDetailsMetadata?.fourWheelDrive?.displayName -> template.carDetails.fourWheelDrive = (event as BooleanFieldChangedEvent).value
                    // Setting either identifier clears the other, so at most one of VIN and plate
                    // is kept.
                    carDetailsMetadata?.numberPlate?.numberPlate?.displayName -> {
                        (event as TextFieldChangedEvent).apply {
                            // A 17-character value is treated as a VIN, anything else as a plate
                            if (value.length == 17) {
                                setVin(value)
                            } else {
                                setNumberPlate(value)
                            }
                            // An existing background check is rebuilt against the new plate or VIN
                            // with both flags reset to false. When no check is attached, none is
                            // added here.
                            template.listingDetails.listingFeatures
                                ?.looseFeatures
                                ?.let { looseFeatures ->
                                    if (looseFeatures.backgroundCheck != null) {
                                        looseFeatures.backgroundCheck =
                                            BackgroundCheckRequest(value, paCrimeCheck = false, amvInfoCheck = false)
                                    }
                                }
                        }
                    }
                    carDetailsMetadata?.kilometres?.displayName -> template.carDetails.kilometres =
                        (event as IntegerFieldChangedEvent)
                            .value
                            .takeIf { it != 0 }
                    // The subtitle is written only if listing features and loose features already
                    // exist, for example after onBundleSelected. Otherwise the safe-call chain
                    // drops the value.
                    carSellListingDetailsMetadata.listingFeatures?.looseFeatures?.subtitle?.displayName -> {
                        (event as TextFieldChangedEvent).apply {
                            template.listingDetails.listingFeatures
                                ?.looseFeatures
                                ?.subtitle =
                                CarSellSubtitle(value)
                        }
                    }
                    carDetailsMetadata?.description?.displayName -> template.carDetails.description =
                        (event as TextFieldChangedEvent).value
                    carSellListingDetailsMetadata.contactableByHomePhone?.displayName -> template.listingDetails.contactableByHomePhone =
                        (event as BooleanFieldChangedEvent).value
                    carSellListingDetailsMetadata.contactableByMobilePhone?.displayName -> template.listingDetails.contactableByMobilePhone =
                        (event as BooleanFieldChangedEvent).value
                }
            }
        }

        // This runs for every event, not only price fields. The helpers ignore names they do not
        // recognise but still reassign the options to the listing details.
        val listingOptions = template.listingOptions
        if (listingOptions is ClassifiedOptions) {
            processClassified(event, listingOptions)
        } else if (listingOptions is AuctionOptions) {
            processAuction(event, listingOptions)
        }

        // Emitted last, so observers see the car-detail and listing-option changes together.
        templateObservable.onNext(template)
    }

    /**
     * Rebuilds the listing features from scratch for the chosen bundle, replacing any previous
     * bundle and loose features. The background check and subtitle are then restored from the
     * remembered per-bundle toggle and the shared subtitle text.
     */
    fun onBundleSelected(bundleId: Int) {
        val featureBundle = FeatureBundleRequest(bundleId)
        val looseFeatures = LooseFeatures()
        // Throws if metadata is missing or does not know this bundle id. includedFeatures is also
        // assumed non-null.
        val bundle = cachedMetadata?.getBundle(bundleId)!!
        val bundleHasBackgroundCheck =
            bundle.includedFeatures!!.contains(PrimitiveFeature.BACKGROUND_CHECK)
        // For example, a bundle that does not include a background check but was toggled on via
        // onBundleFeatureChanged still gets one. A bundle that includes it always gets one.
        val backgroundCheckEnabled =
            bundleBackgroundCheckMap.getOrDefault(bundle.id, false) || bundleHasBackgroundCheck
        looseFeatures.backgroundCheck = if (backgroundCheckEnabled) {
            val numberPlate = template.carDetails.numberPlate?.numberPlate
            // With no plate entered yet, the request is created with an empty plate. The plate is
            // filled in once a plate or VIN is typed, through update.
            BackgroundCheckRequest(
                paCrimeCheck = false,
                amvInfoCheck = false,
                plateNo = if (numberPlate.isNullOrEmpty()) "" else numberPlate,
            )
        } else {
            null
        }
        // The subtitle is attached only when the bundle includes it and the stored text is
        // non-empty. Both an empty string and null leave the subtitle null.
        val bundleHasSubtitle = bundle.includedFeatures!!.contains(PrimitiveFeature.SUBTITLE)
        if (bundleHasSubtitle) {
            looseFeatures.subtitle = bundleSubtitle?.takeUnless(String::isEmpty)?.let { CarSellSubtitle(it) }
        }
        template.listingDetails.listingFeatures = CarSellListingFeatures().apply {
            this.featureBundle = featureBundle
            this.looseFeatures = looseFeatures
        }
        templateObservable.onNext(template)
    }

    /**
     * Records the toggle or text before reapplying the bundle, so the rebuilt features reflect the
     * change immediately.
     */
    fun onBundleFeatureChanged(bundleId: Int, feature: BundleFeature) {
        when (feature) {
            is BackgroundCheck -> bundleBackgroundCheckMap[bundleId] = feature.enabled
            is Subtitle -> bundleSubtitle = feature.text
        }
        onBundleSelected(bundleId)
    }

    /**
     * Emits Loading, carrying any previously cached metadata, before the request starts. A failure
     * emits Error but keeps the older cachedMetadata in place.
     */
    fun loadMetadata() {
        metadataStateObservable.onNext(DataState.Loading(cachedMetadata))
        carSellDataSource.loadMetadata().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    metadataStateObservable.onNext(DataState.Error(throwable))
                },
                onSuccess = { response ->
                    cachedMetadata = response
                    metadataStateObservable.onNext(DataState.Loaded(response))
                },
            )
            .addTo(subscriptions)
    }

    /**
     * Results arrive asynchronously on the main thread through carDetailsStateObservable. The
     * subscription is held in subscriptions, not in the returned stream.
     */
    fun retrieveCarDetails(plateOrVin: String): Observable<DataState<CarDetails>> {
        carDetailsStateObservable.onNext(DataState.Loading(cachedCarDetails))
        carSellDataSource.retrieveCarDetails(plateOrVin).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    carDetailsStateObservable.onNext(DataState.Error(throwable))
                },
                onSuccess = { details ->
                    cachedCarDetails = details
                    carDetailsStateObservable.onNext(DataState.Loaded(details))
                },
            )
            .addTo(subscriptions)
        // The shared BehaviorSubject is returned, so a subscriber immediately sees the Loading
        // state. It also sees the outcomes of any other lookups that follow.
        return carDetailsStateObservable
    }

    /**
     * On success the fee list is summed into Fees. The funds state is updated before Loaded is
     * emitted, so fund observers react before fee observers. For example, fees of 10.0 and 5.5
     * give a total of 15.5.
     */
    fun calculateFees(carSellRequest: CarSellRequest) {
        feesObservable.onNext(DataState.Loading(fees))
        carSellDataSource.calculateFees(carSellRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    feesObservable.onNext(DataState.Error(throwable))
                },
                onSuccess = { feesList ->
                    val total = feesList.sumOf { it.fee }
                    val fees = Fees(
                        list = feesList,
                        total = total,
                    )
                    this.fees = fees
                    updateFundsState()
                    feesObservable.onNext(DataState.Loaded(fees))
                },
            )
            .addTo(subscriptions)
    }

    /**
     * No schedulers are applied here; the caller chooses the threads and subscribes.
     */
    fun createListing(carSellRequest: CarSellRequest): Single<CarSellResponse> {
        return carSellDataSource.createListing(carSellRequest)
    }

    /**
     * The plate is stored with false as the second CarNumberPlate argument.
     */
    private fun setNumberPlate(plate: String?) {
        template.carDetails.numberPlate = CarNumberPlate(plate, false)
        template.carDetails.vin = null
    }

    private fun setVin(vin: String?) {
        template.carDetails.vin = vin
        template.carDetails.numberPlate = null
    }

    /**
     * setNumberPlate(null) briefly creates an empty plate, and setVin(null) then clears it, so
     * both end up null before subscribers are told with an empty string.
     */
    fun clearPlateAndVin() {
        setNumberPlate(null)
        setVin(null)
        numberplateOrVinObservable.onNext("")
    }

    /**
     * Maps price and offer fields onto the retained ClassifiedOptions instance. A price change
     * re-emits the current listing type so observers can refresh.
     */
    private fun processClassified(event: FieldChangedEvent, options: ClassifiedOptions) {
        val classifiedOptions =
            cachedMetadata!!.getMetadataListingOptions().classifiedOptions!!
        // The local classifiedOptions here is metadata describing the fields. It shadows the
        // repository's own options instance, which arrives as the parameter.
        when (event.field.displayName) {
            classifiedOptions.askingPrice?.displayName -> {
                (event as DecimalFieldChangedEvent).apply {
                    options.askingPrice = value
                    listingTypeObservable.onNext(listingType)
                }
            }
            classifiedOptions.isOrNearOffer?.displayName -> {
                (event as BooleanFieldChangedEvent).apply {
                    options.orNearOffer = value
                }
            }
        }
        template.listingDetails.auctionOrClassified = options
    }

    /**
     * Same pattern as processClassified, for auction start, reserve and buy-now prices and the
     * authenticated-members flag.
     */
    private fun processAuction(event: FieldChangedEvent, options: AuctionOptions) {
        val auctionOptions =
            cachedMetadata!!.getMetadataListingOptions().auctionOptions!!
        val displayName: String? = event.field.displayName

        when {
            displayName == auctionOptions.startPrice?.displayName -> {
                options.startPrice = (event as DecimalFieldChangedEvent).value
                listingTypeObservable.onNext(listingType)
            }
            // A reserve of 0.0 is stored as null, meaning no reserve. getApproximatePrice then
            // falls back to the start price.
            displayName == auctionOptions.reservePrice?.displayName -> {
                options.reservePrice =
                    (event as DecimalFieldChangedEvent).value.takeIf { it != 0.0 }
                listingTypeObservable.onNext(listingType)
            }
            // Unlike the start and reserve prices, a buy-now change does not re-emit the listing
            // type.
            displayName == auctionOptions.buyNowPrice?.displayName -> {
                options.buyNowPrice = (event as DecimalFieldChangedEvent).value.takeIf { it != 0.0 }
            }
            displayName == auctionOptions.authenticatedMembersOnly?.displayName -> options.authenticatedMembersOnly =
                (event as BooleanFieldChangedEvent).value
        }
        template.listingDetails.auctionOrClassified = options
    }

    /**
     * Reading derives the type from the current options. Setting a different type swaps the
     * options, resets the duration, and then notifies observers.
     */
    var listingType: ListingType
        get() {
            return template.listingOptions.let {
                when (it) {
                    is AuctionOptions -> ListingType.AUCTION
                    is ClassifiedOptions -> ListingType.CLASSIFIED
                    else -> ListingType.NONE
                }
            }
        }
        set(value) {
            // Returning early when the type is unchanged keeps the current options and end date
            // from being reset.
            if (template.listingType == value) return
            updateListingOptions(value)
            updateListingDuration(value)
            listingTypeObservable.onNext(value)
        }

    private fun updateListingOptions(listingType: ListingType) {
        when (listingType) {
            ListingType.AUCTION -> template.listingOptions = auctionOptions
            ListingType.CLASSIFIED -> template.listingOptions = classifiedOptions
            ListingType.NONE -> template.listingOptions = null
        }
    }

    /**
     * The end date depends on the type. An auction ends 14 days from now, a classified gets the
     * metadata's maximum end date (which needs loaded metadata), and NONE clears it.
     */
    private fun updateListingDuration(listingType: ListingType) {
        when (listingType) {
            ListingType.AUCTION -> {
                // Calendar.DATE addition rolls over month and year boundaries, so a date near the
                // end of a month lands correctly in the next month.
                val endDateTime = Calendar.getInstance().apply {
                    time = Date()
                    add(Calendar.DATE, 14)
                }.time
                template.listingDetails.duration = EndAt(endDateTime)
            }
            ListingType.CLASSIFIED ->
                template.listingDetails.duration =
                    EndAt(cachedMetadata!!.getMaxEndDateTime())
            ListingType.NONE ->
                template.listingDetails.duration = null
        }
    }

    /**
     * Used as a rough price figure. For example, an auction with start price 1000.0 and no reserve
     * returns 1000.0, and the same auction with a 1500.0 reserve returns 1500.0.
     */
    fun getApproximatePrice(): Double {
        return when (listingType) {
            ListingType.CLASSIFIED -> (template.listingOptions as ClassifiedOptions).askingPrice
            ListingType.AUCTION -> with(template.listingOptions as AuctionOptions) {
                reservePrice ?: startPrice
            }
            ListingType.NONE -> 0.0
        }
    }

    fun getSubtitle(): String? {
        return template.listingDetails.listingFeatures?.looseFeatures?.subtitle?.text
    }

    fun getBackgroundCheckSelected(): Boolean {
        return template.backgroundCheckSelected
    }

    /**
     * Casts the duration to EndAt. A null duration, as with ListingType.NONE, yields null.
     */
    fun getCurrentEndTime(): Date? {
        return (template.listingDetails.duration as EndAt?)?.endDateTime
    }

    /**
     * The safe cast returns null when no bundle has been chosen or the feature bundle is a
     * different type.
     */
    val selectedBundle
        get() = template.listingDetails.listingFeatures?.featureBundle as? FeatureBundleRequest

    /**
     * Maps the current funds state to a one-off event. In the unknown state no event is emitted;
     * the attempt is only logged as an error.
     */
    fun onStartListingSelected() {
        when (val state = fundsState) {
            is SufficientFundsState ->
                startListingObservable.onNext(SufficientFundsEvent)
            is InsufficientFundsState ->
                startListingObservable.onNext(InsufficientFundsEvent(state.requiredFunds))
            is UnknownFundsState ->
                Timber.e(IllegalStateException("Attempting to start listing in UnknownFundsState"))
        }
    }

    /**
     * Combines the session balance with the last calculated fee total. If either is missing the
     * state is unknown, carrying the balance or 0.0.
     */
    private fun updateFundsState() {
        val credits: Double? = sessionManager.summary?.balance

        val fee = fees?.total
        setFundsState(
            when {
                credits == null || fee == null -> {
                    UnknownFundsState(credits ?: 0.0)
                }

                // The affordability check compares the raw doubles. Rounding to cents applies only
                // when computing the shortfall below.
                credits >= fee -> {
                    SufficientFundsState(credits)
                }

                else -> {
                    // Both amounts are rounded to two decimals before subtracting. For example, a
                    // fee of 25.5 and a balance of 10.0 give 25.50 minus 10.00, so 15.5 is
                    // required.
                    val feeDecimal = BigDecimal(fee).setScale(2, RoundingMode.HALF_UP)
                    val creditDecimal = BigDecimal(credits).setScale(2, RoundingMode.HALF_UP)
                    val requiredFunds = feeDecimal.subtract(creditDecimal)
                    InsufficientFundsState(credits, requiredFunds.toDouble())
                }
            },
        )
    }

    /**
     * Feedback is offered only when a feedback webhook is configured, meaning the configured
     * string is non-empty.
     */
    fun shouldShowFeedback() = appConfig.motors.carSellFeedbackWebhook.isNotEmpty()

    fun getFeedbackWebhookUrl() = appConfig.motors.carSellFeedbackWebhook

    fun getFeedbackSource() = FeedbackSource.NATIVE_BUNDLES_SELL

    fun getFeedbackEventsWebhookUrl() = appConfig.motors.carSellEventsWebhook

    /**
     * Sends the anonymous event summary in the background. When no events webhook is configured,
     * nothing is sent. Failures are logged and turned into false, and the result is not observed.
     */
    fun sendEvents(listingCreated: Boolean) {
        val webhookUrl = getFeedbackEventsWebhookUrl()
        val feedbackSentSingle = if (webhookUrl.isNotEmpty()) {
            carSellDataSource.sendFeedback(
                feedback = getAnonymousFeedbackMessageText(listingCreated),
                url = webhookUrl,
            )
        } else {
            Single.just(true)
        }

        // onErrorReturn keeps a network failure from reaching the default Rx error handler.
        // Subscribing without handlers would otherwise treat the error as unhandled.
        feedbackSentSingle
            .subscribeOn(Schedulers.io())
            .onErrorReturn { error ->
                Timber.e(error, "Failed to submit feedback")
                false
            }
            .subscribe()
    }

    /**
     * Sends the user's feedback when either a feeling or text is present. With neither, it falls
     * back to the anonymous event summary, recording that no listing was created.
     */
    fun sendFeedback(feeling: Feeling?, feedbackText: String?) {
        if (feeling != null || feedbackText != null) {
            carSellDataSource.sendFeedback(
                feedback = getUserFeedbackMessageText(feeling, feedbackText),
                url = getFeedbackWebhookUrl(),
            )
                .subscribeOn(Schedulers.io())
                .onErrorReturn { error ->
                    Timber.e(error, "Failed to submit feedback")
                    false
                }
                .subscribe()
        } else {
            sendEvents(false)
        }
    }

    /**
     * The message starts with the feeling marker and the raw text, so a null text appears
     * literally as "null". The user line and the shared source, device and event block follow.
     */
    private fun getUserFeedbackMessageText(feeling: Feeling?, feedbackText: String?): String {
        return "${getEmojiForFeeling(feeling)}: $feedbackText\n${getUserLine(false)}${getBasicFeedbackMessageText()}"
    }

    private fun getAnonymousFeedbackMessageText(listingCreated: Boolean): String {
        return "${getUserLine(true)}*Listing created:* $listingCreated \n${getBasicFeedbackMessageText()}"
    }

    /**
     * The anonymous form hashes the member id, with a null id treated as empty text, so messages
     * can be grouped per user without exposing the id. The named form embeds the id in a profile
     * link.
     */
    private fun getUserLine(anonymous: Boolean): String {
        return if (anonymous) {
            "*User:* ${(sessionManager.memberId ?: "").md5()}\n"
        } else {
            "*User:* <https://www.marketplace.example/Members/Profile.aspx?member=${sessionManager.memberId}" +
                "|${sessionManager.memberId}>\n"
        }
    }

    /**
     * Produces lowercase hex. Each byte is masked to 0 to 255 and left-padded to two digits; for
     * example, byte -1 becomes "ff" and byte 5 becomes "05". If the digest algorithm is
     * unavailable, it returns an empty string.
     */
    private fun String.md5(): String {
        val bytes = try {
            MessageDigest.getInstance("MD5").digest(this.toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
        val result = StringBuilder()

        bytes.forEach {
            var hex = Integer.toHexString(0xFF and it.toInt())
            while (hex.length < 2) {
                hex = "0$hex"
            }
            result.append(hex)
        }

        return result.toString()
    }

    /**
     * This block is shared by both message kinds. It lists the feedback source, the app version
     * text, the device and Android build fields, and the logged events.
     */
    private fun getBasicFeedbackMessageText(): String {
        return "*Source:* ${getFeedbackSource()}\n" +
            "*App version:* 81.0 650\n" +
            "*Device:* ${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL} ${Build.PRODUCT}\n" +
            "*Android:* ${Build.VERSION.RELEASE} ${Build.VERSION.CODENAME} ${Build.VERSION.SDK_INT}\n" +
            "*Events:* ${getEventsString()}\n"
    }

    /**
     * Maps each feeling to an emoji code and a bold label. A null feeling is reported as
     * unspecified.
     */
    private fun getEmojiForFeeling(feeling: Feeling?): String {
        return if (feeling == null) {
            ":no_mouth: *unspecified*"
        } else {
            when (feeling) {
                Feeling.HAPPY -> ":smile: *positive*"
                Feeling.NEUTRAL -> ":neutral_face: *neutral*"
                Feeling.SAD -> ":slightly_frowning_face: *negative*"
            }
        }
    }

    /**
     * Each logged event is followed by its timestamp, formatted against the logger's start time,
     * and a trailing comma-space. The last entry therefore also ends with ", ".
     */
    private fun getEventsString(): String {
        val builder = StringBuilder()
        carSellLogger.events.forEach { event ->
            builder.append("$event|${event.formatTimestamp(carSellLogger.startTimestamp)}, ")
        }
        return builder.toString()
    }
}
