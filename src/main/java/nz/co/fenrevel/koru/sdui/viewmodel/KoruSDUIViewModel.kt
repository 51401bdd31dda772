/*
 * Keeps a map of component states, sends it to the repository and rebuilds the screen's component
 * sets from the templated response. Debounced changes to that map reach handleStateChange, which
 * either launches fetch or only re-arms the update flag. fetch snapshots the states, cancels any
 * earlier request and hands the response to handleTemplatedResponse through execute's reducer.
 * While merging, mapState keeps values the user changed during the request over the server's
 * values. A content hash stored under "COMPONENT_SET_HASH_ID" decides whether the next state
 * change triggers another fetch, and the inner delegates let subclasses read and write single
 * component states.
 */
package nz.co.fenrevel.koru.sdui.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.errors.toKoruErrors
import nz.co.fenrevel.koru.sdui.components.BaseMutableUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.components.asModel
import nz.co.fenrevel.koru.sdui.components.asMutableModel
import nz.co.fenrevel.koru.sdui.components.contentHash
import nz.co.fenrevel.koru.sdui.components.id
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler
import nz.co.fenrevel.koru.sdui.error.LogErrorExceptionHandler
import nz.co.fenrevel.koru.sdui.factory.DebouncingStateTransformer
import nz.co.fenrevel.koru.sdui.factory.KoruSDUIComponentFactory
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.state.toGraphQLComponentState
import nz.co.fenrevel.koru.type.KeyedTypedValueInput

/**
 * A base view model for Koru Server Driven UI based view models.
 * Components received from the server are mapped into [KoruSDUIComponent]s in the [KoruSDUIComponentFactory],
 * and the response and component states are held in states of type [KoruSDUIState].
 * A [TVA] that requires navigation is handled by the [navigationHandler].
 *
 * Implementations can modify the components for their screen via [extractSpecialModels].
 * [T] describes the state type for the class.
 */
@Instrumented
open class KoruSDUIViewModel<T : KoruSDUIState>(
    private val dispatcher: CoroutineDispatcher,
    private val navigationHandler: TVANavigationHandler,
    private val repository: KoruSDUIRepository,
    initialState: T,
) : ChassisViewModel<T>(initialState) {

    @Instrumented
    companion object {}

    /**
     * Only the latest request's job is held, so each new fetch cancels the one in flight before
     * its reducer can overwrite state.
     */
    private var fetchJob: Job? = null
    /**
     * Taken at every fetch start without the hash key; mapState and createSduiComponents compare
     * against it to detect edits made while the request was running.
     */
    private var componentStatesAtFetchStart: Map<String, KoruSDUIComponentState> = mapOf()

    /**
     * State classes handed to the transformer as its debounceComponents, together with a 500 ms
     * debounceTime.
     */
    private val debounceComponents = setOf(
        KoruSDUIComponentState.StringInput::class,
        KoruSDUIComponentState.Number::class,
        KoruSDUIComponentState.Photos::class,
        KoruSDUIComponentState.MethodSelection::class,
        KoruSDUIComponentState.DeliveryOptionsValue::class,
        KoruSDUIComponentState.MultiSelect::class,
    )

    private val debouncingStateTransformer = DebouncingStateTransformer(
        debounceComponents = debounceComponents,
        debounceTime = 500L,
        coroutineScope = viewModelScope,
        dispatcher = dispatcher,
    )

    /**
     * The factory receives this view model while it is still being constructed, before the init
     * block below has run.
     */
    private val componentFactory = KoruSDUIComponentFactory(this as KoruSDUIViewModel<KoruSDUIState>)

    init {
        // Every transformed change of componentStates reaches handleStateChange, including changes
        // written by the view model's own responses.
        subscribeToState(
            selector = { it.componentStates },
            owner = null,
            transform = debouncingStateTransformer::transform,
            debugEnabled = false,
            subscriber = { handleStateChange() },
        )
    }

    /**
     * When the flag is false, the change is absorbed and the flag is set back to true, so one
     * state write caused by a response does not start another fetch, while the following change
     * does.
     */
    private fun handleStateChange() {
        withState(this) { state ->
            if (state.shouldUpdateOnComponentStateChange) {
                // The fetch runs on the injected dispatcher, and failures are routed to
                // LogErrorExceptionHandler.
                viewModelScope.launch(dispatcher + LogErrorExceptionHandler { _ -> throw IllegalStateException() }) {
                    fetch()
                }
            } else {
                setState { copyBase(shouldUpdateOnComponentStateChange = true) }
            }
        }
    }

    /**
     * Initialises or re-initialises the view model. Sends the current component states to the server
     * and builds the components from the response.
     */
    fun fetch() {
        // Built first: this also clears errors, and the inputs come from the states as they are at
        // this moment.
        val inputsToSend = parseToKoruState()
        // The hash key is left out so that a new content hash is never mistaken for a user edit.
        componentStatesAtFetchStart = withState(this) { currentState ->
            currentState.componentStates
                .filter { it.key != "COMPONENT_SET_HASH_ID" }
        }

        fetchJob?.cancel()
        // retainValue blocks the calling thread until stateFlow yields its first value, then
        // supplies that value's templatedView.
        fetchJob = suspend { repository.retrieveData(inputsToSend) }.execute(
            dispatcher = dispatcher,
            retainValue = { runBlocking { stateFlow.first().templatedView } },
            reducer = { response -> handleTemplatedResponse(response) },
        )
    }

    /**
     * Loading keeps the current awaitingStateChange value, while Error and any other non-success
     * result clear it.
     */
    private fun T.handleTemplatedResponse(response: Async<out TemplatedView>): T =
        when (response) {
            is Async.Loading -> {
                copyBase(
                    templatedView = response,
                    awaitingStateChange = awaitingStateChange,
                )
            }

            is Async.Success -> {
                createSduiComponents(response)
            }

            is Async.Error -> {
                // A null conversion result keeps the errors already in state instead of wiping
                // them.
                val errors = response.error.toKoruErrors()
                var currentErrors: KoruErrors = KoruErrors.none
                withState(this@KoruSDUIViewModel) { state -> currentErrors = state.errors }
                copyBase(
                    templatedView = response,
                    errors = errors ?: currentErrors,
                    awaitingStateChange = false,
                )
            }

            else -> copyBase(
                templatedView = response,
                awaitingStateChange = false,
            )
        }

    /**
     * Builds the component sets, merges each flattened component's state into a copy of
     * componentStates and decides whether later state changes should refetch.
     */
    private fun T.createSduiComponents(response: Async.Success<out TemplatedView>): T {
        val componentSets = response().componentSets().map { cs ->
            val components = componentFactory.extractModelsFrom(cs.components)
            ComponentSetModel(
                components = components.map { extractSpecialModels(this, it) },
            )
        }

        // Nested components are included, so mapState and the hash both cover every component in
        // the tree.
        val flattenedComponents = componentSets
            .flatMap { it.components }
            .flatMap { it.flattenComponents() }

        var copyOfComponentStates = this.componentStates
        // Hashes are joined with a trailing dot, for example "h1.h2.", and that string's hashCode
        // becomes the content hash.
        val contentString = buildString {
            flattenedComponents.forEach { component ->
                append(component.contentHash())
                append(".")
                copyOfComponentStates = mapState(component, copyOfComponentStates)
            }
        }

        val currentContentHashString = KoruSDUIComponentState.ComponentSetHashString(
            contentString.hashCode().toString(),
        )

        // When the merge changed nothing, refetching stays on only if it was already on and the
        // content hash is unchanged; new content turns it off, so the write of the new hash below
        // is absorbed by handleStateChange.
        val shouldUpdateOnSStateChange = if (this.componentStates == copyOfComponentStates) {
            shouldUpdateOnComponentStateChange &&
                currentContentHashString == this.componentStates["COMPONENT_SET_HASH_ID"]
        } else {
            // Update when a state differs from its value at the start of the fetch
            this.componentStates.any { (key, value) ->
                val startState = componentStatesAtFetchStart[key]
                // When the merge did change states, a refetch is armed only if some key other than
                // the hash key now differs from its fetch-start value, meaning the user edited it
                // during the request.
                key != "COMPONENT_SET_HASH_ID" && startState != null && value != startState
            }
        }

        // Ids of mutable components flagged awaitStateChange, sorted, whose edits put the view
        // model into awaitingStateChange.
        val componentsToAwaitStateChange = flattenedComponents
            .mapNotNull { it.asModel()?.let { model -> model as? BaseMutableUIComponent }?.takeIf { it.awaitStateChange }?.id }
            .toSortedSet()

        // The ids are only added to the transformer's set here, so ids from earlier responses stay
        // in it.
        debouncingStateTransformer.awaitStateChangeComponentKeys.addAll(componentsToAwaitStateChange)

        return this.copyBase(
            templatedView = response,
            componentStates = copyOfComponentStates + mapOf("COMPONENT_SET_HASH_ID" to currentContentHashString),
            componentSets = componentSets,
            viewName = response().viewName,
            shouldUpdateOnComponentStateChange = shouldUpdateOnSStateChange,
            componentsToAwaitStateChange = componentsToAwaitStateChange,
            awaitingStateChange = false,
        )
    }

    /**
     * Clears errors, then turns every state, including the hash entry, into GraphQL inputs keyed
     * by its component id.
     */
    fun parseToKoruState(): List<KeyedTypedValueInput> {
        setState {
            copyBase(
                errors = KoruErrors(emptyList()),
            )
        }
        return withState(this) { state ->
            state.componentStates.flatMap { (key, value) ->
                value.toGraphQLComponentState(key)
            }
        }
    }

    /**
     * Called with the current state for each top-level component of each set; the default leaves
     * the component unchanged.
     */
    open fun extractSpecialModels(state: T, component: KoruSDUIComponent): KoruSDUIComponent = component

    inner class ComponentStateDelegate<U : KoruSDUIComponentState>(
        private val componentId: String,
    ) {
        /**
         * The cast is unchecked, so a state of the wrong type only fails where the caller uses it.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): U? {
            return withState(this@KoruSDUIViewModel) { state ->
                state.componentStates[componentId] as U?
            }
        }

        /**
         * Writes are dropped while awaitingStateChange is true; null removes the entry, and each
         * write marks the id as touched.
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: U?) {
            withState(this@KoruSDUIViewModel) { state ->
                if (!state.awaitingStateChange) {
                    setState {
                        val newList = if (value != null) {
                            componentStates + (componentId to value)
                        } else {
                            componentStates - componentId
                        }

                        this.copyBase(
                            componentStates = newList,
                            touchedComponents = touchedComponents + componentId,
                            awaitingStateChange = componentId in componentsToAwaitStateChange,
                        )
                    }
                }
            }
        }
    }

    inner class TVABinding(private val componentId: String) {
        /**
         * A value that needs navigation always goes to the handler, while any other value replaces
         * the whole componentStates map with its parameters instead of merging them.
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: TVA) {
            withState(this@KoruSDUIViewModel) { state ->
                if (value.requiresNavigation(state.viewName)) {
                    navigationHandler.navigateTo(value)
                } else {
                    if (!state.awaitingStateChange) {
                        setState {
                            copyBase(
                                awaitingStateChange = componentId in componentsToAwaitStateChange,
                                componentStates = value.parameters,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, with "A" at fetch start, the user's "B" and the server's "C", the current value
     * differs from the start and from "C", so "B" is kept. Had the user not edited it, "A" would
     * match the start and "C" would be written.
     */
    private fun mapState(
        component: KoruSDUIComponent,
        currentState: Map<String, KoruSDUIComponentState>,
    ): Map<String, KoruSDUIComponentState> {
        val copyOfMap = currentState
            .toMutableMap()

        // Apply the component's state updates, keeping values that changed since the fetch started
        component.asMutableModel()?.let { model ->
            model.updateState(copyOfMap.toMutableMap()).forEach { componentState ->
                val originalState = copyOfMap[componentState.key]
                val startState = componentStatesAtFetchStart[componentState.key]
                // A key with no start value or no current value always takes the server's value.
                if (startState == null ||
                    originalState == null ||
                    originalState == startState ||
                    originalState == componentState.value
                ) {
                    copyOfMap[componentState.key] = componentState.value
                }
            }
        }

        // The selection is written under the component's own id, overriding anything updateState
        // put there.
        if (component is KoruSDUIComponent.SingleSelectNavigation) {
            copyOfMap[component.id()] = KoruSDUIComponentState.ComputedString(component.model.selectedComponent)
        } else if (component is KoruSDUIComponent.TreeNavigation) {
            // When no option is selected, the map is left as it was.
            component.model.options.find { it.isSelected }
                ?.apply { copyOfMap[component.id()] = KoruSDUIComponentState.ComputedString(this.id) }
        }

        return copyOfMap.toMap()
    }
}
