/*
 * Drives a listing sell form. It holds a KoruSellState, turns user edits of taxonomies, attributes
 * and products into new state, fetches listing metadata and submits the listing through a
 * repository chosen by sell mode. Edits go through the updateOrCreate helpers, which replace an
 * entry by key and drop it when it holds no value. onSelectedTaxonomy, onUpdatedAttribute and
 * onUpdatedProducts also clear validation errors, reset createListingResponse and bump
 * draftVersion. updateData merges fresh metadata back into sections, fees, photos, products and
 * defaulted inputs. Photo work is forwarded to a delegate that writes into the same state, and
 * KoruSellAnalytics calls go to the injected analytics object.
 */
package nz.co.fenrevel.koru.sell.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.apollographql.apollo.api.Optional
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.koru.fragment.AttributeMetadataModel
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.fragment.MoneyValue
import nz.co.fenrevel.koru.sell.analytics.KoruSellAnalytics
import nz.co.fenrevel.koru.sell.di.CommonSellFlowFields
import nz.co.fenrevel.koru.sell.error.KoruSellValidator
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.extensions.attributeForId
import nz.co.fenrevel.koru.sell.extensions.toUploadedPhotoAttributes
import nz.co.fenrevel.koru.sell.repository.KoruRolloutCategoryRepository
import nz.co.fenrevel.koru.sell.repository.KoruSellRepositoryFactory
import nz.co.fenrevel.koru.sell.repository.NzLocationRepository
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruArrayValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedTaxonomyIds
import nz.co.fenrevel.koru.sell.view.error.toValidationErrors
import nz.co.fenrevel.koru.sell.viewmodel.fees.LineItem
import nz.co.fenrevel.koru.sell.viewmodel.fees.TotalPrice
import nz.co.fenrevel.koru.sell.viewmodel.timespan.DateTimeAction
import nz.co.fenrevel.koru.sell.viewmodel.timespan.processDateTimeAttributesUpdate
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput
import nz.co.fenrevel.photopicker.repository.PhotoRepositoriesFactory
import nz.co.fenrevel.koru.sell.extensions.paymentOptionConfigurations
import nz.co.fenrevel.koru.sell.extensions.toKeyedAttributeValueInput
import nz.co.fenrevel.koru.sell.extensions.toKoruAttributeValueInput
import nz.co.fenrevel.koru.sell.extensions.defaultToBeArrangedOption
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDeliveryOptionsValueInput
import nz.co.fenrevel.koru.type.AttrValueInput
import nz.co.fenrevel.koru.type.KeyedAttributeValueInput

class KoruSellViewModel(
    mode: SellMode,
    koruSellDataSourceFactory: KoruSellRepositoryFactory,
    private val koruRolloutCategoryRepository: KoruRolloutCategoryRepository,
    private val ioDispatcher: CoroutineDispatcher,
    photoRepositoriesFactory: PhotoRepositoriesFactory,
    analytics: KoruSellAnalytics,
    private val nowProvider: NowProvider,
    private val appConfig: RemoteConfig,
    val nzLocationRepository: NzLocationRepository
) : ChassisViewModel<KoruSellState>(KoruSellState(sellMode = mode)),
    KoruSellAnalytics by analytics {
    /**
     * Owns photo selection and upload. It has no state access until initializePhotoDelegate hands
     * it this view model's scope, setState and the attribute updateOrCreate.
     */
    private val photoDelegate = KoruSellViewModelPhotoDelegate(photoRepositoriesFactory)

    /**
     * Chosen once from the constructor's sell mode, so sell, draft and metadata calls all use the
     * same data source for the life of the view model.
     */
    internal val repository = koruSellDataSourceFactory.getKoruSellDataSource(sellMode = mode)
    /**
     * Read again on every access, so each section rebuild and date-time update sees the provider's
     * current time rather than a value captured at construction.
     */
    private val now: Instant get() = nowProvider.now()
    /**
     * The pending delayed metadata refresh, if any. debounceUpdateData cancels it before starting
     * a new one.
     */
    private var debounceUpdateDataJob: Job? = null

    init {
        // Passes the top-level vararg updateOrCreate, so attribute writes from the photo delegate
        // replace an existing input with the same key, or remove it when the new input has no
        // value.
        initializePhotoDelegate(
            viewModelScope = viewModelScope,
            setState = ::setState,
            updateAttributeInput = ::updateOrCreate
        )
        // The two steps run in order inside one coroutine: the location request is only issued
        // after the rollout category data has been fetched.
        viewModelScope.launch {
            koruRolloutCategoryRepository.fetchData()
            fetchLocation()
        }
        setSellMode(mode)
        onKoruSellEntry()
    }

    /**
     * Any result without regions, such as loading or a failure, is stored as an empty region list
     * rather than null.
     */
    private fun fetchLocation() = execute(nzLocationRepository::getNzLocation) { state, regions ->
        state.copy(regions = regions.invoke() ?: emptyList())
    }

    fun cancelPhotoSelection() = photoDelegate.cancelPhotoSelection()

    fun deletePhotos() = photoDelegate.deletePhotos()

    fun getMaxPhotoCount(metadata: ListingMetadata): Int =
        photoDelegate.getMaxPhotoCount(metadata)

    fun getPhotosFromResponse(metadata: ListingMetadata) =
        photoDelegate.getPhotosFromResponse(metadata)

    /**
     * Called from init. Calling it again hands the delegate whatever scope and callbacks are
     * passed here.
     */
    fun initializePhotoDelegate(
        viewModelScope: CoroutineScope,
        setState: ((KoruSellState) -> KoruSellState) -> Unit,
        updateAttributeInput: (List<KoruAttributeValueInput>, KoruAttributeValueInput) -> List<KoruAttributeValueInput>
    ) = photoDelegate.initializePhotoDelegate(viewModelScope, setState, updateAttributeInput)

    fun onPhotoMoved(from: Int, to: Int) =
        photoDelegate.onPhotoMoved(from, to)

    fun onPhotoTapped(position: Int) = photoDelegate.onPhotoTapped(position)

    fun onSystemPhotoPicked(urls: List<Uri>?) =
        photoDelegate.onSystemPhotoPicked(urls)

    fun retryPhotoUpload() = photoDelegate.retryPhotoUpload()

    /**
     * nowProvider defaults to DefaultNow. A caller may pass another NowProvider to control the
     * instant read through now.
     */
    interface Factory {
        fun create(
            mode: SellMode,
            nowProvider: NowProvider = DefaultNow()
        ): KoruSellViewModel
    }

    /**
     * Looks up the attribute's metadata among the top-level attribute options and every product
     * offering's attributes, then validates the current input for it. Returns null when the
     * attribute has no input yet, or when the id is not in the metadata; the second case is
     * reported through onKoruSellValidationError. The result is written inside the withState
     * block, so a non-null value is only returned if that block runs before withState returns.
     */
    fun validateInput(attributeId: String): ValidationError? {
        var result: ValidationError? = null
        withState { state ->
            val attributeValid = state.attributesOptions.map {
                it.attributeMetadataModel
            } + state.productOfferings.flatMap {
                it.attributesMetadata
            }.map {
                it.attributeMetadataModel
            }

            // The first match wins, so top-level attribute options take precedence over a product
            // offering attribute that has the same id.
            val attribute: AttributeMetadataModel? =
                attributeValid.find { it.id == attributeId }

            attribute?.let {
                val input = state.attributesInput.attributeForId(attributeId)
                if (input != null) {
                    result =
                        KoruSellValidator().validateNextAction(
                            attribute,
                            input,
                            state.errorMessageDefinitions
                        )
                }
            } ?: run {
                val multipleIdMessage =
                    "Attempt to validate attribute missing from the metadata: '$attributeId'"
                onKoruSellValidationError(multipleIdMessage)
            }
        }
        return result
    }

    suspend fun saveDraft(state: KoruSellState) {
        repository.saveDraft(state)
    }

    /**
     * Removes a product input if its productTypeId equals, ignoring case, the id of a top-level
     * attribute option, or if an originally selected product of that type was already purchased.
     * Example: inputs for types "a" and "b", where "b" was purchased, give only the input for "a".
     */
    internal fun filterProductsInput(state: KoruSellState) =
        state.productsInput.filter { product ->
            !state.attributesOptions.any { option ->
                option.attributeMetadataModel
                    .id
                    .equals(
                        product.productTypeId,
                        true
                    )
            } && !state.originallySelectedProducts.any {
                it.hasBeenPurchased && it.productTypeId.equals(product.productTypeId, true)
            }
        }

    /**
     * Submits the listing with the current inputs and the filtered product inputs on ioDispatcher,
     * tracking progress in createListingResponse.
     */
    fun sell() {
        withState {
            execute(
                metadataCall = {
                    repository.sell(
                        attributesInput = it.attributesInput,
                        availableAttributes = it.attributesOptions,
                        selectedTaxonomies = it.selectedTaxonomies,
                        selectedProducts = filterProductsInput(it)
                    )
                },
                dispatcher = ioDispatcher,
                requestAccessor = KoruSellState::createListingResponse
            ) { state, async ->
                when (async) {
                    is Async.Error -> return@execute state.copy(
                        createListingResponse = async,
                        validationErrors = toValidationErrors(
                            responseError = async.error,
                            sellStructure = state.metadataResponse.invoke()?.metadata?.sellProcessStructure,
                            productOfferings = state.metadataResponse.invoke()?.metadata?.productOfferings
                                ?: emptyList()
                        )
                    )
                    is Async.Loading -> state.copy(
                        createListingResponse = async,
                        validationErrors = emptyList()
                    )
                    is Async.Success -> {
                        val listingId = async.invoke().listingModel
                        // A success without a listing model still stores the response and clears
                        // errors, but raises no UI event. Edit mode raises ShowEditedListing, any
                        // other mode ShowCreatedListing.
                        val newState = listingId?.let { listingModel ->
                            state.copy(
                                createListingResponse = async,
                                validationErrors = emptyList(),
                                uiEvent = if (state.sellMode is Edit) {
                                    ShowEditedListing(listingModel)
                                } else {
                                    ShowCreatedListing(listingModel)
                                }
                            )
                        } ?: state.copy(validationErrors = emptyList(), createListingResponse = async)
                        // The stored draft is deleted on every successful response, whether or not
                        // it carried a listing model.
                        viewModelScope.launch(ioDispatcher) {
                            repository.deleteDraft()
                        }
                        newState
                    }
                    else -> state
                }
            }
        }
    }

    /**
     * Throws if the taxonomy has no taxonomyId, because the replacement helper reads it with
     * getOrThrow. Resetting createListingResponse to Uninitialized makes the next updateData fetch
     * initial metadata.
     */
    fun onSelectedTaxonomy(selectedTaxonomy: SelectedTaxonomyInput) {
        setState {
            copy(
                selectedTaxonomies = selectedTaxonomies.updateOrCreate(selectedTaxonomy),
                validationErrors = emptyList(),
                createListingResponse = Async.Uninitialized,
                draftVersion = draftVersion + 1
            )
        }
    }

    /**
     * Asks processDateTimeAttributesUpdate for the attribute changes implied by the date-time
     * action, evaluated at the current time. They are applied through onUpdatedAttribute only when
     * it produces at least one update.
     */
    fun onDateTimeInput(input: DateTimeAction) = withState {
        processDateTimeAttributesUpdate(
            action = input,
            attributesMetadata = it.attributesOptions,
            attributeValues = it.attributesInput,
            productOfferings = it.productOfferings,
            now = now
        ).takeIf { updates -> updates.isNotEmpty() }
            ?.let(::onUpdatedAttribute)
    }

    /**
     * Applies the given inputs by key and rebuilds the form sections from the metadata already
     * loaded, without waiting for a server round trip.
     */
    fun onUpdatedAttribute(vararg attributesInput: KoruAttributeValueInput) {
        setState {
            val updatedAttributesInput =
                this.attributesInput.updateOrCreate(*attributesInput)
            // Holds the inputs that changed: old entries not present unchanged in the new list,
            // plus new entries whose key was absent before. Example: title "a" replaced by title
            // "b" yields the old title "a". A newly added price key yields the new price entry. An
            // input that was dropped yields its old entry.
            val updatedAttributes =
                this.attributesInput
                    .filterNot { previousInput ->
                        updatedAttributesInput.any { input ->
                            input == previousInput
                        }
                    }
                    .plus(
                        updatedAttributesInput
                            .filterNot { attributeInput ->
                                this.attributesInput.any { input ->
                                    input.attributeKey == attributeInput.attributeKey
                                }
                            }
                    )

            // Sections are empty when no metadata has been loaded. Otherwise they are built from
            // the updated inputs and passed through withFeeSummarySection with the current fee
            // summary.
            val sections = this.metadataResponse.invoke()?.metadata?.let {
                it.toSellProcessSections(
                    attributeOptions = this.attributesOptions,
                    attributesInput = updatedAttributesInput,
                    productOfferings = this.productOfferings,
                    now = now
                )
            }?.let {
                withFeeSummarySection(it, this.feeSummary)
            }
            // Only changes to keys that belong to some product offering's attributes schedule a
            // metadata refresh. Other attribute edits update the state locally without a server
            // call.
            val attributesInputMatchesMetadata = updatedAttributes.any { attribute ->
                productOfferings.any { offering ->
                    offering.attributesMetadata.any {
                        it.attributeMetadataModel.id == attribute.attributeKey
                    }
                }
            }
            if (attributesInputMatchesMetadata) {
                // Launched from inside the state reducer. Repeated edits within one second
                // collapse into a single updateData.
                debounceUpdateData()
            }

            // productInputsWithUpdatedAttributeValue reads productsInput from the state before
            // this copy, and it applies only the inputs passed to this call.
            copy(
                attributesInput = updatedAttributesInput,
                productsInput = productInputsWithUpdatedAttributeValue(*attributesInput),
                sellProcessSections = sections ?: emptyList(),
                validationErrors = emptyList(),
                createListingResponse = Async.Uninitialized,
                draftVersion = draftVersion + 1
            )
        }
    }

    /**
     * Product changes refresh metadata at once rather than through the debounce.
     */
    fun onUpdatedProducts(productInputs: List<ListingProductInput>) {
        setState {
            copy(
                productsInput = productsInput.updateOrCreate(productInputs),
                validationErrors = emptyList(),
                createListingResponse = Async.Uninitialized,
                draftVersion = draftVersion + 1
            )
        }
        // Refresh the listing metadata for the updated product selection.
        viewModelScope.launch {
            updateData()
        }
    }

    /**
     * Changes only the balance inside feeSummary. Sections, draftVersion and the listing response
     * are left as they are.
     */
    fun onUpdatedMemberCreditBalance(newBalance: Double) {
        setState {
            copy(
                feeSummary = feeSummary.copy(
                    memberCreditBalance = newBalance
                )
            )
        }
    }

    /**
     * Keeps the first definition for each errorId and drops entries whose id or definition is
     * null. Example: definitions a1 and a2 with id "A" plus one with a null id give the map A to
     * a1. Any non-success state, including loading, stores an empty map.
     */
    fun fetchErrorMessageDefinitions() = execute(
        asyncCall = {
            repository.errorMessageDefinitions().definitions
                .groupBy { it.errorId }
                .mapValues { it.value.firstOrNull() }
                .filterNotNull()
        },
        dispatcher = ioDispatcher
    ) { state, async ->
        state.copy(
            errorMessageDefinitions = if (async is Async.Success) async.invoke() else mapOf()
        )
    }

    /**
     * Edits at 0, 400 and 900 ms each cancel the previous job, so updateData runs once, about 1900
     * ms after the first edit.
     */
    private fun debounceUpdateData() {
        debounceUpdateDataJob?.cancel()
        debounceUpdateDataJob = viewModelScope.launch {
            delay(1000)
            updateData()
        }
    }

    /**
     * Fetches metadata on ioDispatcher into metadataResponse. The initial-metadata call is used
     * while createListingResponse is Uninitialized, which every edit handler and every metadata
     * success restores. The create call is used only after a sell attempt and before any further
     * edit.
     */
    fun updateData() = withState {
        execute(
            metadataCall = {
                val metadataCall = if (it.createListingResponse is Async.Uninitialized) {
                    repository::getInitialListingMetadata
                } else {
                    repository::createListingMetadata
                }

                metadataCall(
                    it.selectedTaxonomies,
                    it.attributesInput,
                    filterProductsInput(it)
                )
            },
            dispatcher = ioDispatcher,
            requestAccessor = KoruSellState::metadataResponse
        ) { state, async ->
            when (async) {
                is Async.Error -> return@execute state.copy(
                    metadataResponse = async,
                    createListingResponse = Async.Uninitialized,
                    validationErrors = toValidationErrors(
                        responseError = async.error,
                        sellStructure = state.metadataResponse.invoke()?.metadata?.sellProcessStructure,
                        productOfferings = state.metadataResponse.invoke()?.metadata?.productOfferings
                            ?: emptyList()
                    )
                )
                is Async.Loading -> state.copy(
                    metadataResponse = async,
                    createListingResponse = Async.Uninitialized,
                    validationErrors = emptyList()
                )
                is Async.Success -> {
                    val metadata = async.invoke().metadata
                    val taxonomyOptions = metadata.taxonomyOptions
                    val attributes = metadata.attributesMetadata
                    val selectedProducts = metadata.selectedProducts
                    val productOfferings = metadata.productOfferings
                    // Keeps the existing fee summary fields, such as the member credit balance,
                    // and replaces only the total and line items. A missing total becomes a zero
                    // amount.
                    val feeSummary = state.feeSummary.copy(
                        totalPrice =
                        TotalPrice(
                            metadata.feeSummary.totalPrice?.amount?.moneyValue
                                ?: MoneyValue(0.0, "")
                        ),
                        lineItems = metadata.feeSummary.lineItems.map {
                            LineItem(
                                it.key,
                                it.value.moneyValue
                            )
                        }
                    )
                    // Fills payment defaults, merges server attribute values over the local ones
                    // and adds a default delivery option, in that order.
                    val updatedAttributesInput =
                        state.attributesInput.updateAttributesInputFromMetadata(metadata)
                    val sections = metadata.toSellProcessSections(
                        attributeOptions = attributes,
                        attributesInput = updatedAttributesInput,
                        productOfferings = productOfferings,
                        now = now
                    ).let { withFeeSummarySection(it, feeSummary) }

                    // Server photos are used only when the local photo list is empty, so photos
                    // already picked or uploaded are never replaced by a refresh.
                    val photoListState = state.photoListState.copy(
                        maxPhotoCount = getMaxPhotoCount(metadata),
                        photos = state.photoListState.photos.ifEmpty {
                            getPhotosFromResponse(metadata)
                        }
                    )

                    // Selected taxonomies are taken from the metadata only when none are set
                    // locally. The server's selected products are merged into productsInput only
                    // while draftVersion is 0, meaning no edit has bumped it, so later refreshes
                    // keep the user's product choices.
                    return@execute state.copy(
                        metadataResponse = async,
                        taxonomyOptions = taxonomyOptions,
                        selectedTaxonomies = state.selectedTaxonomies.updateSelectedTaxonomyInputFromMetadata(metadata),
                        attributesInput = updatedAttributesInput,
                        productsInput = if (state.draftVersion == 0) {
                            updateSelectedProducts(
                                state.productsInput,
                                selectedProducts,
                                productOfferings
                            )
                        } else {
                            state.productsInput
                        },
                        attributesOptions = attributes,
                        createListingResponse = Async.Uninitialized,
                        validationErrors = emptyList(),
                        originallySelectedProducts = selectedProducts,
                        productOfferings = productOfferings,
                        feeSummary = feeSummary,
                        sellProcessSections = sections,
                        photoListState = photoListState
                    )
                }
                else -> state
            }
        }
    }

    /**
     * Appends an input with an empty attribute list for each server-selected product that is still
     * offered and has no local input. Example: local input for "a", selected "a" and "b",
     * offerings "a" and "b" gives inputs "a" and "b". A selected "c" that is not offered is
     * skipped.
     */
    private fun updateSelectedProducts(
        productsInput: List<ListingProductInput>,
        selectedProducts: List<ListingMetadata.SelectedProduct>,
        productOfferings: List<ListingMetadata.ProductOffering>
    ) = productsInput + selectedProducts.filter { response ->
        productOfferings.any { offering ->
            offering.productTypeId == response.productTypeId
        } && productsInput.none { model ->
            model.productTypeId == response.productTypeId
        }
    }.map { ListingProductInput(it.productTypeId, Optional.present(listOf())) }

    /**
     * Maps each selected taxonomy entry from the metadata to an input with its key as taxonomy id
     * and its value as node id, but only when the local list is empty.
     */
    private fun List<SelectedTaxonomyInput>.updateSelectedTaxonomyInputFromMetadata(
        metadata: ListingMetadata
    ): List<SelectedTaxonomyInput> {
        return if (this.isEmpty()) {
            metadata.selectedTaxonomies.map {
                SelectedTaxonomyInput(
                    Optional.present(it.key),
                    Optional.present(it.value)
                )
            }
        } else {
            this
        }
    }

    /**
     * Resolves the category through the rollout repository. With no Koru id it redirects to the
     * old sell process, carrying title, description and photos. With a Koru id, a non-null SDUI id
     * and enableSDUISellProcess switched on in remote config, it redirects to the SDUI process.
     * Otherwise it sets the category taxonomy to the Koru id.
     */
    fun onCategorySelected(category: CategoryState) {
        val categoryId = category.id
        viewModelScope.launch {
            val koruCategoryId =
                koruRolloutCategoryRepository.getKoruCategoryId(categoryId = categoryId)
            val sduiCategoryId =
                koruRolloutCategoryRepository.getSDUICategoryId(categoryId = categoryId)
            setState {
                koruCategoryId?.let { koruId ->
                    if (sduiCategoryId != null &&
                        appConfig.getSubConfig(KoruSubConfig::class)?.enableSDUISellProcess == true
                    ) {
                        copy(
                            uiEvent = RedirectToSDUISellProcess(
                                commonSellFlowFields = CommonSellFlowFields(
                                    categoryId = categoryId,
                                    sduiCategoryId = sduiCategoryId,
                                    categoryName = category.name,
                                    categoryPath = category.path,
                                    title = attributesInput.attributeForId(
                                        HardcodedAttributeIds.TITLE
                                    )?.strValue,
                                    description = attributesInput.attributeForId(
                                        HardcodedAttributeIds.DESCRIPTION
                                    )?.strValue,
                                    photoState = photoListState.photos
                                )
                            )
                        )
                    } else {
                        // Unlike onSelectedTaxonomy, this does not bump draftVersion or reset
                        // createListingResponse.
                        copy(
                            selectedTaxonomies = selectedTaxonomies
                                .updateOrCreate(
                                    HardcodedTaxonomyIds.CATEGORY.rawValue,
                                    koruId
                                )
                        )
                    }
                } ?: copy(
                    uiEvent = RedirectToOldSellProcess(
                        commonSellFlowFields = CommonSellFlowFields(
                            categoryId = categoryId,
                            title = attributesInput.attributeForId(
                                HardcodedAttributeIds.TITLE
                            )?.strValue,
                            description = attributesInput.attributeForId(
                                HardcodedAttributeIds.DESCRIPTION
                            )?.strValue,
                            photoState = photoListState.photos
                        )
                    )
                )
            }
        }
    }

    /**
     * Clears the pending UI event so an observer of uiEvent does not see the same one again.
     */
    fun uiEventHandled() {
        setState {
            copy(uiEvent = None)
        }
    }

    /**
     * Does nothing when the category has no Koru id. Otherwise it sets the category taxonomy and
     * seeds title, description and photo attributes plus the photo list from the incoming fields.
     */
    fun initializeWithCommonFields(initialState: CommonSellFlowFields) {
        viewModelScope.launch {
            val koruCategoryId =
                koruRolloutCategoryRepository.getKoruCategoryId(categoryId = initialState.categoryId)
            if (koruCategoryId != null) {
                val photos = initialState.photoState.toUploadedPhotoAttributes()
                setState {
                    // Inputs go through updateOrCreate, so a title or description without a value
                    // removes any existing entry for that key instead of being stored.
                    copy(
                        selectedTaxonomies = selectedTaxonomies
                            .updateOrCreate(
                                HardcodedTaxonomyIds.CATEGORY.rawValue,
                                koruCategoryId
                            ),
                        attributesInput = attributesInput
                            .updateOrCreate(
                                KoruStringValueInput(
                                    key = HardcodedAttributeIds.TITLE.rawValue,
                                    strValue = initialState.title
                                ),
                                KoruStringValueInput(
                                    key = HardcodedAttributeIds.DESCRIPTION.rawValue,
                                    strValue = initialState.description
                                ),
                                KoruArrayValueInput(
                                    key = HardcodedAttributeIds.PHOTOS.rawValue,
                                    arrayValues = photos
                                )
                            ),
                        photoListState = photoListState.copy(photos = initialState.photoState)
                    )
                }
            }
        }
    }
}

/**
 * Returns the first offering that has an attribute whose id equals the key, ignoring case, or null
 * when no offering owns it.
 */
private fun List<ListingMetadata.ProductOffering>.productForAttributeWithKey(key: String) =
    firstOrNull { product ->
        product.attributesMetadata.any { it.attributeMetadataModel.id.equals(key, ignoreCase = true) }
    }

/**
 * Builds one section per entry of the sell process structure, using this metadata's taxonomy
 * options and selected products together with the given options, inputs and offerings. Sections
 * with no items are dropped.
 */
internal fun ListingMetadata.toSellProcessSections(
    attributeOptions: List<ListingMetadata.AttributesMetadatum>,
    attributesInput: List<KoruAttributeValueInput>,
    productOfferings: List<ListingMetadata.ProductOffering>,
    now: Instant
): List<KoruSellProcessSection> {
    return sellProcessStructure.map {
        KoruSellProcessSection.fromQuery(
            it,
            taxonomyOptions,
            attributeOptions,
            attributesInput,
            productOfferings,
            selectedProducts,
            now
        )
    }.filter { it.sectionItems.isNotEmpty() }
}

/**
 * getOrThrow throws when taxonomyId is absent. An absent nodeId becomes null and is stored as
 * absent.
 */
private fun List<SelectedTaxonomyInput>.updateOrCreate(taxonomy: SelectedTaxonomyInput) = updateOrCreate(
    taxonomy.taxonomyId.getOrThrow(),
    taxonomy.nodeId.getOrNull()
)

/**
 * Case where we want to update the value of a selected taxonomy at a certain key.
 * The taxonomyId is the ID for the specified taxonomy
 * The nodeId is the ID of the option chosen
 */
private fun List<SelectedTaxonomyInput>.updateOrCreate(
    key: String,
    value: String?
): List<SelectedTaxonomyInput> = filter { key != it.taxonomyId.getOrNull() } +
    SelectedTaxonomyInput(
        Optional.present(key),
        Optional.presentIfNotNull(value)
    )

/**
 * Order matters: payment defaults are applied first, so server attribute values for the same key
 * override them, and the delivery default is checked only after the server values are in.
 */
internal fun List<KoruAttributeValueInput>.updateAttributesInputFromMetadata(
    metadata: ListingMetadata
): List<KoruAttributeValueInput> = this
    .updatePaymentOptionsWithDefaultIfNecessary(metadata.attributesMetadata)
    .updateAttributesInputIfNecessary(metadata.attributes, metadata.productAttributes)
    .setDefaultDeliveryOptionsIfNecessary()

/**
 * Leaves the list unchanged when a delivery-options input with at least one option exists.
 * Otherwise it appends an input holding the single default to-be-arranged option.
 */
private fun List<KoruAttributeValueInput>.setDefaultDeliveryOptionsIfNecessary(): List<KoruAttributeValueInput> {
    val deliveryOptions =
        firstOrNull { it.attributeKey == HardcodedAttributeIds.DELIVERY_OPTIONS.rawValue }
    if (!deliveryOptions?.deliveryOptions.isNullOrEmpty()) return this

    return this + KoruDeliveryOptionsValueInput(listOf(defaultToBeArrangedOption()))
}

/**
 * Server attributes that yield no input are skipped, and each product attribute may yield several
 * inputs. Each result is applied by key, so a server value replaces the local one, and a server
 * input without a value removes the local key.
 */
private fun List<KoruAttributeValueInput>.updateAttributesInputIfNecessary(
    attributes: List<ListingMetadata.Attribute>,
    productAttributes: List<ListingMetadata.ProductAttribute>
): List<KoruAttributeValueInput> {
    return attributes
        .mapNotNull { attribute -> attribute.toKoruAttributeValueInput() }
        .plus(productAttributes.flatMap { productAttribute ->
            productAttribute.toKoruAttributeValueInput()
        }).fold(this) { input, element -> input.updateOrCreate(element) }
}

/**
 * Uses as defaults the names of payment option configurations marked defaultToOn. Example:
 * configurations A (on) and B (off) with no present selection give a PAYMENT_OPTIONS input of [A].
 */
private fun List<KoruAttributeValueInput>.updatePaymentOptionsWithDefaultIfNecessary(
    attributeOptions: List<ListingMetadata.AttributesMetadatum>
): List<KoruAttributeValueInput> {
    val paymentOptions =
        attributeOptions.map { it.attributeMetadataModel }.firstOrNull { model ->
            model.id == HardcodedAttributeIds.PAYMENT_OPTIONS.rawValue
        }
    val defaultValues: List<String> = paymentOptions
        ?.paymentOptionConfigurations
        ?.filter { it.defaultToOn }
        ?.map { it.name }
        .orEmpty()

    val paymentOptionsInput =
        attributeForId(HardcodedAttributeIds.PAYMENT_OPTIONS)
    val values = paymentOptionsInput?.arrayValue.orEmpty()
    // A selection counts as made by the user as soon as any array value has a present string, even
    // when other values are absent.
    val isUserMadeSelection = values.any { it.strValue is Optional.Present }
    // Don't override any user made payment options selection or
    // if there is no default value
    if (isUserMadeSelection || defaultValues.isEmpty()) {
        return this
    }
    val paymentOptionDefaultInput = KoruArrayValueInput(HardcodedAttributeIds.PAYMENT_OPTIONS.rawValue, defaultValues.map {
        AttrValueInput(strValue = Optional.present(it))
    })
    return updateOrCreate(paymentOptionDefaultInput)
}

/**
 * Applies the values left to right, so with duplicate keys the last one wins. A value without a
 * value removes its key.
 */
fun List<KoruAttributeValueInput>.updateOrCreate(vararg values: KoruAttributeValueInput) =
    values.fold(this) { inputs, element -> inputs.updateOrCreate(element.attributeKey, element) }

/**
 * Applies each product input by productTypeId in order. A later input for the same type replaces
 * an earlier one.
 */
private fun List<ListingProductInput>.updateOrCreate(values: List<ListingProductInput>) =
    values.fold(this) { inputs, element -> inputs.updateOrCreate(element.productTypeId, element) }

private fun List<ListingProductInput>.updateOrCreate(value: ListingProductInput?): List<ListingProductInput> {
    return updateOrCreate(value?.productTypeId, value)
}

/**
 * Replaces the product input for the listing.
 * The [key] is the product type ID of the product to replace.
 * The [value] is dropped when it has no attributes or any attribute without values.
 */
private fun List<ListingProductInput>.updateOrCreate(
    key: String?,
    value: ListingProductInput?
): List<ListingProductInput> {
    // The entry for this key is always removed first, so every path either drops the product or
    // re-adds it at the end of the list.
    val otherProducts = filter { key != it.productTypeId }
    value ?: return otherProducts  // Return the other products if value is null
    // An absent attribute list drops the product. A present empty list keeps it, because any over
    // an empty list is false.
    val productAttributes = value.productAttributes?.getOrNull() ?: return otherProducts

    // Example: attributes [title set, price with every field absent] drop the product, while
    // [title set] keeps it.
    return if (productAttributes.any { it.hasNoValues() }) otherProducts
    else otherProducts + value
}

/**
 * Update value of an attribute input for the listing.
 * Key is the attribute ID.
 * Value is the attribute input values; it is dropped when it holds no value.
 */
private fun List<KoruAttributeValueInput>.updateOrCreate(
    key: String,
    value: KoruAttributeValueInput?
): List<KoruAttributeValueInput> {
    val otherAttributeInputs = filter { key != it.attributeKey }
    // A null value, or one whose hasValue is false, acts as a removal. A kept value moves to the
    // end of the list.
    return if (value?.hasValue == true) otherAttributeInputs + value else otherAttributeInputs
}

/**
 * Check if the values are empty
 */
private fun KeyedAttributeValueInput.hasNoValues(): Boolean = listOf(
    strValue,
    deliveryOptions,
    boolValue,
    numValue,
    dateTimeValue,
    arrayValue,
    photoValue
).all { it == Optional.Absent }

/**
 * Example: {"A" to x, null to y, "B" to null} becomes {"A" to x}.
 */
internal fun <K, V : Any> Map<out K?, V?>.filterNotNull(): Map<K, V> {
    return entries.mapNotNull { (key, value) ->
        if (key != null && value != null) key to value
        else null
    }.toMap()
}

/**
 * Returns products and their relevant input for all products within the listing input,
 * when updating with a list of new attributes
 */
internal fun KoruSellState.productInputsWithUpdatedAttributeValue(vararg attributesInput: KoruAttributeValueInput): List<ListingProductInput> =
    attributesInput.fold(productsInput) { currentProductInputs, attributeInput ->
        val relevantOffering = productOfferings.productForAttributeWithKey(attributeInput.attributeKey)
            ?: return@fold currentProductInputs

        // The product's input is replaced by one holding only this attribute, so earlier
        // attributes of that product are discarded. When several inputs belong to the same
        // product, the last one wins. If the keyed value has no values, the product input is
        // removed.
        currentProductInputs.updateOrCreate(
            ListingProductInput(
                productTypeId = relevantOffering.productTypeId,
                productAttributes = Optional.presentIfNotNull(
                    listOf(attributeInput.toKeyedAttributeValueInput())
                )
            )
        )
    }
