/*
 * Converts a single-select input fragment into a SingleSelectModel and binds it to view-model
 * state by component id. Basic options become plain key and display-name pairs. Detailed options
 * also carry a subtitle and nested components, which are built through the extractModelsFrom
 * callback. The model copies the component's current value, flags and presentation fields, plus a
 * model for at most one error. The binding is set only in createModel, so toModel alone returns a
 * model with no binding.
 */
package nz.co.fenrevel.koru.sdui.components.singleselect

import com.apollographql.apollo.api.Fragment
import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

internal fun KoruSDUISingleSelectInputComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
    extractModelsFrom: (components: List<Fragment.Data>) -> List<KoruSDUIComponent>,
): SingleSelectModel = toModel(this, viewModel, extractModelsFrom).apply {
    // The binding is attached after construction and is keyed by the same id that the model
    // carries.
    binding = viewModel.ComponentStateDelegate(id)
}

private fun toModel(
    component: KoruSDUISingleSelectInputComponentFragment,
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
    extractModelsFrom: (components: List<Fragment.Data>) -> List<KoruSDUIComponent>,
): SingleSelectModel {
    // A null inputOptions list gives an empty list. Options that are neither basic nor detailed
    // are dropped by mapNotNull.
    val options = component.inputOptions?.mapNotNull { option ->
        when {
            // The basic form is checked first. If an option carries both forms, its display name
            // comes from the basic form, while its components and subtitle still come from the
            // detailed form.
            option.value.onBasicSelectInputOption != null -> {
                option.key to option.value.onBasicSelectInputOption!!.displayName
            }

            option.value.onDetailedSelectInputOption != null -> {
                option.key to option.value.onDetailedSelectInputOption!!.displayName
            }

            else -> null
        }?.let { (key, value) ->
            SingleSelectModel.Option(
                key = key,
                value = value,
                components = if (option.value.onDetailedSelectInputOption != null) {
                    // Only nested shipping-options fragments are kept; every other kind of nested
                    // component is dropped before extractModelsFrom builds the models.
                    val subComponents = option.value.onDetailedSelectInputOption!!.components.flatMap {
                        listOfNotNull(
                            it.koruSDUIShippingOptionsInputComponentFragment,
                        )
                    }
                    extractModelsFrom(
                        subComponents,
                    )
                } else {
                    listOf()
                },
                additionalInfo = if (option.value.onDetailedSelectInputOption != null) {
                    option.value.onDetailedSelectInputOption!!.subtitle
                } else {
                    null
                },
            )
        }
    } ?: listOf()
    // The value is taken from state.strValue. Only the first error in the list becomes the model's
    // error, and a missing list leaves the error to createErrorModel's null receiver.
    return SingleSelectModel(
        id = component.id,
        value = component.state.strValue,
        isEnabled = component.isEnabled,
        isRequired = component.isRequired,
        options = options,
        label = component.label,
        placeholder = component.placeholder,
        tooltip = component.tooltip,
        displayComponent = component.displayComponent,
        iconType = component.iconType,
        serverChangedValue = component.state.serverChangedState,
        awaitStateChange = component.awaitStateChange,
        error = component.state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(viewModel, component.id),
    )
}
