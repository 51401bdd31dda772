/*
 * Describes a shipping options input for a server-driven UI screen and writes its delivery option
 * states into the shared component state map. The screen's shared state flows in through
 * updateState, which returns a new map. That map holds this component's entry only while value is
 * non-null. Equality, hashing and text form cover every constructor value, so two models with the
 * same inputs count as equal.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

@Instrumented
class ShippingOptionsInputModel(
    override val id: String,
    isEnabled: Boolean,
    private var isRequired: Boolean,
    private val value: String?,
    val childComponentValues: List<DeliveryOptionsState> = emptyList(),
    override val label: String,
    private val serverChangedValue: Boolean,
    override val error: ErrorModel?,
    override val awaitStateChange: Boolean = false
) : MutableUIComponent<KoruSDUIComponentState.DeliveryOptionsValue> {

    /**
     * Readable from outside but only assignable inside this class; the init block copies the
     * constructor argument into it.
     */
    var isEnabled: Boolean
        private set

    init {
        this.isEnabled = isEnabled
    }

    /**
     * Nothing in this class assigns it, so the owner must set it before any read, or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.DeliveryOptionsValue>

    /**
     * Only the List display context is declared as supported.
     */
    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    /**
     * Builds a copy and leaves the input map unchanged. With value "a", the entry for id becomes
     * DeliveryOptionsValue(childComponentValues), whatever value holds. With value null, that
     * entry is removed and all other entries are kept.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        val stateMap = componentStates.toMutableMap()
        value?.let {
            stateMap.put(this.id, KoruSDUIComponentState.DeliveryOptionsValue(childComponentValues))
        } ?: run {
            stateMap.remove(this.id)
        }
        return stateMap.toMap()
    }

    /**
     * Compares every constructor value, including the private ones; any field added here must also
     * be added to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingOptionsInputModel) return false

        if (id != other.id) return false
        if (isEnabled != other.isEnabled) return false
        if (isRequired != other.isRequired) return false
        if (value != other.value) return false
        if (childComponentValues != other.childComponentValues) return false
        if (label != other.label) return false
        if (serverChangedValue != other.serverChangedValue) return false
        if (error != other.error) return false
        if (awaitStateChange != other.awaitStateChange) return false

        return true
    }

    /**
     * Folds each field in with a multiplier of 31, and null fields count as 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + childComponentValues.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + serverChangedValue.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + awaitStateChange.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShippingOptionsInputModel(id=" + id + ", isEnabled=" + isEnabled + ", isRequired=" + isRequired +
            ", value=" + value + ", childComponentValues=" + childComponentValues + ", label=" + label +
            ", serverChangedValue=" + serverChangedValue + ", error=" + error + ", awaitStateChange=" +
            awaitStateChange + ")"
    }
}
