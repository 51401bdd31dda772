/*
 * Drives a variant and quantity picker for one listing. initialize loads the listing off the main
 * thread and feeds its variant data and quantities into the store, and the click handlers push
 * selection changes both as store events and as one-off view events. Each store state is turned
 * into a view state by VariantSelectionStateMapper, which lists optional quantity cells, then a
 * title and one option cell per value of each option set. The click handlers read store.state, so
 * they expect initialize to have filled in the variants first.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.presenter.dialog.VariantManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.findabilityExperimentSubConfig
import nz.co.fenrevel.wrapper.model.VariantOption
import kotlin.coroutines.CoroutineContext

@Instrumented
class VariantSelectionViewModel(
    val variantManager: VariantManager,
    val listingRepository: ListingRepositoryApi,
    private val delegate: ScaffoldStoreViewModelDelegate<VariantSelectionState, VariantSelectionEvent, VariantSelectionViewState, VariantSelectionViewEvent>,
    private val coroutineContext: CoroutineContext,
    private val appConfig: RemoteConfig
) : ViewModel(), ScaffoldStoreViewModel<VariantSelectionState, VariantSelectionEvent, VariantSelectionViewState, VariantSelectionViewEvent> by delegate {

    /**
     * Builds the real wiring: a fresh store that starts from the default VariantSelectionState,
     * the mapper below, and an IO dispatcher whose exception handler logs anything thrown inside
     * launched coroutines.
     */
    constructor(variantManager: VariantManager, listingRepository: ListingRepositoryApi, appConfig: RemoteConfig) : this(
        variantManager, listingRepository,
        ScaffoldStoreViewModelDelegate(
            store = Store(VariantSelectionState()),
            stateMapper = VariantSelectionStateMapper(variantManager, appConfig)
        ),
        Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            LogUtil.logException(Log.ERROR, "VariantSelectionViewModel", exception)
        },
        appConfig
    )

    fun initialize(
        listingId: String,
        selectedVariantIndex: Int,
        selectedVariant: Array<VariantOption>?,
        selectedQuantity: Int
    ) {
        LogUtil.log(
            Log.DEBUG,
            "initialize %s %d %s",
            listingId,
            selectedVariantIndex,
            selectedVariant?.toString()
        )

        // Sent before the fetch is launched, so it reaches the store ahead of any event from the
        // coroutine.
        store.send(LoadingStartEvent)

        viewModelScope.launch(coroutineContext) {
            val maybe = listingRepository.retrieveListingWithCache(listingId, false)

            // An empty Maybe or a missing listing ends here with a view error event, and the store
            // gets no further event.
            when (val listing = maybe.awaitSingleOrNull()?.first) {
                null -> sendViewEvent(LoadingErrorEvent)
                else -> {
                    val variantDefinition = listing.variantDefinition
                    when (variantDefinition) {
                        // A listing without variants only needs quantities, so the requested
                        // quantity is checked against the whole listing's remaining stock, which
                        // also becomes the available quantity.
                        null -> {
                            store.send(
                                SetVariantSelectedQuantity(
                                    selectedQuantity,
                                    listing.quantityRemaining
                                )
                            )

                            store.send(SetVariantAvailableQuantity(listing.quantityRemaining))
                        }
                        else -> {
                            // The manager is initialized with this definition before it is asked
                            // for the variant, and the mapper later queries the same manager for
                            // available values.
                            variantManager.initialize(variantDefinition)
                            val variant = variantManager.getVariantForListingId(
                                variantDefinition.variants,
                                listingId
                            )
                            // A selection passed in by the caller wins over the options of the
                            // variant matching listingId, so a restored [Colour=Red] is shown even
                            // if that variant is Blue.
                            val variantOptions =
                                selectedVariant?.toList() ?: variant.options

                            store.send(
                                ShowListingVariantsEvent(
                                    variants = variantDefinition.variants,
                                    variantDefinition = variantDefinition,
                                    selectedVariant = variantOptions,
                                    availableQuantity = variant.quantity
                                )
                            )
                            store.send(SetVariantSelectedQuantity(selectedQuantity, variant.quantity))
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the clicked option into the current selection by name, then looks up the matching
     * variant. For example, [Colour=Red, Size=M] plus a click on Size=L gives [Colour=Red,
     * Size=L]. If no variant matches, the view event carries a null listingId and quantity 0, and
     * the available quantity becomes 0.
     */
    fun onVariantOptionClicked(variant: VariantOptionMenuCell) {
        store.send(SelectVariant(variant.variantName, variant.value))

        val newlySelectedVariantOption = store.state.selectedVariant
            .orEmpty()
            .filter { it.name != variant.variantName } +
                VariantOption(variant.variantName, variant.value)

        val selectedVariant = variantManager.getVariantForVariantOptions(
            variants = store.state.variants,
            selectedVariantOptionSet = newlySelectedVariantOption
        )

        sendViewEvent(
            SetSelectedVariant(
                newlySelectedVariantOption,
                selectedVariant?.listingId,
                selectedVariant?.quantity ?: 0
            )
        )

        store.send(SetVariantAvailableQuantity(selectedVariant?.quantity ?: 0))
    }

    fun onQuantitySelectionClicked(selectedQuantity: Int, availableQuantity: Int) {
        sendViewEvent(SetSelectedQuantity(selectedQuantity))

        store.send(SetVariantSelectedQuantity(selectedQuantity, availableQuantity))
    }

    override fun sendViewEvent(event: VariantSelectionViewEvent) {
        delegate.sendViewEvent(event)
    }

    companion object {

        /**
         * A plain function type, so it can be handed to the delegate as stateMapper; it shares
         * variantManager with the view model.
         */
        class VariantSelectionStateMapper(
            private val variantManager: VariantManager,
            private val appConfig: RemoteConfig
        ) : (VariantSelectionState) -> VariantSelectionViewState {

            override fun invoke(modelState: VariantSelectionState): VariantSelectionViewState {
                return when {
                    // Order matters: a zero selectedTotalQuantity shows Loading whatever else the
                    // state holds, so the later branches only see non-zero quantities.
                    modelState.selectedTotalQuantity == 0 ->
                        Loading
                    // Listings without a variant definition get only the quantity cells, which
                    // makes an empty menu when the config flag is off.
                    modelState.variantDefinition == null && modelState.selectedTotalQuantity != 0 ->
                        ShowVariantSelectionMenu(menuCells = getMQLMenuCells(modelState))
                    else -> mapVariantsViewState(modelState)
                }
            }

            private fun mapVariantsViewState(modelState: VariantSelectionState): ShowVariantSelectionMenu {

                val menuCells: MutableList<VariantMenuCell> = getMQLMenuCells(modelState)

                // Availability for each option set is checked only against selections under other
                // option names, so the set's own current choice never hides its sibling values.
                modelState.variantDefinition?.forEach { optionSet ->
                    val nonCurrentOptionOfTypeSelected = modelState.selectedVariant?.filterNot {
                        it.name == optionSet.name
                    }.orEmpty().toTypedArray()

                    val availableValues =
                        variantManager.getAvailableValuesForOptionKeyGivenSelectedOptions(
                            optionSet.name,
                            *nonCurrentOptionOfTypeSelected
                        )

                    val selectedOption = modelState.selectedVariant?.firstOrNull { it.name == optionSet.name }

                    menuCells.add(VariantTitleMenuCell(name = optionSet.name))

                    menuCells.addAll(
                        optionSet.values.map { it ->
                            VariantOptionMenuCell(
                                variantName = optionSet.name,
                                value = it,
                                selected = selectedOption?.value == it,
                                subText = getVariantSubtext(
                                    availableValues = availableValues,
                                    valueToCheckAvailabilityFor = it,
                                    otherSelectedOptions = nonCurrentOptionOfTypeSelected
                                )
                            )
                        }
                    )
                }

                return ShowVariantSelectionMenu(menuCells = menuCells)
            }

            private fun getMQLMenuCells(modelState: VariantSelectionState): MutableList<VariantMenuCell> {
                val mqlMenuCells: MutableList<VariantMenuCell> = mutableListOf()

                // The quantity title and picker cells are added only when the remote config flag
                // is on; otherwise the list starts empty.
                if (appConfig.findabilityExperimentSubConfig().isMQLSupportInLdpEnabled) {
                    mqlMenuCells.add(VariantTitleMenuCell(nameRes = R.string.quantity))
                    mqlMenuCells.add(
                        QuantitySelectionMenuCell(
                            selectedQuantity = modelState.selectedTotalQuantity,
                            availableQuantity = modelState.selectedVariantQuantity
                        )
                    )
                }

                return mqlMenuCells
            }

            /**
             * A hint appears only for a value missing from availableValues. With one other
             * selected option, such as Colour=Red, the text names that option and its value. With
             * exactly two, a fixed message is used. With none, or more than two, there is no hint.
             */
            private fun getVariantSubtext(
                availableValues: Set<String>,
                valueToCheckAvailabilityFor: String,
                otherSelectedOptions: Array<VariantOption>
            ): TextResource? {

                return when {
                    !availableValues.contains(valueToCheckAvailabilityFor)
                            && otherSelectedOptions.size == 2 -> TextResource(R.string.variant_not_available_single_option)
                    !availableValues.contains(valueToCheckAvailabilityFor)
                            && otherSelectedOptions.size == 1 -> TextResource(
                        R.string.variant_not_available_for,
                        otherSelectedOptions[0].name,
                        otherSelectedOptions[0].value
                    )
                    else -> null
                }
            }
        }
    }
}
