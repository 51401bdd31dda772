/*
 * Keeps the in-progress quick-sell car listing in one CarListingTemplate and turns UI field edits,
 * bundle choices and listing-type switches into changes on it. After each change it re-emits the
 * template through templateObservable. Field events are routed by matching their display name
 * against display names in the loaded metadata, so most edit paths dereference cachedMetadata with
 * !! and need loadMetadata to have succeeded first. Fee results and session summary changes both
 * go through updateFundsState, which publishes the funds state that onStartListingSelected reads.
 * Feedback and anonymous event reports are built from session, device build and logger data and
 * posted to configured webhooks.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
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
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Fees
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle.BackgroundCheck
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle.BundleFeature
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle.Subtitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DateFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListingDetailFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.RadioFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TextFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.VehicleDetailFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.formatTimestamp
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.RadioInputIdentifier
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback.FeedbackSource
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback.Feeling
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.copy
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getBundle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getBundleOptions
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getCarSellListingDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getListingDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getMaxEndDateTime
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getMetadataListingOptions
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getPlateOrVin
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
 * The template passed in is mutated in place for the repository's lifetime. Construction
 * immediately registers a session observer, starts a metadata load and requests a session summary
 * reload. The BehaviorSubjects replay their latest value, so late subscribers still see the
 * current state.
 */
class CarSellRepository(
    val template: CarListingTemplate,
    private val carSellDataSource: CarSellDataSource,
    private val sessionManager: SessionManager,
    private val appConfig: AppConfig,
    private val carSellLogger: CarSellLogger
) {

    /**
     * carDetails is a var because most car edits replace it with a modified copy, while
     * listingDetails is one instance that is mutated in place. The parcel form is carDetails
     * followed by listingDetails.
     */
    data class CarListingTemplate(var carDetails: CarDetails, val listingDetails: CarSellListingDetails) : Parcelable {
        /**
         * Reads and writes go straight through to listingDetails.auctionOrClassified, so the two
         * never disagree.
         */
        var listingOptions: AuctionOrClassified?
            get() = listingDetails.auctionOrClassified
            set(value) {
                listingDetails.auctionOrClassified = value
            }

        /**
         * The type is derived from the runtime class of the options object. A null or unrecognised
         * options object gives NONE, using the same mapping as CarSellRepository.getListingType.
         */
        val listingType: ListingType
            get() {
                return when (listingOptions) {
                    is AuctionOptions -> ListingType.AUCTION
                    is ClassifiedOptions -> ListingType.CLASSIFIED
                    else -> ListingType.NONE
                }
            }

        val plateOrVin: String?
            get() {
                return carDetails.getPlateOrVin()
            }

        /**
         * True whenever a background check request object exists, even one built with an empty
         * plate string by buildBundle.
         */
        val backgroundCheckSelected: Boolean
            get() {
                return listingDetails.listingFeatures?.looseFeatures?.backgroundCheck != null
            }

        /**
         * Null when no duration is set. Every duration assigned in this file is an EndAt or null.
         */
        val currentEndTime: Date?
            get() {
                val duration = listingDetails.duration as EndAt?
                return duration?.endDateTime
            }

        /**
         * Reads in exactly the order writeToParcel writes, so changing one side means changing the
         * other.
         */
        constructor(parcel: Parcel) : this(
            CarDetails.CREATOR.createFromParcel(parcel),
            CarSellListingDetails.CREATOR.createFromParcel(parcel)
        )

        /**
         * The flags argument is not passed on; both parts are written with flags 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            carDetails.writeToParcel(parcel, 0)
            listingDetails.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CarListingTemplate> {
            override fun createFromParcel(parcel: Parcel): CarListingTemplate {
                return CarListingTemplate(parcel)
            }

            override fun newArray(size: Int): Array<CarListingTemplate?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A price counts as set only when it is not exactly 0.0. With no listing options the
         * answer is false. For example, a classified listing with askingPrice 0.0 gives false, and
         * an auction with startPrice 1.0 gives true.
         */
        fun hasPrice(): Boolean {
            val options = listingDetails.auctionOrClassified
            return if (options is ClassifiedOptions) {
                options.askingPrice != 0.0
            } else if (options is AuctionOptions) {
                options.startPrice != 0.0
            } else {
                false
            }
        }
    }

    /**
     * Each emission carries the same template instance, so subscribers see later in-place
     * mutations through the reference they already hold.
     */
    val templateObservable = BehaviorSubject.create<CarListingTemplate>()
    val listingTypeObservable = BehaviorSubject.create<ListingType>()
    val numberPlateOrVinObservable = BehaviorSubject.create<String>()
    /**
     * These PublishSubjects deliver only to subscribers present at emission time, unlike the
     * BehaviorSubjects, which replay.
     */
    val exitConfirmedObservable = PublishSubject.create<ExitConfirmedScreenEvent>()

    val backObservable = PublishSubject.create<BackScreenEvent>()
    val navigateObservable = PublishSubject.create<NavigationEvent>()
    val startListingObservable = PublishSubject.create<ListingStartedEvent>()

    /**
     * Collects the metadata and fee-calculation subscriptions.
     */
    private var subscriptions = CompositeDisposable()
    val metadataStateObservable = BehaviorSubject.create<DataState<MetadataResponse>>()
    /**
     * Set only when a metadata load succeeds. Until then, every path that uses !! on it throws.
     */
    var cachedMetadata: MetadataResponse? = null
    /**
     * Subtitle text shared by every bundle. buildBundle uses it only for bundles whose included
     * features contain SUBTITLE.
     */
    private var bundleSubtitle: String? = null
    /**
     * Keyed by bundle id, so each bundle remembers whether the user enabled a background check
     * while others are browsed.
     */
    private val bundleBackgroundCheckMap = mutableMapOf<Int, Boolean>()
    val feesObservable = BehaviorSubject.create<DataState<Fees>>()
    /**
     * Last successful fee result. It is re-sent as the stale value inside DataState.Loading while
     * a new calculation runs.
     */
    private var fees: Fees? = null

    /**
     * The setter publishes before storing. The initial UnknownFundsState does not go through the
     * setter, so fundStateObservable stays empty until updateFundsState first runs.
     */
    private var fundsState: FundsState = UnknownFundsState()
        set(value) {
            fundStateObservable.onNext(value)
            field = value
        }
    val fundStateObservable = BehaviorSubject.create<FundsState>()

    /**
     * The setter mirrors the photo ids onto the current carDetails in the same order as the list,
     * then emits the template.
     */
    var photos: List<Photo> = ArrayList()
        set(newPhotos) {
            field = newPhotos
            template.carDetails.photoIds = newPhotos.map { it.fenrevelPhotoId }
            templateObservable.onNext(template)
        }
    val photoUploadStateObservable = BehaviorSubject.create<PhotoUploadState>()

    fun setPhotoUploadState(value: PhotoUploadState) {
        photoUploadStateObservable.onNext(value)
    }

    /**
     * The observer is registered before the summary reload is requested, so a summary change
     * caused by that reload can reach updateFundsState.
     */
    init {
        sessionManager.addObserver {
            updateFundsState()
        }

        loadMetadata()
        sessionManager.reloadSummary(0, null, null)
    }

    /**
     * Routes the event first by its class, then by display name. In a Kotlin when, the first
     * matching branch wins. Whatever branch is taken, the event is then also offered to
     * processClassified or processAuction for the current listing type, so price fields reach the
     * options object. The template is emitted once at the end.
     */
    fun update(event: FieldChangedEvent) {
        when (event) {
            is ListingDetailFieldChangedEvent -> {
                when (event.field.displayName) {
                    cachedMetadata?.getListingDetailsMetadata()?.bestContactTime?.displayName -> {
                        // event.index is used as an ordinal into BestContactTime. For example,
                        // index 1 stores the intValue of the second constant, so the UI list must
                        // follow the enum's order.
                        this.template.listingDetails.bestContactTime =
                            BestContactTime.values()[event.index].intValue
                    }
                    cachedMetadata?.getCarDetailsMetadata()?.registrationExpiry?.displayName -> {
                        // Expiry fields go through buildCarDetails, which looks up the chosen
                        // option's value by index in the metadata option list.
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    cachedMetadata?.getCarDetailsMetadata()?.woFExpiry?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                }
            }

            is DateFieldChangedEvent -> {
                // Any date event replaces the whole duration with an EndAt at the chosen date,
                // whatever the field.
                this.template.listingDetails.duration = EndAt(event.value)
            }

            is RadioFieldChangedEvent -> {
                when (event.identifier) {
                    // Only the two on-road-cost identifiers change anything. Any other identifier
                    // leaves the template as it was.
                    RadioInputIdentifier.ON_ROAD_COSTS_YES -> this.template.carDetails.onRoadCostsIncluded = true
                    RadioInputIdentifier.ON_ROAD_COSTS_NO -> this.template.carDetails.onRoadCostsIncluded = false
                }
            }
            else -> {
                // Requires loaded metadata. Car fields are rebuilt through buildCarDetails, while
                // subtitle and contact flags are written directly onto listingDetails.
                val carDetailsMetadata = cachedMetadata!!.getCarDetailsMetadata()
                val listingDetailsMetadata = cachedMetadata!!.getCarSellListingDetailsMetadata()

                when (event.field.displayName) {
                    carDetailsMetadata?.year?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    carDetailsMetadata?.modelDetail?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    carDetailsMetadata?.exteriorColour?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    carDetailsMetadata?.seats?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    carDetailsMetadata?.engineSize?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    carDetailsMetadata?.fourWheelDrive?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    carDetailsMetadata?.numberPlate?.numberPlate?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    carDetailsMetadata?.kilometres?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    carDetailsMetadata?.description?.displayName -> {
                        template.carDetails = buildCarDetails(template.carDetails, event)
                    }
                    // The safe calls mean the subtitle is stored only when listing features and
                    // loose features already exist. Otherwise the assignment is skipped without
                    // any error.
                    listingDetailsMetadata.listingFeatures?.looseFeatures?.subtitle?.displayName -> {
                        val subtitleEvent = event as TextFieldChangedEvent
                        template.listingDetails.listingFeatures?.looseFeatures?.subtitle = CarSellSubtitle(subtitleEvent.value)
                    }
                    listingDetailsMetadata.contactableByHomePhone?.displayName -> {
                        template.listingDetails.contactableByHomePhone = (event as BooleanFieldChangedEvent).value
                    }
                    listingDetailsMetadata.contactableByMobilePhone?.displayName -> {
                        template.listingDetails.contactableByMobilePhone = (event as BooleanFieldChangedEvent).value
                    }
                }
            }
        }

        // Runs for every event, including date and radio events. The process methods still require
        // loaded metadata with options for the current type.
        when (val options = template.listingOptions) {
            is ClassifiedOptions -> {
                processClassified(event, options)
            }
            is AuctionOptions -> {
                processAuction(event, options)
            }
        }
        templateObservable.onNext(template)
    }

    /**
     * Replaces the car details wholesale, for example with details retrieved by plate or VIN.
     */
    fun setCarDetails(carDetails: CarDetails) {
        this.template.carDetails = carDetails
        templateObservable.onNext(template)
    }

    /**
     * Applies the event to a copy and returns it, leaving the caller to store the result. The
     * number-plate branch also has a side effect: it rewrites the template's existing background
     * check request.
     */
    fun buildCarDetails(carDetails: CarDetails, event: FieldChangedEvent): CarDetails {
        var carDetails2: CarDetails = carDetails.copy()
        when (event) {
            is VehicleDetailFieldChangedEvent -> {
                val carDetailsMetadata = cachedMetadata!!.getCarDetailsMetadata()!!

                when (event.field.displayName) {
                    // Each index-based field maps event.index to the enum constant at that ordinal
                    // and stores its intValue.
                    carDetailsMetadata.bodyStyle?.displayName -> carDetails2.bodyStyle = CarBodyStyle.values()[event.index].intValue
                    carDetailsMetadata.make?.displayName -> {
                        carDetails2.make = event.value
                        // Model is cleared because a model chosen under the previous make no
                        // longer applies.
                        carDetails2.model = null
                    }
                    carDetailsMetadata.model?.displayName -> carDetails2.model = event.value
                    carDetailsMetadata.doors?.displayName -> carDetails2.doors = CarDoors.values()[event.index].intValue
                    carDetailsMetadata.fuelType?.displayName -> carDetails2.fuelType = FuelType.values()[event.index].intValue
                    carDetailsMetadata.cylinders?.displayName -> carDetails2.cylinders = Cylinders.values()[event.index].intValue
                    carDetailsMetadata.transmission?.displayName -> carDetails2.transmission = Transmission.values()[event.index].intValue
                    carDetailsMetadata.numberOfOwners?.displayName -> carDetails2.numberOfOwners = NumberOfOwners.values()[event.index].intValue
                    carDetailsMetadata.importHistory?.displayName -> carDetails2.importHistory = ImportHistory.values()[event.index].intValue
                }
            }
            is ListingDetailFieldChangedEvent -> {
                when (event.field.displayName) {
                    cachedMetadata?.getCarDetailsMetadata()?.registrationExpiry?.displayName -> {
                        val options = cachedMetadata!!.getCarDetailsMetadata()?.registrationExpiry?.options
                        // Looks up the option at event.index in the metadata's registration-expiry
                        // options and stores its value.
                        val wofExpiryMetadata = options!![event.index]
                        carDetails2.registrationExpiry = wofExpiryMetadata.value
                    }
                    cachedMetadata?.getCarDetailsMetadata()?.woFExpiry?.displayName -> {
                        val options = cachedMetadata!!.getCarDetailsMetadata()?.woFExpiry?.options
                        val expiryTimeMetadata = options!![event.index]
                        carDetails2.woFExpiry = expiryTimeMetadata.value
                    }
                }
            }
            is RadioFieldChangedEvent -> {
                when (event.identifier) {
                    RadioInputIdentifier.ON_ROAD_COSTS_YES -> carDetails2.onRoadCostsIncluded = true
                    RadioInputIdentifier.ON_ROAD_COSTS_NO -> carDetails2.onRoadCostsIncluded = false
                }
            }
            else -> {
                val carDetailsMetadata = cachedMetadata!!.getCarDetailsMetadata()

                when (event.field.displayName) {
                    carDetailsMetadata?.year?.displayName -> carDetails2.year = (event as IntegerFieldChangedEvent).value
                    carDetailsMetadata?.modelDetail?.displayName -> carDetails2.modelDetail = (event as TextFieldChangedEvent).value
                    carDetailsMetadata?.exteriorColour?.displayName -> {
                        carDetails2.exteriorColour = (event as TextFieldChangedEvent).value
                    }
                    carDetailsMetadata?.seats?.displayName -> {
                        val integerValue = (event as IntegerFieldChangedEvent).value
                        // Zero means the field was cleared and is stored as null. For example, 0
                        // gives null and 5 gives 5. Engine size and kilometres follow the same
                        // rule.
                        carDetails2.seats = if (integerValue == 0) null else integerValue
                    }
                    carDetailsMetadata?.engineSize?.displayName -> {
                        val integerValue = (event as IntegerFieldChangedEvent).value
                        carDetails2.engineSize = if (integerValue == 0) null else integerValue
                    }
                    carDetailsMetadata?.fourWheelDrive?.displayName -> {
                        carDetails2.fourWheelDrive = (event as BooleanFieldChangedEvent).value
                    }
                    carDetailsMetadata?.numberPlate?.numberPlate?.displayName -> {
                        val textFieldChangedEvent = event as TextFieldChangedEvent
                        // setPlateOrVin decides by length whether the text is a VIN or a plate.
                        carDetails2 = setPlateOrVin(carDetails2, textFieldChangedEvent.value)

                        // Only an already-requested background check follows the new text. It is
                        // rebuilt with the new text and both flags false. No check is added when
                        // none was requested.
                        template.listingDetails.listingFeatures?.let {
                            val backgroundCheck = it.looseFeatures?.backgroundCheck
                            if (backgroundCheck != null) {
                                it.looseFeatures?.backgroundCheck =
                                    BackgroundCheckRequest(textFieldChangedEvent.value, false, false)
                            }
                        }
                    }
                    carDetailsMetadata?.kilometres?.displayName -> {
                        val integerValue = (event as IntegerFieldChangedEvent).value
                        carDetails2.kilometres = if (integerValue == 0) null else integerValue
                    }
                    carDetailsMetadata?.description?.displayName -> {
                        carDetails2.description = (event as TextFieldChangedEvent).value
                    }
                }
            }
        }

        return carDetails2
    }

    fun setDescription(description: String) {
        // The description and on-road setters copy carDetails and replace it, rather than mutating
        // the current instance.
        template.carDetails = template.carDetails.copy().apply {
            this.description = description
        }
        templateObservable.onNext(template)
    }

    fun setOnRoadCostsIncluded(included: Boolean) {
        template.carDetails = template.carDetails.copy().apply {
            onRoadCostsIncluded = included
        }
        templateObservable.onNext(template)
    }

    fun onBundleSelected(bundle: CarSellListingFeatures) {
        // Replaces all listing features, so any loose features outside the new bundle object are
        // dropped.
        template.listingDetails.listingFeatures = bundle
        templateObservable.onNext(template)
    }

    /**
     * Requires loaded metadata containing a bundle with this id. A background check is requested
     * when the bundle includes one or the user enabled one for this id. A null or empty plate
     * gives a request with an empty string. For example, a bundle without BACKGROUND_CHECK, with
     * bundleBackgroundCheckMap[id] true and plate ABC123, gives BackgroundCheckRequest("ABC123",
     * false, false).
     */
    fun buildBundle(bundleId: Int): CarSellListingFeatures {
        val featureBundle = FeatureBundleRequest(bundleId)
        val looseFeatures = LooseFeatures()
        val featureBundleMetadata = cachedMetadata?.getBundle(bundleId)!!
        val bundleHasBackgroundCheck = featureBundleMetadata.includedFeatures!!.contains(PrimitiveFeature.BACKGROUND_CHECK)
        val backgroundCheckSelected = bundleBackgroundCheckMap[featureBundleMetadata.id] ?: false

        looseFeatures.backgroundCheck = if (bundleHasBackgroundCheck || backgroundCheckSelected) {
            val plateOrVin = template.plateOrVin
            if (plateOrVin == null || plateOrVin.isEmpty()) {
                BackgroundCheckRequest("", false, false)
            } else {
                BackgroundCheckRequest(plateOrVin, false, false)
            }
        } else {
            null
        }

        // The subtitle is attached only when the bundle includes SUBTITLE and the stored text is
        // non-empty. An empty string leaves subtitle null.
        if (featureBundleMetadata.includedFeatures!!.contains(PrimitiveFeature.SUBTITLE)) {
            looseFeatures.subtitle = if (bundleSubtitle == null || bundleSubtitle!!.isEmpty()) {
                null
            } else {
                CarSellSubtitle(bundleSubtitle!!)
            }
        }

        val carSellListingFeatures = CarSellListingFeatures()
        carSellListingFeatures.featureBundle = featureBundle
        carSellListingFeatures.looseFeatures = looseFeatures
        return carSellListingFeatures
    }

    /**
     * Records the change before rebuilding, so buildBundle sees the new choice. Background-check
     * choices are stored per bundle id, while the subtitle text is shared by all bundles.
     */
    fun buildBundleOnFeatureChanged(id: Int, feature: BundleFeature): CarSellListingFeatures {
        if (feature is BackgroundCheck) {
            bundleBackgroundCheckMap[id] = feature.enabled
        } else if (feature is Subtitle) {
            bundleSubtitle = feature.text
        }
        return buildBundle(id)
    }

    /**
     * Emits Loading carrying any previous metadata so the UI can keep showing it. On success, the
     * metadata is cached and published. Bundle and listing-type defaults are applied only when the
     * metadata has bundle options.
     */
    fun loadMetadata() {
        metadataStateObservable.onNext(DataState.Loading(cachedMetadata))

        carSellDataSource.loadMetadata().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    metadataStateObservable.onNext(DataState.Error(it))
                },
                onSuccess = {
                    cachedMetadata = it
                    metadataStateObservable.onNext(DataState.Loaded(it))

                    if (cachedMetadata!!.getBundleOptions().isNotEmpty()) {
                        // The default bundle is chosen only when nothing is selected yet, so a
                        // reload keeps the user's choice.
                        if (selectedBundle == null) {
                            // The cheapest bundle is picked by the fee of its first classified fee
                            // entry. For example, bundles with fees 0.0 and 9.95 pick the 0.0 one.
                            val bundleOff = cachedMetadata!!.getBundleOptions().minBy {
                                it.fees!!.forClassified!![0].fee
                            }
                            val carSellBundle = buildBundle(bundleOff!!.id)
                            onBundleSelected(carSellBundle)
                        }

                        // Set listing type if un-set
                        if (template.listingType == ListingType.NONE) {
                            // Defaulting to classified sets the classified options and the maximum
                            // end date from metadata.
                            setListingType(ListingType.CLASSIFIED)
                        }
                    }
                }
            ).addTo(subscriptions)
    }

    /**
     * Failures become DataState.Error values instead of stream errors. No schedulers are set here,
     * so the caller chooses them.
     */
    fun retrieveCarDetails(plateOrVin: String): io.reactivex.Single<DataState<CarDetailsResponse>> {
        return carSellDataSource.retrieveCarDetails(plateOrVin)
            .map<DataState<CarDetailsResponse>> { DataState.Loaded(it) }
            .onErrorReturn { throwable -> DataState.Error(throwable) }
    }

    /**
     * The total is the sum of all returned fee values; for example, 5.0 and 10.5 give 15.5.
     * updateFundsState runs before Loaded is emitted, so the funds state already reflects the new
     * total when fee subscribers react.
     */
    fun calculateFees(carSellRequest: CarSellRequest) {
        feesObservable.onNext(DataState.Loading(fees))
        carSellDataSource.calculateFees(carSellRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    feesObservable.onNext(DataState.Error(it))
                },
                onSuccess = {
                    fees = Fees(it, it.map { sellFee -> sellFee.fee }.sum())
                    updateFundsState()
                    feesObservable.onNext(DataState.Loaded(fees!!))
                }
            ).addTo(subscriptions)
    }

    /**
     * Passed through unchanged, so the caller subscribes and chooses the schedulers.
     */
    fun createListing(carSellRequest: CarSellRequest): Single<CarSellResponse> {
        return carSellDataSource.createListing(carSellRequest)
    }

    fun setPlateOrVin(carDetails: CarDetails, numberPlate: String): CarDetails {
        val carDetails2 = carDetails.copy()
        // Exactly 17 characters is treated as a VIN. Anything else, including an empty string, is
        // treated as a number plate. For example, ABC123 becomes a plate and clears any VIN.
        return if (numberPlate.length == 17) setVin(carDetails2, numberPlate) else setNumberPlate(carDetails2, numberPlate)
    }

    /**
     * Setting a plate clears the VIN, and setVin clears the plate, so at most one identifier is
     * stored.
     */
    private fun setNumberPlate(carDetails: CarDetails, numberPlate: String) = carDetails.copy().apply {
        numberPlate.let {
            this.numberPlate = CarNumberPlate(it, false)
            vin = null
        }
    }

    private fun setVin(carDetails: CarDetails, vin: String) = carDetails.copy().apply {
        vin.let {
            this.vin = it
            numberPlate = null
        }
    }

    /**
     * Requires metadata with classified options. An asking-price change republishes the listing
     * type. The options object is then written back onto the listing details.
     */
    private fun processClassified(event: FieldChangedEvent, options: ClassifiedOptions) {
        val classifiedOptionsMetadata = cachedMetadata!!.getMetadataListingOptions().classifiedOptions!!
        when (event.field.displayName) {
            classifiedOptionsMetadata.askingPrice?.displayName -> {
                options.askingPrice = (event as DecimalFieldChangedEvent).value
                listingTypeObservable.onNext(getListingType())
            }
            classifiedOptionsMetadata.isOrNearOffer?.displayName -> {
                options.orNearOffer = (event as BooleanFieldChangedEvent).value
            }
        }
        template.listingDetails.auctionOrClassified = options
    }

    /**
     * Requires metadata with auction options. A reserve or buy-now price of 0.0 is stored as null,
     * meaning none, while a start price is kept even at 0.0.
     */
    private fun processAuction(event: FieldChangedEvent, options: AuctionOptions) {
        val auctionOptionsMetadata = cachedMetadata!!.getMetadataListingOptions().auctionOptions!!
        when (event.field.displayName) {
            auctionOptionsMetadata.startPrice?.displayName -> {
                options.startPrice = (event as DecimalFieldChangedEvent).value
                listingTypeObservable.onNext(getListingType())
            }
            auctionOptionsMetadata.reservePrice?.displayName -> {
                val value = (event as DecimalFieldChangedEvent).value
                options.reservePrice = if (value == 0.0) null else value
                listingTypeObservable.onNext(getListingType())
            }
            auctionOptionsMetadata.buyNowPrice?.displayName -> {
                val value = (event as DecimalFieldChangedEvent).value
                options.buyNowPrice = if (value == 0.0) null else value
            }
            auctionOptionsMetadata.authenticatedMembersOnly?.displayName -> {
                options.authenticatedMembersOnly = (event as BooleanFieldChangedEvent).value
            }
        }
        template.listingDetails.auctionOrClassified = options
    }

    /**
     * Returns early when nothing changes, so the duration is not reset. Because
     * updateListingOptions reuses the stored per-type instances, prices entered for one type come
     * back when the user switches back. The duration, however, is recomputed on every switch.
     */
    fun setListingType(listingType: ListingType) {
        if (template.listingType == listingType) {
            return
        }

        updateListingOptions(listingType)
        updateListingDuration(listingType)

        listingTypeObservable.onNext(listingType)
        templateObservable.onNext(template)
    }

    fun getListingType(): ListingType {
        return when (template.listingOptions) {
            is AuctionOptions -> ListingType.AUCTION
            is ClassifiedOptions -> ListingType.CLASSIFIED
            else -> ListingType.NONE
        }
    }

    /**
     * For an auction, the reserve price is used when set, and the start price otherwise. For
     * example, start 1000 and reserve 5000 give 5000, and start 1000 with no reserve gives 1000.
     * NONE gives 0.0.
     */
    fun getApproximatePrice(): Double {
        return when (getListingType()) {
            ListingType.CLASSIFIED -> {
                val classifiedOptions = template.listingOptions as ClassifiedOptions
                classifiedOptions.askingPrice
            }
            ListingType.AUCTION -> {
                val auctionOptions = template.listingOptions as AuctionOptions
                if (auctionOptions.reservePrice != null) {
                    auctionOptions.reservePrice!!
                } else {
                    auctionOptions.startPrice
                }
            }
            ListingType.NONE -> 0.0
        }
    }

    val backgroundCheckSelected: Boolean
        get() = template.backgroundCheckSelected

    val currentEndTime: Date?
        get() = template.currentEndTime

    /**
     * Null when there are no listing features or the feature bundle is not a FeatureBundleRequest.
     */
    val selectedBundle: FeatureBundleRequest?
        get() = template.listingDetails.listingFeatures?.featureBundle as? FeatureBundleRequest

    /**
     * One options instance per listing type, kept across type switches so entered values persist.
     */
    private var auctionOptions: AuctionOptions = AuctionOptions()
    private var classifiedOptions: ClassifiedOptions = ClassifiedOptions()

    private fun updateListingOptions(listingType: ListingType) {
        when (listingType) {
            ListingType.AUCTION -> template.listingOptions = auctionOptions
            ListingType.CLASSIFIED -> template.listingOptions = classifiedOptions
            ListingType.NONE -> template.listingOptions = null
        }
    }

    /**
     * An auction ends DEFAULT_AUCTION_LIST_DURATION days from now, for example 14 days after
     * today. A classified listing uses the maximum end date from metadata, so metadata must be
     * loaded.
     */
    private fun updateListingDuration(listingType: ListingType) {
        when (listingType) {
            ListingType.AUCTION -> {
                val calendarTime = Calendar.getInstance()
                calendarTime.time = Date()
                calendarTime.add(Calendar.DATE, DEFAULT_AUCTION_LIST_DURATION)
                template.listingDetails.duration = EndAt(calendarTime.time)
            }
            ListingType.CLASSIFIED -> {
                val endDateTime = cachedMetadata!!.getMaxEndDateTime()
                template.listingDetails.duration = EndAt(endDateTime)
            }
            ListingType.NONE -> template.listingDetails.duration = null
        }
    }

    /**
     * In the unknown state, it only logs an error and emits no event, so nothing downstream
     * reacts.
     */
    fun onStartListingSelected() {
        when (fundsState) {
            is SufficientFundsState -> {
                startListingObservable.onNext(SufficientFundsEvent)
            }
            is InsufficientFundsState -> {
                startListingObservable.onNext(InsufficientFundsEvent((fundsState as InsufficientFundsState).requiredFunds))
            }
            is UnknownFundsState -> {
                Timber.e(IllegalStateException("Attempting to start listing in UnknownFundsState"))
            }
        }
    }

    /**
     * The state is known only when both the balance and the fee total exist. Otherwise it is
     * unknown, carrying the balance or 0.0.
     */
    private fun updateFundsState() {
        val balance = sessionManager.summary?.balance
        val totalFees = fees?.total
        fundsState = if (totalFees != null && balance != null) {
            if (balance >= totalFees) {
                SufficientFundsState(balance)
            } else {
                // Amounts are rounded to cents before working out the shortfall
                val requiredFunds = BigDecimal(totalFees).setScale(2, RoundingMode.HALF_UP) -
                        BigDecimal(balance).setScale(2, RoundingMode.HALF_UP)
                InsufficientFundsState(balance, requiredFunds.toDouble())
            }
        } else {
            UnknownFundsState(balance ?: 0.0)
        }
    }

    /**
     * Feedback is offered only when a feedback webhook is configured as a non-empty string.
     */
    fun shouldShowFeedback(): Boolean = appConfig.motors.carSellFeedbackWebhook.isNotEmpty()

    val feedbackWebhookUrl: String
        get() = appConfig.motors.carSellFeedbackWebhook

    val feedbackSource: FeedbackSource
        get() = FeedbackSource.QUICK_SELL

    val feedbackEventsWebhookUrl: String
        get() = appConfig.motors.carSellEventsWebhook

    /**
     * Sends anonymous events only when an events webhook is configured. Otherwise a Single of true
     * stands in, so the chain below is always subscribed. Errors map to false, and the result and
     * disposable are not kept.
     */
    fun sendEvents(hasCreatedListing: Boolean) {
        val webhookUrl = feedbackEventsWebhookUrl
        (if (webhookUrl.isNotEmpty()) {
            carSellDataSource.sendFeedback(getAnonymousFeedbackMessageText(hasCreatedListing), webhookUrl)
        } else io.reactivex.Single.just(true))
            .subscribeOn(Schedulers.io())
            .onErrorReturn { false }
            .subscribe()
    }

    /**
     * User feedback is sent when either a feeling or a description is present. With neither, it
     * falls back to the anonymous event report with hasCreatedListing false.
     */
    fun sendFeedback(feeling: Feeling?, description: String?) {
        when {
            (feeling != null || description != null) -> carSellDataSource.sendFeedback(getUserFeedbackMessageText(feeling, description), feedbackWebhookUrl)
                .subscribeOn(Schedulers.io())
                .onErrorReturn { false }
                .subscribe()
            else -> sendEvents(false)
        }
    }

    /**
     * Layout is the feeling label and description, then the member line with the member id, then
     * the shared basic block.
     */
    private fun getUserFeedbackMessageText(feeling: Feeling?, description: String?): String =
        "${getEmojiForFeeling(feeling)}: $description\n${getUserLine(false)}${getBasicFeedbackMessageText()}"

    private fun getAnonymousFeedbackMessageText(hasCreatedListing: Boolean): String =
        "${getUserLine(true)}*Listing created:* $hasCreatedListing \n${getBasicFeedbackMessageText()}"

    /**
     * The anonymous line shows an MD5 hex of the member id, or of an empty string when the id is
     * null. The other line shows the id itself.
     */
    private fun getUserLine(anonymous: Boolean) = if (anonymous) {
        "*User:* ${sessionManager.memberId.orEmpty().md5()}\n"
    } else {
        "*User:* <https://www.marketplace.example/Members/Profile.aspx?member=${sessionManager.memberId}|${sessionManager.memberId}>\n"
    }

    /**
     * Each digest byte is masked to 0..255 and left-padded to two hex digits, so the 16-byte MD5
     * digest always yields 32 characters. An empty string is returned if MD5 is unavailable.
     */
    private fun String.md5(): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val bytes = this.toByteArray()
            md.update(bytes)
            val digest = md.digest()
            val sb = StringBuilder()
            for (b in digest) {
                var hex = Integer.toHexString(b.toInt() and 0xff)
                while (hex.length < 2) {
                    hex = "0$hex"
                }
                sb.append(hex)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Shared by both message types. It includes the source, a fixed app version text, device build
     * fields, the OS release, codename and SDK level, and the logger's events.
     */
    private fun getBasicFeedbackMessageText() =
        "*Source:* $feedbackSource" +
                "\n*App version:* 81.0 650" +
                "\n*Device:* ${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL} ${Build.PRODUCT}" +
                "\n*Android:* ${Build.VERSION.RELEASE} ${Build.VERSION.CODENAME} ${Build.VERSION.SDK_INT}" +
                "\n*Events:* ${getEventsString()}\n"

    /**
     * The when covers every Feeling constant plus null, so each case has a label.
     */
    private fun getEmojiForFeeling(feeling: Feeling?) =
        when (feeling) {
            Feeling.HAPPY -> ":smile: *positive*"
            Feeling.NEUTRAL -> ":neutral_face: *neutral*"
            Feeling.SAD -> ":slightly_frowning_face: *negative*"
            null -> ":no_mouth: *unspecified*"
        }

    /**
     * Each event is rendered as its string form, a pipe and its timestamp formatted against the
     * logger's start timestamp, followed by ", ". This leaves a trailing separator, and an empty
     * event list gives an empty string.
     */
    private fun getEventsString(): String {
        val events = carSellLogger.getEvents()
        return events.fold("", { acc, event -> acc + "${event}|${event.formatTimestamp(carSellLogger.startTimestamp)}, " })
    }
}

// Days from now that a new auction ends by default
private const val DEFAULT_AUCTION_LIST_DURATION = 14
