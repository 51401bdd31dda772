/*
 * Snapshot of a server-driven location input, holding its display fields, the selected location,
 * its validity and its first error. updateState writes the input's current text into the shared
 * component-state map under its id, or drops that entry when there is no text. binding links the
 * model to the view model's state for the same id and must be assigned before it is read. equals,
 * hashCode and toString cover every constructor property, so two models with equal property values
 * compare equal.
 */
package nz.co.fenrevel.koru.sdui.components.locationInput

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.components.navigation.singleselectnavigation.SingleSelectNavigationModel
import nz.co.fenrevel.koru.sdui.repository.delivery.LocationModel
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType

@Instrumented
class LocationInputModel(
    override val id: String,
    val header: String?,
    private val value: String?,
    val isEnabled: Boolean,
    private val isRequired: Boolean,
    val placeholder: String?,
    private val tooltip: String?,
    val iconType: IconType?,
    val currentSelectedLocation: LocationModel?,
    override val awaitStateChange: Boolean,
    override val label: String,
    private val serverChangedValue: Boolean,
    override val error: ErrorModel?,
    private val singleSelectNavigationModel: SingleSelectNavigationModel? = null,
    private val isValid: Boolean? = null
) : MutableUIComponent<KoruSDUIComponentState.ComputedString>,
    ValidatableUIComponent {
    /**
     * Returns the server-supplied validity unchanged, including null when none was supplied.
     */
    override fun isValid(): Boolean? = isValid

    /**
     * Assigned by createModel right after construction. Reading it earlier throws
     * UninitializedPropertyAccessException. It is left out of equals and hashCode.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>
    /**
     * Only the List display context is declared as supported.
     */
    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    /**
     * Builds a new map and leaves the argument untouched. For example, given {a=X}, id "b" and
     * value "abc", the result is {a=X, b=ComputedString("abc")}. With a null value the result is
     * {a=X}.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        return componentStates.toMutableMap().apply {
            if (value != null) {
                put(id, KoruSDUIComponentState.ComputedString(value))
            } else {
                // A null value removes any earlier entry for this id, so no stale string stays in
                // the map.
                remove(id)
            }
        }.toMap()
    }

    /**
     * Private fields such as value and tooltip are included, so logged output shows them.
     */
    override fun toString(): String {
        return "LocationInputModel(" +
            "id=$id, " +
            "header=$header, " +
            "value=$value, " +
            "isEnabled=$isEnabled, " +
            "isRequired=$isRequired, " +
            "placeholder=$placeholder, " +
            "tooltip=$tooltip, " +
            "iconType=$iconType, " +
            "currentSelectedLocation=$currentSelectedLocation, " +
            "awaitStateChange=$awaitStateChange, " +
            "label=$label, " +
            "serverChangedValue=$serverChangedValue, " +
            "error=$error, " +
            "singleSelectNavigationModel=$singleSelectNavigationModel, " +
            "isValid=$isValid)"
    }

    /**
     * Compares all fifteen constructor properties in declaration order and returns false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LocationInputModel) return false

        if (id != other.id) return false
        if (header != other.header) return false
        if (value != other.value) return false
        if (isEnabled != other.isEnabled) return false
        if (isRequired != other.isRequired) return false
        if (placeholder != other.placeholder) return false
        if (tooltip != other.tooltip) return false
        if (iconType != other.iconType) return false
        if (currentSelectedLocation != other.currentSelectedLocation) return false
        if (awaitStateChange != other.awaitStateChange) return false
        if (label != other.label) return false
        if (serverChangedValue != other.serverChangedValue) return false
        if (error != other.error) return false
        if (singleSelectNavigationModel != other.singleSelectNavigationModel) return false
        if (isValid != other.isValid) return false

        return true
    }

    /**
     * Folds the same properties that equals compares, using the multiply-by-31 scheme with nulls
     * contributing 0, so equal models produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        result = 31 * result + (iconType?.hashCode() ?: 0)
        result = 31 * result + (currentSelectedLocation?.hashCode() ?: 0)
        result = 31 * result + awaitStateChange.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + serverChangedValue.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (singleSelectNavigationModel?.hashCode() ?: 0)
        result = 31 * result + (isValid?.hashCode() ?: 0)
        return result
    }
}
