/*
 * Runs a custom shipping cost screen by turning user actions into events on a Store, whose state
 * CustomCostStateMapper maps into view state. load reads the listing template in the background
 * and seeds the store with its saved options, or with one empty option. Saving happens in two
 * steps: onSaveButtonClicked asks the store to validate, and onValidationSuccess then writes the
 * options into the template and emits Validated. Delete taps pass through a throttled subject
 * before they reach the store, and every subscription lives in one CompositeDisposable that is
 * cleared in onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

/**
 * The store, the sendViewEvent method and the state-to-view mapping all come from
 * ScaffoldStoreViewModelDelegate, which is built around a Store seeded with initialState.
 */
class CustomCostViewModel(
    initialState: CustomCostState,
    private val listingTemplateManager: ListingTemplateManager
) : ViewModel(),
    ScaffoldStoreViewModel<CustomCostState, CustomCostEvent, CustomCostViewState, CustomCostViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        CustomCostStateMapper::stateMapper
    ) {

    /**
     * Carries the ids of options the user asked to delete; the subscription made in init is its
     * only reader.
     */
    private var deleteOptionSubject: PublishSubject<Int> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    init {
        sendViewEvent(CustomCostViewEvent.ViewModelInitialized)

        // Ignore repeated delete taps arriving within 300 ms
        deleteOptionSubject
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // throttleFirst emits on RxJava's computation scheduler by default, so the main
                // thread is restored here before the store is touched.
                store.send(CustomCostEvent.OnOptionDeleted(it))
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposing also drops any template load that is still running, so a save that has not
        // finished yet never writes to the template.
        disposables.clear()
        super.onCleared()
    }

    internal fun onPageVisible() {
        store.send(CustomCostEvent.PageVisible)
    }

    /**
     * Every outcome sends exactly one Loaded event, and a load error falls back to a single blank
     * option with id 0.
     */
    internal fun load() {
        listingTemplateManager.initializeListingTemplateAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                store.send(CustomCostEvent.Loaded(listOf(CustomShippingOption(0))))
            }, onSuccess = {
                it.shippingOptionType?.let { type ->
                    if (type == "Custom") {

                        // Options are restored only when the template's type is "Custom" and its
                        // list is not empty. Ids are list positions, so two saved options get ids
                        // 0 and 1, and each price becomes text through toString.
                        it.shippingOptions?.let { itOptions ->
                            if (itOptions.isNotEmpty()) {

                                val customShippingOptions: List<CustomShippingOption> =
                                    itOptions.mapIndexed { index, it ->
                                        CustomShippingOption(index,
                                            it.price.toString(),
                                            it.method)
                                    }

                                store.send(CustomCostEvent.Loaded(customShippingOptions))
                                // Skips the fallback below, which would otherwise replace the
                                // restored options with one blank option.
                                return@subscribeBy
                            }
                        }
                    }
                }
                val customShippingOption = listOf(CustomShippingOption(0))
                store.send(CustomCostEvent.Loaded(customShippingOption))
            }).addTo(disposables)
    }

    internal fun onSaveButtonClicked() = store.send(CustomCostEvent.RequestValidation)

    internal fun onValidationSuccess(options: List<CustomShippingOption>) {
        // The save runs asynchronously, so Validated is sent right away without waiting for the
        // template write to finish.
        saveOptionsToListingTemplate(options)
        sendViewEvent(CustomCostViewEvent.Validated)
    }

    internal fun handleShippingCostTextChanged(optionId: Int, costValue: String?) {
        // A null text value sends no event, so the store keeps the previous value for that option.
        costValue?.let { store.send(CustomCostEvent.OnCostTextChange(optionId, it)) }
    }

    internal fun handleShippingDescriptionTextChanged(optionId: Int, descriptionValue: String?) {
        descriptionValue?.let { store.send(CustomCostEvent.OnDescriptionTextChange(optionId, it)) }
    }

    internal fun onAddOptionsClicked() =
        store.send(CustomCostEvent.OnNewOptionAdded)

    /**
     * Repeated taps within the throttle window are dropped, even when they target different option
     * ids.
     */
    internal fun onDeleteOptionsClicked(optionId: Int) = deleteOptionSubject.onNext(optionId)

    /**
     * For example, if the options are (cost "5", description "Courier") and (cost "", description
     * "Pickup"), only the first one is saved.
     */
    private fun saveOptionsToListingTemplate(options: List<CustomShippingOption>) {
        // Only options with both a cost and a description are saved
        val filteredOptions = options.filter { option ->
            !option.cost.isNullOrBlank() && !option.description.isNullOrBlank()
        }

        // The options are copied into the template only when this async load succeeds; a failed
        // load is ignored, so the Validated event still fires.
        listingTemplateManager.initializeListingTemplateAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {}, onSuccess = {
                it.shippingOptionType = "Custom"
                it.shippingOptions.clear()
                it.shippingOptions.addAll(filteredOptions.map {
                    // Each option that passes the filter becomes a template ShippingOption of type
                    // "Custom".
                    val shippingOption = ShippingOption().apply {
                        type = "Custom"
                        // The cost text is turned into a number by SellProcessHelper's
                        // currencyToDoubleOrNull extension.
                        price = (with(SellProcessHelper) { it.cost.currencyToDoubleOrNull() } ?: throw IllegalArgumentException("Null should not be returned from filtered cost value")).toDouble()
                        method = it.description ?: throw IllegalArgumentException("Null should not be returned from filtered description value")
                    }
                    shippingOption
                })
            }).addTo(disposables)
    }
}
