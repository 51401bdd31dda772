/*
 * Runs a server-driven sell flow and keeps all of its data in one KoruSDUISellState, read with
 * withState and changed with setState. The photo and category delegates get that same state
 * through an update adapter passed to them in init. Step navigation checks component errors before
 * emitting an OpenNextPage event, and the final submit edits, relists or creates a listing
 * depending on the repository type. Drafts are saved on a separate background scope, and
 * extractSpecialModels rewrites photo, category and delivery components from state before they are
 * shown. Fields carried between flows go out through toCommonSellFlowFields and come back in
 * through createInitialState, using the same component-state keys.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.state.getValue
import nz.co.fenrevel.koru.sdui.viewmodel.CategoryMetadata
import nz.co.fenrevel.photopicker.model.PhotoState
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.valueOrNull
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.getErrorMessage
import nz.co.fenrevel.koru.sdui.components.hasError
import nz.co.fenrevel.koru.sdui.components.id
import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIEditRepository
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingRepository
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIRelistWithEditRepository
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUITemplatedDraftRepository
import nz.co.fenrevel.koru.sdui.sell.data.ListingResponse
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DeliveryLocationViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.KoruSDUIViewModelContracts.CategoryProvider
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.KoruSDUIViewModelContracts.Photo
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.KoruSDUIViewModelContracts.ShippingProvider
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PhotoDelegateInterface
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.photopicker.repository.PhotoRepositoriesFactory

/**
 * Packs the chosen category and the current title, description and photos into fields that can
 * start another sell flow; createInitialState reads them back under the same keys. A missing key
 * gives a null title or description, and a non-String value under either key makes the cast throw.
 */
fun CategoryMetadata.toCommonSellFlowFields(
    componentStates: Map<String, KoruSDUIComponentState>,
    photoState: List<PhotoState>
): CommonSellFlowFields =
    CommonSellFlowFields(
        categoryId = tmCategoryId,
        koruCategoryId = koruCategoryId,
        categoryName = label,
        categoryPath = secondaryLabel,
        title = componentStates["attribute:Title"]?.getValue() as String?,
        description = componentStates["attribute:Description"]?.getValue() as String?,
        photoState = photoState
    )

/**
 * When commonSellFlowFields is not null it seeds the initial state through createInitialState.
 * backgroundScope is used only to save drafts, so that work is not tied to viewModelScope.
 */
@Instrumented
class KoruSDUISellViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val sellRepository: KoruSDUIRepository,
    navigationHandler: TVANavigationHandler,
    private val commonSellFlowFields: CommonSellFlowFields?,
    private val backgroundScope: CoroutineScope,
    photoRepositoriesFactory: PhotoRepositoriesFactory,
    private val draftsRepository: KoruSDUIListingDraftsRepository,
    koruRolloutCategoryRepository: KoruSDUIRolloutCategoryRepository,
    private val listingRepository: KoruSDUIListingRepository,
    override val courierCostViewModel: CourierCostViewModel,
    override val deliveryLocationViewModel: DeliveryLocationViewModel,
    private val categoryManager: CategoryManager,
    private val logger: Logger,
) : KoruSDUIViewModel<KoruSDUISellState>(
    dispatcher = dispatcher,
    navigationHandler = navigationHandler,
    repository = sellRepository,
    initialState = createInitialState(commonSellFlowFields)
),
    Photo<KoruSDUISellState>,
    CategoryProvider,
    ShippingProvider {

    private val photoDelegateInternal = PhotoDelegate(photoRepositoriesFactory)
    // The trailing lambda hands handleHHSellCategory to the delegate as its callback, so the
    // delegate can start the switch to the HH sell process with a CategoryMetadata.
    private val categoryDelegateInternal = CategoryDelegate(
        koruRolloutCategoryRepository,
        categoryManager,
    ) { handleHHSellCategory(it) }

    // Adapts the viewModel's state update method to the signature the delegates expect
    private val setSDUISellState: (update: (KoruSDUISellState) -> KoruSDUISellState) -> Unit =
        { update ->
            setState { update(this) }
        }

    init {
        // A templated draft repository already has a draft id, so it is copied into state here;
        // createListing and createDraft then reuse it instead of making a new one.
        if (sellRepository is KoruSDUITemplatedDraftRepository) {
            setState { copy(draftId = sellRepository.draftId) }
        }
        // Both delegates start with viewModelScope and the shared update adapter, so their
        // coroutines end with the view model and their changes go into the same state.
        photoDelegateInternal.initializePhotoDelegate(viewModelScope, setSDUISellState)
        categoryDelegateInternal.initializeCategoryDelegate(viewModelScope, setSDUISellState)
    }

    override fun photoDelegate(): PhotoDelegateInterface<KoruSDUISellState> = photoDelegateInternal

    fun oldCategoryDelegate(): CategoryDelegate = categoryDelegateInternal

    // Copies the id out of the state through a captured var, so the getter depends on withState
    // running its block before it returns.
    override val currentCategoryId: Int? get() {
        var categoryId: Int? = null
        withState(this) { state ->
            categoryId = state.selectedCategoryData?.tmCategoryId
        }
        return categoryId
    }

    /**
     * Called when user presses submit/create button.
     * Edits, relists or creates the listing depending on the repository.
     */
    fun onSubmitPress() {
        // Edit is checked before relist, so a repository that is both would edit; any other
        // repository type creates a new listing.
        when (val repo = sellRepository) {

            is KoruSDUIEditRepository ->
                editListing(repo.listingId)

            is KoruSDUIRelistWithEditRepository ->
                relistListing(repo.listingId)

            else ->
                createListing()
        }
    }

    fun createListing() {
        // The draftId from state may be null here, for example when no draft was ever created or
        // seeded.
        withState(this) { state ->
            val inputs = parseToKoruState()
            submitListing {
                listingRepository.createListing(
                    draftId = state.draftId,
                    input = inputs
                )
            }
        }
    }

    fun editListing(listingId: String) {
        // Edit and relist send the listing id instead of a draft id, but they use the same input
        // parsing and the same result handling.
        withState {
            val inputs = parseToKoruState()
            submitListing {
                listingRepository.editListing(
                    listingId = listingId,
                    input = inputs
                )
            }
        }
    }

    fun relistListing(listingId: String) {
        withState {
            val inputs = parseToKoruState()
            submitListing {
                listingRepository.relistListing(
                    listingId = listingId,
                    input = inputs
                )
            }
        }
    }

    // Turns each Async stage of the call into state. Success sets OpenListingEvent only when the
    // response has a listingId, error goes to handleErrorResponse, and every other stage just
    // stores the Async value.
    private fun submitListing(apiCall: suspend () -> ListingResponse) {
        apiCall.execute(dispatcher = dispatcher) { async ->
            val state = this
            when (async) {
                is Async.Success -> {
                    val listingId = async()?.listingId
                    state.copy(
                        listingResponse = async,
                        uiEvent = listingId
                            ?.let { OpenListingEvent(it) }
                            ?: Uninitialized
                    )
                }

                is Async.Error -> handleErrorResponse(state, async)

                else -> state.copy(listingResponse = async)
            }
        }
    }

    // Clears the error message and component focus one second after an error is shown, so the
    // message stays visible only briefly. The delay runs on viewModelScope, so it is cancelled if
    // the view model is cleared.
    fun resetError() {
        viewModelScope.launch {
            delay(1000)
            setState {
                copy(errorMessage = null, componentSets = updateFocusState(null))
            }
        }
    }

    // A null step id means there is no next step, so this is the last page and pressing next
    // submits the listing.
    fun onNextStep(stepId: String?) {
        if (stepId != null) {
            openNextStep(stepId)
        } else {
            onSubmitPress()
        }
    }

    // Only the first component with an error is reported. For example, if A is valid and B and C
    // have errors, the message, focus and touched mark go to B only. The allValid flag is set
    // inside the withState block and read after it.
    fun openNextStep(stepId: String) {
        var allValid = true
        withState(this) { state ->
            val firstError = state.allComponents.firstOrNull { it.hasError() }
            if (firstError != null) {
                // The component is added to touchedComponents so that its error shows even if the
                // user never edited it.
                setState {
                    copy(
                        errorMessage = firstError.getErrorMessage(),
                        componentSets = state.updateFocusState(firstError.id()),
                        touchedComponents = state.touchedComponents + firstError.id(),
                    )
                }
                allValid = false
            }
        }

        if (allValid) {
            setState { copy(uiEvent = OpenNextPage(stepId)) }
        } else {
            // On failure no navigation event is emitted, and the error is cleared again after the
            // resetError delay.
            resetError()
        }
    }

    // Resets uiEvent once the UI has handled it, so the same event is not delivered a second time.
    fun sellEventConsumed() {
        setState {
            copy(uiEvent = Uninitialized)
        }
    }

    // Only SellSimilar and Default check isSwitchingCategory, which handleHHSellCategory sets;
    // every other mode always returns false.
    fun shouldSkipDraftCreation(sellMode: SellMode): Boolean {
        return when (sellMode) {
            is SellMode.SellSimilar, is SellMode.Default -> {
                var shouldSkip = false
                withState(this) {
                    // Skip draft creation while switching to the HH sell process.
                    shouldSkip = it.isSwitchingCategory
                }
                shouldSkip
            }
            else -> false
        }
    }

    /**
     * Saves current state as a draft for later editing on the background [backgroundScope].
     *
     * Pass a [backgroundScope] that outlives the ViewModel so the draft is
     * persisted even if it navigates away. If [backgroundScope] is cancelled before
     * the draft is saved, the draft will be lost silently.
     */
    fun createDraft() {
        withState(this) { state ->
            val listing = state.listingResponse.valueOrNull()

            // Once a listing has been created there is nothing to save as a draft, so the call
            // returns early.
            if (listing?.listingId != null) return@withState

            val stateToParse = parseToKoruState()

            // If the parsed input is empty, nothing is saved and no draftId is given to the state.
            if (stateToParse.isNotEmpty()) {
                // Reuse the existing draftId if one has already been assigned, otherwise
                // generate a new one.
                val draftId = state.draftId ?: UUID.randomUUID().toString()

                // Assign the draftId to state before launching the coroutine.
                setState { copy(draftId = draftId) }

                // Failures are logged and swallowed, so a draft that fails to save leaves the
                // state unchanged and shows no error to the user.
                backgroundScope.launch(dispatcher) {
                    try {
                        draftsRepository.createListingDraft(
                            draftId = draftId,
                            input = stateToParse,
                        )
                        logger.log(
                            priority = Log.DEBUG,
                            tag = "KoruSDUISellViewModel",
                            message = "Draft saved $draftId",
                        )
                    } catch (e: Exception) {
                        logger.logException(
                            priority = Log.ERROR,
                            t = e,
                            tag = "KoruSDUISellViewModel",
                        )
                    }
                }
            }
        }
    }

    private fun handleErrorResponse(
        state: KoruSDUISellState,
        async: Async.Error<ListingResponse>
    ): KoruSDUISellState {
        // An error that is not a KoruErrors becomes null, so the state stores the failed Async but
        // sets no message. This reducer also schedules resetError as a side effect.
        val error = async.error as? KoruErrors
        resetError()
        // An InsufficientFunds error emits TopUpRequired instead of an error message. Any other
        // error shows the user message of its first entry, if there is one.
        return if (error?.containsErrorId("InsufficientFunds") == true) {
            state.copy(listingResponse = async, uiEvent = TopUpRequired)
        } else {
            state.copy(
                listingResponse = async,
                errorMessage = error?.errors?.firstOrNull()?.userMessage()
            )
        }
    }

    /**
     * Replaces the models of special components with values derived from the current state.
     */
    override fun extractSpecialModels(state: KoruSDUISellState, component: KoruSDUIComponent): KoruSDUIComponent {
        // Section groups and sell steps are rebuilt recursively, so photo, category and delivery
        // components are handled at any depth. All other components are returned unchanged.
        return when (component) {
            // Is there a more generic approach for handling photos?
            is KoruSDUIComponent.Photos -> {
                // The photo list in state is the base, and the server's component photos are
                // merged into it.
                val statePhotos = state.photoListState.photos
                val componentPhotos = component.model.photos.photos
                val mergedPhotos = mergePhotoLists(statePhotos, componentPhotos)
                component.copy(
                    model = component.model.copy(
                        photos = component.model.photos.copy(mergedPhotos)
                    )
                )
            }

            is KoruSDUIComponent.OldCategorySelect -> {
                val model = component.model
                val categoryId = model.value
                if (categoryId != null) {
                    // The inner state shadows the parameter, so the category is compared against
                    // the view model's current state. Details are updated when no category
                    // component exists yet, when the existing one has no value, or when the value
                    // has changed. For example, existing "A" and incoming "B" triggers an update,
                    // while "A" and "A" does not.
                    withState(this) { state ->
                        val existingCategory = state.allComponents.filterIsInstance<KoruSDUIComponent.OldCategorySelect>().firstOrNull()
                        if (existingCategory == null) {
                            categoryDelegateInternal.updateCategoryDetails(categoryId)
                        } else if (existingCategory.model.value == null || model.value != existingCategory.model.value) {
                            categoryDelegateInternal.updateCategoryDetails(categoryId)
                        }
                    }
                }

                // The label is always rebuilt from the selected category in the passed state and
                // falls back to an empty string when nothing is selected. The binding is
                // reassigned on the copy from the source model.
                val categoryModel = model.copy(
                    label = state.selectedCategoryData?.label ?: "",
                    secondaryLabel = state.selectedCategoryData?.secondaryLabel,
                ).apply {
                    binding = model.binding
                }
                component.copy(model = categoryModel)
            }

            is KoruSDUIComponent.SectionGroupComponent -> {
                val updatedComponents = component.model.components.map { innerComponent ->
                    extractSpecialModels(state, innerComponent)
                }
                val model = component.model.copy(
                    components = updatedComponents
                )
                component.copy(
                    model = model
                )
            }

            is KoruSDUIComponent.SellStepComponent -> {
                val updatedComponents = component.model.components.map { innerComponent ->
                    extractSpecialModels(state, innerComponent)
                }
                val model = component.model.copy(
                    components = updatedComponents
                )
                component.copy(
                    model = model
                )
            }

            is KoruSDUIComponent.DeliveryOptionsGroup -> {
                // This branch only forwards the child values of a "delivery:cost:specify" input to
                // deliveryLocationViewModel; the group itself is returned unchanged.
                component.model.shippingOptionsComponent?.options?.map { option ->
                    // Pass specified shipping cost values on to the delivery location view model
                    val isShippingCostInputSelected = option.components.filterIsInstance<KoruSDUIComponent.ShippingOptionsInputComponent>().firstOrNull()
                    val inputShippingId = isShippingCostInputSelected?.model?.id
                    when (inputShippingId) {
                        "delivery:cost:specify" -> {
                            deliveryLocationViewModel.updateShippingOption(isShippingCostInputSelected.model.childComponentValues)
                        }
                    }
                }
                component
            }

            else -> component
        }
    }

    // Switches to the HH sell process with the given category
    private fun handleHHSellCategory(category: CategoryMetadata) {
        // The draftId is read when withState runs, but the redirect data comes from the state at
        // the time of the update. The draft is deleted before isSwitchingCategory is set, and that
        // flag then stops shouldSkipDraftCreation from allowing a new draft in Default or
        // SellSimilar mode.
        withState(this) { state ->
            viewModelScope.launch(dispatcher) {
                // Delete the current draft before switching to the HH sell process.
                state.draftId?.let {
                    draftsRepository.deleteDraft(draftId = it)
                }
                setState {
                    copy(
                        uiEvent = RedirectToHHSellProcess(
                            data = category.toCommonSellFlowFields(
                                componentStates = componentStates,
                                photoState = photoListState.photos,
                            ),
                        ),
                        isSwitchingCategory = true,
                    )
                }
            }
        }
    }

    /**
     * Merges the state photos with the component photos, appending component photos not yet in state.
     */
    internal fun mergePhotoLists(statePhotos: List<PhotoState>, componentPhotos: List<PhotoState>): List<PhotoState> {
        // Only photos with an id can be matched; a component photo without an id is dropped, and a
        // state photo without an id stays in its place. If ids repeat, associateBy keeps the last
        // one. For example, state [1 with temp t1, no-id X] and component [1', 3] give [1' with
        // temp t1, X, 3].
        val stateByPhotoId = statePhotos.filter { it.photoId != null }.associateBy { it.photoId }
        val componentByPhotoId = componentPhotos.filter { it.photoId != null }.associateBy { it.photoId }

        // Merge existing photos, preserving order
        val mergedPhotos = statePhotos.map { state: PhotoState ->
            when (state.photoId) {
                null -> state
                else -> componentByPhotoId[state.photoId]?.let { componentPhoto ->
                    // A photo present in both lists takes the component version, keeping the state's tempPhotoId
                    componentPhoto.copy(tempPhotoId = state.tempPhotoId)
                } ?: state
            }
        }

        // Add new photos from component that aren't in state
        val newPhotos = componentPhotos.filter { component ->
            component.photoId != null && component.photoId !in stateByPhotoId
        }

        return mergedPhotos + newPhotos
    }

    // Takes only the values that change per flow; the other constructor arguments are supplied by
    // whatever implements this interface.
    @Instrumented
    interface Factory {
        fun create(
            sellRepository: KoruSDUIRepository,
            navigationHandler: TVANavigationHandler,
            commonSellFlowFields: CommonSellFlowFields?,
            backgroundScope: CoroutineScope,
        ): KoruSDUISellViewModel
    }

    @Instrumented
    companion object {
        /**
         * The returned factory ignores modelClass and casts the result without a check, so it
         * should only be used to request KoruSDUISellViewModel.
         */
        fun factory(
            factory: Factory,
            sellRepository: KoruSDUIRepository,
            navigationHandler: TVANavigationHandler,
            commonSellFlowFields: CommonSellFlowFields?,
            backgroundScope: CoroutineScope,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(
                        sellRepository,
                        navigationHandler,
                        commonSellFlowFields,
                        backgroundScope
                    ) as T
                }
            }
        }

        private fun createInitialState(commonSellFlowFields: CommonSellFlowFields?): KoruSDUISellState {
            // Without carried-over fields the flow starts from the default empty state.
            if (commonSellFlowFields == null) return KoruSDUISellState()

            // Category data is set only when a category name is present; a carried categoryId with
            // no name is not put into selectedCategoryData.
            val initialCategoryData = commonSellFlowFields.categoryName?.let { categoryLabel ->
                KoruSDUISellState.CategoryData(
                    tmCategoryId = commonSellFlowFields.categoryId,
                    label = categoryLabel,
                    secondaryLabel = commonSellFlowFields.categoryPath
                )
            }

            // Uses the same keys that toCommonSellFlowFields reads, so title and description carry
            // across. Photos are added only when the list is not empty, and the koru category id
            // is stored under "taxonomy:category".
            val initialComponentStates = buildMap {
                commonSellFlowFields.title?.let { put("attribute:Title", KoruSDUIComponentState.StringInput(it)) }
                commonSellFlowFields.description?.let { put("attribute:Description", KoruSDUIComponentState.StringInput(it)) }
                if (commonSellFlowFields.photoState.isNotEmpty()) {
                    put("attribute:Photos", KoruSDUIComponentState.Photos(commonSellFlowFields.photoState))
                }
                commonSellFlowFields.koruCategoryId?.let { koruCategoryId ->
                    put("taxonomy:category", KoruSDUIComponentState.StringInput(koruCategoryId))
                }
            }

            return KoruSDUISellState(
                selectedCategoryData = initialCategoryData,
                componentStates = initialComponentStates,
            )
        }
    }
}
