/*
 * Events fed to CustomCostState.reduce. They cover page visibility, load results and validation
 * requests, plus per-option cost edits, description edits and deletions keyed by the option's
 * integer id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model

sealed class CustomCostEvent {
    object PageVisible : CustomCostEvent()
    object RequestValidation : CustomCostEvent()
    object OnNewOptionAdded : CustomCostEvent()
    /**
     * Carries the full option list that replaces the current one when reduced.
     */
    class Loaded(val options: List<CustomShippingOption>) : CustomCostEvent()
    class OnCostTextChange(val optionId: Int, val newCost: String) : CustomCostEvent()
    class OnDescriptionTextChange(val optionId: Int, val newDescription: String) : CustomCostEvent()
    class OnOptionDeleted(val optionId: Int) : CustomCostEvent()
}
