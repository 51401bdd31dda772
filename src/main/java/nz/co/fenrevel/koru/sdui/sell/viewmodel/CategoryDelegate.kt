/*
 * Maps a chosen category between the two id schemes and writes it into the sell screen state. The
 * owner must call initializeCategoryDelegate first. That call stores the state reducer and
 * coroutine scope that every other method uses, and it starts loading the rollout mapping.
 * updateCategory and updateCategoryDetails resolve ids through the repository inside that scope.
 * They then either redirect or pass the resulting CategoryData to updateState, which rewrites the
 * selected category, the selector's component state and its component set in one reducer.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.id
import nz.co.fenrevel.koru.sdui.components.oldcategory.OldCategorySelectorModel
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.CategoryMetadata

@Instrumented
@Suppress("UnsafeCallOnNullableType")
class CategoryDelegate(
    private val koruRolloutCategoryRepository: KoruSDUIRolloutCategoryRepository,
    val categoryManager: CategoryManager,
    val redirectToHHSell: (category: CategoryMetadata) -> Unit
) {

    /**
     * Set only by initializeCategoryDelegate; any method that launches or updates state before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var setState: (((KoruSDUISellState) -> KoruSDUISellState) -> Unit)
    private lateinit var viewModelScope: CoroutineScope

    fun initializeCategoryDelegate(
        viewModelScope: CoroutineScope,
        setState: ((KoruSDUISellState) -> KoruSDUISellState) -> Unit
    ) {
        this.setState = setState
        this.viewModelScope = viewModelScope
        // The launch is not awaited, so initialization returns before fetchData completes.
        viewModelScope.launch {
            koruRolloutCategoryRepository.fetchData()
        }
    }

    /*
    * TM Sell category -> Koru SDUI Sell category that needs to be set in sell state
    * Looks up the Koru category id for the TM category id and proceeds with Koru if available.
    * Redirects to HH Sell if not found
    */

    fun updateCategory(category: CategoryMetadata) {
        viewModelScope.launch {
            category
                .tmCategoryId
                .let { tmCategoryId ->
                    koruRolloutCategoryRepository.getSDUICategoryId(tmCategoryId)
                }
                .let { koruCategoryId ->
                    category.toSellStateCategory()
                        .let { koruCategory ->
                            if (koruCategoryId != null) {
                                // Only a mapped category stays in this flow, and the looked-up id,
                                // not the metadata's own koruCategoryId, becomes the selected id.
                                updateState(koruCategory, koruCategoryId = koruCategoryId)
                            } else {
                                // With no Koru id for this TM category, the unchanged metadata
                                // goes to the redirect callback and sell state is not touched.
                                redirectToHHSell.invoke(category)
                            }
                        }
                }
        }
    }

    /*
    * Koru SDUI CategoryId (Koru) -> TM CategoryId
    * Looks up the TM category for the Koru category id and updates the category details in sell state
    */

    fun updateCategoryDetails(koruCategoryId: String) {
        // A null TM id ends the coroutine with no effect; otherwise the two-argument overload
        // starts its own coroutine in the same scope.
        viewModelScope.launch {
            koruRolloutCategoryRepository
                .getTmCategoryId(koruCategoryId)
                ?.let {
                    updateCategoryDetails(koruCategoryId, it)
                }
        }
    }

    /**
     * Builds CategoryData from the category manager's name and path for the TM id; if the manager
     * returns no category, state is left unchanged.
     */
    fun updateCategoryDetails(koruCategoryId: String, tmCategoryId: Int) {
        viewModelScope.launch {
            categoryManager
                .getCategoryOrNullByIdSuspending(tmCategoryId)
                ?.let {
                    KoruSDUISellState.CategoryData(
                        tmCategoryId,
                        koruCategoryId,
                        it.name,
                        it.path
                    )
                }
                ?.let {
                    updateState(it, koruCategoryId)
                }
        }
    }

    /**
     * Keeps the metadata's own koruCategoryId and maps label and secondaryLabel straight across;
     * updateState later overrides the id on selectedCategoryData.
     */
    private fun CategoryMetadata.toSellStateCategory(): KoruSDUISellState.CategoryData {
        return KoruSDUISellState.CategoryData(
            tmCategoryId,
            koruCategoryId,
            label,
            secondaryLabel
        )
    }

    private fun updateState(
        koruCategory: KoruSDUISellState.CategoryData,
        koruCategoryId: String
    ) {
        // Derives all three fields from one state snapshot inside the reducer and replaces them
        // together through copy.
        this.setState { currentState ->
            val oldCategorySelect = currentState.allComponents
                .filterIsInstance<KoruSDUIComponent.OldCategorySelect>()
                .firstOrNull()
            val oldCategorySelectId = oldCategorySelect?.model?.id

            // Only the first OldCategorySelect is considered. If there is none, or its model has
            // no id, componentStates is reused; otherwise that selector's entry becomes a
            // ComputedString of koruCategoryId.
            val updatedComponentStates = if (oldCategorySelect != null && oldCategorySelectId != null) {
                currentState
                    .componentStates.toMutableMap()
                    .apply {
                        this[oldCategorySelectId] = KoruSDUIComponentState.ComputedString(koruCategoryId)
                    }
            } else {
                currentState.componentStates
            }

            // Swaps the selector inside its component set by id, and the cast relies on that id
            // belonging to the OldCategorySelect found above; without a selector, componentSets is
            // reused.
            val updatedComponentSet =
                oldCategorySelect?.let { oldCategorySelect.id() }?.let { id ->
                    currentState.updateSellComponentSet(id) {
                        (it as KoruSDUIComponent.OldCategorySelect).withCategory(koruCategory)
                    }
                } ?: currentState.componentSets

            currentState.copy(
                selectedCategoryData = koruCategory.copy(koruCategoryId = koruCategoryId),
                componentStates = updatedComponentStates,
                componentSets = updatedComponentSet
            )
        }
    }

    /**
     * Copies value, label and secondaryLabel from the category data into a new model, then wraps
     * that model in a copy of the component.
     */
    private fun KoruSDUIComponent.OldCategorySelect.withCategory(koruCategory: KoruSDUISellState.CategoryData): KoruSDUIComponent.OldCategorySelect =
        with(model) {
            copy(
                value = koruCategory.koruCategoryId,
                label = koruCategory.label,
                secondaryLabel = koruCategory.secondaryLabel
            )
        }.apply {
            // Reassigns binding from the original model onto the copied model before it is
            // wrapped.
            binding = model.binding
        }.let {
            copy(model = it)
        }
}
