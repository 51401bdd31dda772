/*
 * Builds an ErrorModel from an optional GraphQL error fragment, copying its fields and setting
 * visibility from the view model's touched components.
 */
package nz.co.fenrevel.koru.sdui.factory

import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.koru.fragment.KoruSDUIErrorFragment
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun KoruSDUIErrorFragment?.createErrorModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
    componentId: String
): ErrorModel? = when (this) {
    null -> null
    else -> ErrorModel(
        field = field,
        message = message,
        errorId = errorId,
        messageParameters = messageParameters.associate { it.key to it.value },
        userMessageTemplate = userMessageTemplate,
        userMessage = userMessage,
        canBeDisplayed = withState(viewModel) {
            // The error can be displayed only once componentId is in touchedComponents; until then
            // canBeDisplayed is false.
            it.touchedComponents.contains(componentId)
        }
    )
}
