/*
 * Sets out the events that the suggestion state carries in its event field.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

sealed class SuggestionUIEvent {
    /**
     * The default event, meaning there is nothing to handle.
     */
    data object None : SuggestionUIEvent()
    data object ShowGenericError : SuggestionUIEvent()
    data class OpenHomeownerLDP(val propertyId: String) : SuggestionUIEvent()
    data class OpenSoldLDP(val propertyId: String) : SuggestionUIEvent()
}
