/*
 * Drives the car-sell bundle picker screen: it listens to the shared CarSellRepository for
 * metadata, listing type and template changes, turns each into a BundleEvent for its Store, and
 * maps every resulting BundleState into a list of display fields through stateMapper. User actions
 * such as picking a bundle or toggling a feature are logged, rebuilt by the repository and sent
 * back into the Store as DataUpdated. Leaving the screen goes through the repository's navigate
 * stream, with a discard dialog shown first when data has changed. The back-press subscription
 * must be bound with onStart and released with onStop, while all subscriptions are disposed in
 * onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlin.Pair
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.BackScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle.BackgroundCheck
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle.BundleFeature
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle.Subtitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.InfoField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.UrlData
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLoggerEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.DataUpdated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.ListingTypeUpdated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.MetadataRetrieved
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.ScreenOpened
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.backgroundCheckSelected
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.id
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.subtitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getBundleOptions
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getFeeAnnotation
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getLooseFeaturePrices
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getSubtitleMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier

class BundleViewModel(
    initialState: BundleState,
    private val carSellRepository: CarSellRepository,
    private val carSellAnalytics: CarSellAnalytics,
    private val carSellLogger: CarSellLogger,
) : ViewModel(), ScaffoldStoreViewModel<BundleState, BundleEvent, BundleViewState, BundleViewEvent> {

    /**
     * The delegate owns the Store built from initialState and runs stateMapper on each new state
     * to feed the view-state LiveData. It must be declared before the init block, because the
     * stateMachine getter reads it at call time and init sends events straight away.
     */
    private val delegate =
        ScaffoldStoreViewModelDelegate<BundleState, BundleEvent, BundleViewState, BundleViewEvent>(Store<BundleState, BundleEvent>(initialState), ::stateMapper)

    /**
     * Holds the repository subscriptions made in init plus the current back-press subscription,
     * and all of them are disposed together in onCleared.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Keeps a reference to the back-press subscription so that onStop can take out exactly the one
     * made in the matching onStart.
     */
    private var navigationSubscription: Disposable? = null

    /**
     * Picked at random once per view model on first use, so every DataUpdated sent later carries
     * the same hint and it does not change while the user edits.
     */
    private val subtitleHint: Int by lazy {
        listOf(
            R.string.car_sell_subtitle_hint_0,
            R.string.car_sell_subtitle_hint_1,
            R.string.car_sell_subtitle_hint_2,
            R.string.car_sell_subtitle_hint_3,
            R.string.car_sell_subtitle_hint_4,
            R.string.car_sell_subtitle_hint_5,
            R.string.car_sell_subtitle_hint_6
        ).random()
    }

    init {
        // Only a Loaded metadata state is forwarded, with bundle options, subtitle limits, loose
        // feature prices and the fee note pulled out of it; every other state is ignored, so the
        // screen keeps its earlier metadata.
        carSellRepository.metadataStateObservable
            .subscribe { metadataState ->
                when (metadataState) {
                    is DataState.Loaded -> {
                        val metadata = metadataState.value
                        stateMachine.send(
                            MetadataRetrieved(
                                metadata.getBundleOptions(),
                                metadata.getSubtitleMetadata(),
                                metadata.getLooseFeaturePrices(),
                                metadata.getFeeAnnotation()
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
            .addTo(subscriptions)

        carSellRepository.listingTypeObservable
            .subscribe {
                // The emitted value is not used; the current listing type and approximate price
                // are read back from the repository instead, and the fees in stateMapper depend on
                // both.
                stateMachine.send(ListingTypeUpdated(carSellRepository.getListingType(), carSellRepository.getApproximatePrice()))
            }
            .addTo(subscriptions)

        carSellRepository.templateObservable
            .subscribe {
                // Like the listing-type stream, this ignores the emitted value and sends the
                // features of the repository's current template.
                stateMachine.send(
                    DataUpdated(
                        carSellRepository.template.listingDetails.listingFeatures,
                        subtitleHint
                    )
                )
            }
            .addTo(subscriptions)

        // Sent last, after the three streams are subscribed.
        stateMachine.send(ScreenOpened)
    }

    private val stateMachine: Store<BundleState, BundleEvent>
        get() = delegate.store

    override val store: Store<BundleState, BundleEvent> get() = stateMachine

    override val viewStateStatefulLiveData: LiveData<Pair<BundleViewState?, BundleViewState>>
        get() = delegate.viewStateStatefulLiveData

    override val viewEventLiveData: LiveData<Event<BundleViewEvent>> get() = delegate.viewEventLiveData

    /**
     * A fresh subscription is made on each start, and back presses coming from the repository go
     * through onBackSelected so the discard check is applied.
     */
    fun onStart() {
        navigationSubscription = carSellRepository.backObservable
            .subscribe { onBackSelected() }
            .also { subscriptions.add(it) }
    }

    fun onStop() {
        // CompositeDisposable.remove also disposes the subscription, so back presses are not
        // handled while the screen is stopped.
        navigationSubscription?.let { subscriptions.remove(it) }
    }

    /**
     * The selection is logged first, then the repository builds the feature set for that bundle
     * and the result goes into the Store together with the fixed subtitle hint.
     */
    fun onBundleSelected(bundleId: Int) {

        carSellLogger.log(
            CarSellLoggerEvent.Bundle(bundleId)
        )

        stateMachine.send(
            DataUpdated(
                carSellRepository.buildBundle(bundleId),
                subtitleHint
            )
        )
    }

    fun featureChanged(bundleId: Int, bundleFeature: BundleFeature) {

        // Each feature type logs its own event, with a BackgroundCheck change logged as a
        // MoneyOwing event; the bundle is rebuilt either way.
        when (bundleFeature) {
            is BackgroundCheck -> {
                carSellLogger.log(
                    CarSellLoggerEvent.MoneyOwing()
                )
            }
            is Subtitle -> {
                carSellLogger.log(
                    CarSellLoggerEvent.Subtitle()
                )
            }
        }

        stateMachine.send(
            DataUpdated(
                carSellRepository.buildBundleOnFeatureChanged(bundleId, bundleFeature),
                subtitleHint
            )
        )
    }

    fun sendScreenViewEvent() {
        // -1 is sent to analytics when the repository has no bundle selected yet.
        val bundleId = carSellRepository.selectedBundle?.bundleId ?: -1
        carSellAnalytics.logScreenView(
            nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellBundles(
                carSellRepository.getListingType(),
                bundleId,
                carSellRepository.getApproximatePrice()
            )
        )
    }

    /**
     * A null bundle means nothing has been chosen yet, so a BUNDLE_TYPE_NOT_SELECTED error is sent
     * to the view and false is returned.
     */
    private fun validate(bundle: CarSellListingFeatures?): Boolean {
        val valid = bundle != null

        if (!valid) {
            sendViewEvent(ShowErrorMessage(ErrorType.BUNDLE_TYPE_NOT_SELECTED))
        }

        return valid
    }

    fun onNextSelected() {
        val state = stateMachine.state

        if (validate(state.bundle)) {
            // validate has just confirmed that the bundle is non-null. The repository is given the
            // bundle before navigation, so the selection is stored before the screen is left.
            carSellRepository.onBundleSelected(state.bundle!!)
            navigateBack()
        }
    }

    fun onBackSelected() {
        // When the user has changed data, the view is asked to show a discard dialog and nothing
        // else happens until the view responds; otherwise the screen is left at once.
        if (stateMachine.state.dataChanged) {
            sendViewEvent(ShowDiscardDialog)
        } else {
            navigateBack()
        }
    }

    fun navigateBack() {
        // Leaving this screen always sends the flow back to the vehicle details screen through the
        // repository's navigate stream.
        carSellRepository.navigateObservable.onNext(BackScreenEvent(CarSellScreenType.VEHICLE_DETAILS))
    }

    override fun sendViewEvent(viewEvent: BundleViewEvent) {
        delegate.sendViewEvent(viewEvent)
    }

    override fun onCleared() {
        // clear disposes every subscription, including one from onStart that was never removed.
        subscriptions.clear()
        super.onCleared()
    }

    companion object {
        /**
         * A pure function from model state to view state with no access to the instance. Every
         * bundle's name, description, highlights, included and available loose features, and the
         * subtitle max length must be non-null, or the mapping throws. Bundles are sorted by their
         * computed fee, cheapest first.
         */
        fun stateMapper(modelState: BundleState): BundleViewState =
            with(modelState) {
                val fields = bundleMetadata.map {
                    // Fees come from the tier list that matches the listing type; any other
                    // listing type shows 0.0 for every bundle.
                    val fee = when (listingType) {
                        ListingType.CLASSIFIED -> approximatePrice.getFeeForApproximatePrice(
                            it.fees?.forClassified
                        )
                        ListingType.AUCTION -> approximatePrice.getFeeForApproximatePrice(
                            it.fees?.forAuction
                        )
                        else -> 0.0
                    }

                    // A bundle shows as selected when its id matches the id of the bundle in the
                    // current state.
                    val selected = bundle?.id == it.id

                    BundleField(
                        it.id,
                        it.name!!,
                        fee,
                        it.recommended,
                        selected,
                        it.description!!,
                        it.highlights!!,
                        bundle?.subtitle,
                        subtitleHint,
                        subtitleMetadata?.text?.maxLength!!,
                        bundle?.backgroundCheckSelected ?: false,
                        it.includedFeatures!!,
                        it.availableLooseFeatures!!,
                        featurePrices
                    )
                }.sortedBy { it.price }

                // The list is built in a fixed order: a title header with a link to the fee help
                // page, then the sorted bundles, then an info note only when the metadata supplied
                // a fee annotation.
                val bundleFields = mutableListOf<BaseField>()
                bundleFields.add(
                    TitleSubtitleField(
                        Screen.BUNDLE,
                        urlData = UrlData(
                            R.string.car_sell_bundle_summary_prices,
                            "https://help.example/hc/en-us/articles/motors-fees",
                            8
                        )
                    )
                )
                bundleFields.addAll(fields)
                if (feeAnnotation != null) {
                    bundleFields.add(
                        InfoField(
                            text = feeAnnotation
                        )
                    )
                }

                // The whole list is sent as one ShowOptions view state every time the model state
                // changes.
                ShowOptions(bundleFields)
            }

        // A tier without an upper bound matches every price from its lower bound upwards
        private fun Double.getFeeForApproximatePrice(fees: List<CarSellFeeTier>?): Double {
            val thisPrice = this
            // The first tier in list order with fromPrice <= price < toPriceExclusive is taken, so
            // the lower bound is inclusive and the upper bound exclusive. For tiers [0-10000) and
            // [10000-open), a price of 10000 falls in the second tier and 9999.99 falls in the
            // first.
            val fee = fees?.firstOrNull {
                val isBelowUpperTier = it.toPriceExclusive == null || thisPrice < it.toPriceExclusive!!
                val isInRange = thisPrice >= it.fromPrice && isBelowUpperTier

                isInRange
            } ?: throw IllegalStateException(
                "Cannot match price (" + this + ") to fee tier: " +
                    fees?.joinToString(transform = { it -> "[" + it.fromPrice + "-" + it.toPriceExclusive + "] " })
            )

            return fee.fee
        }
    }
}
