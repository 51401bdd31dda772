/*
 * Holds the screen state of a server-driven sell flow as an immutable data class that implements
 * KoruSDUIState. Values derived from componentSets (sell steps, a flattened component list, the
 * photo grid) are computed when each instance is built. Shared SDUI code produces new instances
 * through copyBase. The update helpers return new component set lists instead of mutating
 * anything, so callers must copy the result into a new state. The top-level extension walks sell
 * steps and section groups recursively to replace components by id.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import java.util.SortedSet
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.components.photoselect.PhotoGridState
import nz.co.fenrevel.koru.sdui.components.updateFocusState
import nz.co.fenrevel.koru.sdui.sell.data.ListingResponse
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.CategoryMetadata
import nz.co.fenrevel.koru.sdui.viewmodel.ComponentSetModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.flattenComponents
import nz.co.fenrevel.koru.sdui.components.id

/**
 * The derived vals in the body are computed per instance, so any copy with new componentSets also
 * refreshes sellSteps, allComponents and photoListState.
 */
@Instrumented
data class KoruSDUISellState(
    val selectedCategoryData: CategoryData? = null,
    val listingResponse: Async<ListingResponse> = Async.Uninitialized,
    val errorMessage: String? = null,
    val draftId: String? = null,
    private val listingId: String? = null,
    val uiEvent: UIEvent = Uninitialized,
    val isSwitchingCategory: Boolean = false,
    override val templatedView: Async<TemplatedView> = Async.Uninitialized,
    override val componentStates: Map<String, KoruSDUIComponentState> = emptyMap(),
    override val componentSets: List<ComponentSetModel> = emptyList(),
    override val viewName: String = "",
    override val tvaURI: URI? = null,
    override val errors: KoruErrors = KoruErrors.none,
    override val shouldUpdateOnComponentStateChange: Boolean = true,
    override val touchedComponents: Set<String> = emptySet(),
    override val awaitingStateChange: Boolean = false,
    override val componentsToAwaitStateChange: SortedSet<String> = sortedSetOf(),
) : KoruSDUIState {
    // The first component set holds the sell steps.
    private val sellComponentSet =
        componentSets.firstOrNull()
    /**
     * Only direct children of the first set count, so a SellStepComponent nested inside another
     * component is not listed. With no sets this is an empty list.
     */
    val sellSteps =
        sellComponentSet?.components?.filterIsInstance<KoruSDUIComponent.SellStepComponent>()
            ?: emptyList()
    /**
     * Expands every set's top-level components with flattenComponents, so nested components are
     * searched too.
     */
    val allComponents = componentSets.flatMap { it.components }.flatMap { it.flattenComponents() }
    /**
     * The first Photos component in flattened order wins. With none, a default PhotoGridState is
     * used.
     */
    val photoListState =
        allComponents.filterIsInstance<KoruSDUIComponent.Photos>()
            .firstOrNull()?.model?.photos ?: PhotoGridState()

    /**
     * Only the base SDUI fields are replaced, while sell-specific fields such as
     * selectedCategoryData, listingResponse and draftId carry over unchanged. The copy is returned
     * as T, so callers pick a T that KoruSDUISellState satisfies.
     */
    override fun <T : KoruSDUIState> copyBase(
        templatedView: Async<TemplatedView>,
        componentStates: Map<String, KoruSDUIComponentState>,
        componentSets: List<ComponentSetModel>,
        viewName: String,
        tvaURI: URI?,
        errors: KoruErrors,
        shouldUpdateOnComponentStateChange: Boolean,
        touchedComponents: Set<String>,
        componentsToAwaitStateChange: SortedSet<String>,
        awaitingStateChange: Boolean,
    ): T =
        copy(
            templatedView = templatedView,
            componentStates = componentStates,
            componentSets = componentSets,
            viewName = viewName,
            touchedComponents = touchedComponents,
            tvaURI = tvaURI,
            shouldUpdateOnComponentStateChange = shouldUpdateOnComponentStateChange,
            awaitingStateChange = awaitingStateChange,
            componentsToAwaitStateChange = componentsToAwaitStateChange,
            errors = errors,
        ) as T

    /**
     * Runs updateFocusState on the top-level components of every set and returns the new list.
     * This state itself is left unchanged.
     */
    fun updateFocusState(componentId: String?): List<ComponentSetModel> =
        componentSets.map { set ->
            set.copy(
                components = set.components.map { component ->
                    component.updateFocusState(componentId)
                },
            )
        }

    fun updateSellComponentSet(
        componentId: String,
        update: (KoruSDUIComponent) -> KoruSDUIComponent,
    ): List<ComponentSetModel> {
        // Covers every component set, not just the first one.
        return componentSets.updateSellComponent(componentId, update)
    }

    /**
     * As a member extension, this can only be called within the scope of a KoruSDUISellState.
     */
    fun List<ComponentSetModel>.updateSellComponent(
        componentId: String,
        update: (KoruSDUIComponent) -> KoruSDUIComponent,
    ): List<ComponentSetModel> =
        map { set ->
            set.copy(
                components = set.components.map { component ->
                    component.updateSellComponent(componentId, update)
                },
            )
        }

    @Instrumented
    data class CategoryData(
        override val tmCategoryId: Int,
        override val koruCategoryId: String? = null,
        override val label: String,
        override val secondaryLabel: String?,
    ) : CategoryMetadata
}

/**
 * For example, if a SectionGroupComponent inside a SellStepComponent holds id "price", the step
 * and the group are rebuilt around the updated child. Siblings are returned as they were.
 */
fun KoruSDUIComponent.updateSellComponent(componentId: String, update: KoruSDUIComponent.() -> KoruSDUIComponent): KoruSDUIComponent =
    when {
        // A match is replaced without being searched further. If several components share the id,
        // each one is replaced.
        this.id() == componentId -> update()
        // Containers are rebuilt even when nothing inside them matches.
        this is KoruSDUIComponent.SellStepComponent -> copy(model = model.copy(components = model.components.map { it.updateSellComponent(componentId, update) }))
        this is KoruSDUIComponent.SectionGroupComponent -> copy(model = model.copy(components = model.components.map { it.updateSellComponent(componentId, update) }))
        else -> this
    }
