/*
 * Presents a listing template's attributes as input views, filling empty ones from server
 * suggestions first. If every filtered attribute already has a value, onViewCreated shows them
 * directly. Otherwise loadSuggestedAttribute initializes the template on an IO thread, fetches
 * suggestions, and autocompletes each template attribute with a strategy from the factory. It then
 * shows the result on the main thread. showAttributes maps each attribute to an AttributeType
 * through buildAttribute, and the lazily read template and the single suggestions subscription are
 * the shared state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.fieldFilteredAttributes
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.AttributeStrategyFactory
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.AttributesAutocompleter
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.AttributesSuggestionsRepository
import nz.co.fenrevel.wrapper.model.AttributeAutocompleteSuggestion

class AttributesPresenter(
    private val listingTemplateManager: ListingTemplateManager,
    private val attributesAutocompleter: AttributesAutocompleter,
    private val autocompleteStrategyFactory: AttributeStrategyFactory,
    private val attributesSuggestionsRepository: AttributesSuggestionsRepository
) : MVPPresenter<AttributesPresenter.AttributesView>() {

    interface AttributesView : MVPView {
        fun addAttributeView(type: AttributeType, attribute: Attribute)

        fun showAttributes(attributes: List<Attribute>)

        /**
         * @return True if all views are correct
         */
        fun validateViews(): Boolean
        fun handleApiError(tag: String, error: Throwable)
        fun moveToNextPage()
    }

    /**
     * Read from the manager on first access only; every later use, including after reloading
     * suggestions, works on this same template object.
     */
    private val listingTemplate: ListingTemplate by lazy {
        listingTemplateManager.getListingTemplate()
    }

    /**
     * Holds the in-flight suggestions request so it can be cancelled on reload or in onDestroy.
     */
    private var suggestionsDisposable: Disposable? = null

    fun onViewCreated() {
        val attributes = listingTemplate.fieldFilteredAttributes()

        // Skip suggestions when every attribute already has a value
        if (attributes.all { it.value != null }) {
            showAttributes(attributes)
        } else {
            loadSuggestedAttribute()
        }
    }

    fun buildAttribute(attribute: Attribute) {
        // Throws IllegalArgumentException when no view is attached, so attributes must only be
        // built while a view is present.
        requireNotNull(view)
        val hasOptions = attribute.options.isNotEmpty()

        // Branch order decides the type: options beat the declared type, and units are checked
        // before plain numbers, so an integer with units ["kg"] becomes INTEGER_WITH_UNITS while
        // one with no units becomes INTEGER.
        val inputType = when {
            hasOptions -> AttributeType.LIST
            attribute.type == Attribute.TYPE_STRING -> AttributeType.TEXT
            attribute.type == Attribute.TYPE_INTEGER && attribute.units.isNotEmpty() -> AttributeType.INTEGER_WITH_UNITS
            attribute.type == Attribute.TYPE_DECIMAL && attribute.units.isNotEmpty() -> AttributeType.DECIMAL_WITH_UNITS
            attribute.type == Attribute.TYPE_INTEGER -> AttributeType.INTEGER
            attribute.type == Attribute.TYPE_DECIMAL -> AttributeType.DECIMAL
            else -> AttributeType.UNSUPPORTED
        }
        // Unsupported attributes get no view and are skipped without notice.
        if (inputType != AttributeType.UNSUPPORTED) {
            view?.addAttributeView(inputType, attribute)
        }
    }

    fun validate() {
        val views = view
        // Comparing with true treats a detached view as failed validation, so no navigation
        // happens.
        if (views?.validateViews() == true) {
            view?.moveToNextPage()
        }
    }

    fun loadSuggestedAttribute() {
        // Cancelling the previous request means only the latest result updates the view.
        suggestionsDisposable?.dispose()
        suggestionsDisposable = listingTemplateManager.initializeListingTemplateAsync()
            .flatMap { template ->
                attributesSuggestionsRepository.retrieveAttributeSuggestion(template)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ suggestions ->
                if (suggestions != null) {
                    val filteredSuggestions = filterAttributesSuggestions(suggestions)
                    listingTemplate.attributes.forEach { attr ->
                        val attributeSuggestion = filteredSuggestions.firstOrNull { it.name == attr.name }
                        // Attributes with no matching suggestion pass null to the strategy
                        // factory, which picks their autocomplete type together with the template
                        // title.
                        val attributeType =
                            autocompleteStrategyFactory.getAttributeStrategyType(
                                attributeSuggestion,
                                listingTemplate.title
                            )
                        attributesAutocompleter.autocomplete(attr, attributeType)
                    }
                    view?.showAttributes(listingTemplate.fieldFilteredAttributes())
                }
            }, { error ->
                view?.handleApiError(AttributesPresenter::class.toString(), error)
                // Attributes are still shown after an error, so the form appears without
                // suggestions.
                view?.showAttributes(listingTemplate.fieldFilteredAttributes())
            })
    }

    fun showAttributes(attributes: List<Attribute>) {
        attributes.forEach { attribute ->
            buildAttribute(attribute)
        }
    }

    /**
     * Keeps only each suggestion's rank-1 entry: one with ranks 2 and 1 keeps the rank-1 entry,
     * and one with no rank-1 entry is dropped before name matching.
     */
    private fun filterAttributesSuggestions(list: List<AttributeAutocompleteSuggestion>) =
        list.map { attributeSuggestion ->
            SuggestedAttribute(
                attributeSuggestion.displayName,
                attributeSuggestion.name,
                attributeSuggestion.suggestions.firstOrNull { it.rank == 1 })
        }.filter { it.suggestion != null }

    enum class AttributeType {
        UNSUPPORTED, LIST, TEXT, INTEGER, DECIMAL, INTEGER_WITH_UNITS, DECIMAL_WITH_UNITS
    }

    override fun onDestroy() {
        // Disposing stops a pending request so its callbacks cannot reach a destroyed view.
        suggestionsDisposable?.dispose()
    }
}
