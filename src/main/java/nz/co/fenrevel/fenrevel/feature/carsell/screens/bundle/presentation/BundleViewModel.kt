/*
 * Feeds car-sell metadata, listing type and template changes from CarSellRepository into a store
 * of BundleState, and renders each state as a list of bundle options. Each of the three repository
 * observables is turned into one store event (MetadataRetrieved, ListingTypeUpdated or
 * DataUpdated), and the companion stateMapper turns the resulting state into a ShowOptions view
 * state. User actions such as bundle selection and feature changes go to the repository, not to
 * the store. All subscriptions share one CompositeDisposable, which onCleared clears.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellBundles
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle.BundleFeature
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.InfoField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.DataUpdated
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.ListingTypeUpdated
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.MetadataRetrieved
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carsell.util.getBundleOptions
import nz.co.fenrevel.fenrevel.feature.carsell.util.getFeeAnnotation
import nz.co.fenrevel.fenrevel.feature.carsell.util.getLooseFeaturePrices
import nz.co.fenrevel.fenrevel.feature.carsell.util.getSubtitleMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier

class BundleViewModel(
    initialState: BundleState,
    private val carSellRepository: CarSellRepository,
    private val carSellAnalytics: CarSellAnalytics
) : ViewModel(), ScaffoldStoreViewModel<BundleState, BundleEvent, BundleViewState, BundleViewEvent> {

    companion object {
        /**
         * Builds the view state from the store state alone, with no instance fields. The bundle
         * options are sorted by ascending fee. Each bundle needs a name, description, highlights,
         * included features and available loose features, and subtitleMetadata needs a text
         * maxLength; if any of these is missing, the !! assertions throw.
         */
        fun stateMapper(modelState: BundleState): BundleViewState {
            val bundleFields = modelState.bundleMetadata
                .map { bundleData ->
                    val fee = when (modelState.listingType) {
                        // The tier whose range holds the price sets the fee. For example, with
                        // tiers [0-10000) fee 50 and [10000-open) fee 80, a price of 10000 costs
                        // 80. Null tiers, or a price below every fromPrice, throw
                        // IllegalStateException. Listing types other than CLASSIFIED and AUCTION
                        // cost 0.0.
                        ListingType.CLASSIFIED -> getFeeForApproximatePrice(modelState.approximatePrice, bundleData.fees?.forClassified)
                        ListingType.AUCTION -> getFeeForApproximatePrice(modelState.approximatePrice, bundleData.fees?.forAuction)
                        else -> 0.0
                    }
                    // When no bundle is selected (null id), no option is marked as selected.
                    val selected = modelState.selectedBundleId != null && modelState.selectedBundleId == bundleData.id
                    BundleField(
                        id = bundleData.id,
                        title = bundleData.name!!,
                        price = fee,
                        recommended = bundleData.recommended,
                        value = selected,
                        description = bundleData.description!!,
                        highlights = bundleData.highlights!!,
                        subtitle = modelState.subtitle,
                        subtitleHint = modelState.subtitleHint,
                        subtitleMaxLength = modelState.subtitleMetadata?.text?.maxLength!!,
                        backgroundCheckSelected = modelState.backgroundCheckSelected,
                        includedFeatures = bundleData.includedFeatures!!,
                        availableFeatures = bundleData.availableLooseFeatures!!,
                        featurePrices = modelState.featurePrices
                    )
                }
                .sortedBy { it.price }

            // Order on screen: the title header, then the sorted bundles, then the fee note if
            // there is one.
            val content = mutableListOf<BaseField>().apply {
                add(TitleSubtitleField(Screen.BUNDLE))
                addAll(bundleFields)
                modelState.feeAnnotation?.let { add(InfoField(it)) }
            }

            return ShowOptions(content)
        }

        // Fee of the first tier whose [fromPrice, toPriceExclusive) range contains the price
        private fun getFeeForApproximatePrice(approximatePrice: Double, feeTiers: List<CarSellFeeTier>?): Double =
            feeTiers?.firstOrNull { approximatePrice >= it.fromPrice && (it.toPriceExclusive?.run { approximatePrice < this } ?: true) }?.fee
                ?: throw IllegalStateException("Cannot match price ($approximatePrice) to fee tier: ${feeTiers?.joinToString { "[${it.fromPrice}-${it.toPriceExclusive}] " }}")
    }

    /**
     * Wraps a Store seeded with initialState, so every state the store emits is mapped through
     * stateMapper.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<BundleState, BundleEvent, BundleViewState, BundleViewEvent>(Store(initialState), ::stateMapper)

    private var subscription = CompositeDisposable()

    /**
     * Lazy, so one random hint is picked per view model instance and reused on every DataUpdated.
     * Without this, the hint would change on each template emission.
     */
    private val subtitleHint by lazy {
        arrayOf(
            R.string.car_sell_subtitle_hint_0,
            R.string.car_sell_subtitle_hint_1,
            R.string.car_sell_subtitle_hint_2,
            R.string.car_sell_subtitle_hint_3,
            R.string.car_sell_subtitle_hint_4,
            R.string.car_sell_subtitle_hint_5,
            R.string.car_sell_subtitle_hint_6
        ).random()
    }

    /**
     * The subscriptions start during construction. The store they send to comes from delegate,
     * which must be initialised above this block.
     */
    init {
        // Only a Loaded state produces MetadataRetrieved. Loading and error states keep the
        // metadata already in the store.
        carSellRepository.metadataStateObservable
            .subscribe { metadataState ->
                when (metadataState) {
                    is DataState.Loaded -> {
                        val metadata = metadataState.value
                        store.send(
                            MetadataRetrieved(
                                featureBundleMetadata = metadata.getBundleOptions(),
                                subtitleMetadata = metadata.getSubtitleMetadata(),
                                featurePrices = metadata.getLooseFeaturePrices(),
                                feeAnnotation = metadata.getFeeAnnotation()
                            )
                        )
                    }
                    else -> {
                    } // Other states are ignored
                }

            }.addTo(subscription)

        carSellRepository.listingTypeObservable
            .subscribe {
                // The value emitted is ignored. The current listing type and approximate price are
                // read back from the repository.
                store.send(ListingTypeUpdated(carSellRepository.listingType, carSellRepository.getApproximatePrice()))
            }.addTo(subscription)

        carSellRepository.templateObservable
            .subscribe {
                // Each template emission resends the selected bundle, subtitle, fixed hint and
                // background-check flag together.
                store.send(
                    DataUpdated(
                        selectedBundleId = carSellRepository.selectedBundle?.bundleId,
                        subtitle = carSellRepository.getSubtitle(),
                        subtitleHint = subtitleHint,
                        backgroundCheckSelected = carSellRepository.getBackgroundCheckSelected()
                    )
                )
            }.addTo(subscription)

    }

    /**
     * The store is not changed here. The view state changes only through the repository's
     * observables.
     */
    fun onBundleSelected(bundleId: Int) = carSellRepository.onBundleSelected(bundleId)

    fun featureChanged(bundleId: Int, feature: BundleFeature) = carSellRepository.onBundleFeatureChanged(bundleId, feature)

    fun sendScreenViewEvent() {
        // When no bundle is selected, the bundle id is logged as -1.
        carSellAnalytics.logScreenView(
            CarSellBundles(
                listingType = carSellRepository.listingType,
                bundleId = carSellRepository.selectedBundle?.bundleId ?: -1,
                price = carSellRepository.getApproximatePrice()
            )
        )
    }

    /**
     * Checks the template's feature bundle rather than selectedBundle. When it is missing, the
     * check posts an error event and returns false.
     */
    private fun validate(): Boolean {
        val bundle = carSellRepository.template.listingDetails.listingFeatures?.featureBundle
        if (bundle == null) {
            sendViewEvent(ShowErrorMessage(ErrorType.BUNDLE_TYPE_NOT_SELECTED))
        }
        return bundle != null
    }

    fun onNextSelected() {
        if (validate()) {
            // Navigation goes ahead only after validation passes, and tells listeners that the
            // BUNDLES screen is done.
            carSellRepository.navigateToNextScreenObservable.onNext(
                NextScreenEvent(
                    CarSellScreenType.BUNDLES
                )
            )
        }
    }

    override fun onCleared() {
        // Disposes all three repository subscriptions so they stop sending to the store after the
        // view model is cleared.
        subscription.clear()
        super.onCleared()
    }

    // region ScaffoldStoreViewModel implementation
    override val viewStateStatefulLiveData get() = delegate.viewStateStatefulLiveData
    /**
     * Exposed so the init block and the screen go through the delegate's single store.
     */
    override val store get() = delegate.store
    override val viewEventLiveData get() = delegate.viewEventLiveData
    override fun sendViewEvent(event: BundleViewEvent) = delegate.sendViewEvent(event)
    // endregion
}
