/*
 * Holds a server-driven single-select navigation component: its identity, label, selected
 * component, options and error. Each nested Option carries an id, a label, a count and an optional
 * destination. Equality, hashing and text form are written by hand over every constructor
 * property, so two models are equal exactly when all of them match. tvaBinding is left out of all
 * three.
 */
package nz.co.fenrevel.koru.sdui.components.singleselectnavigation

import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.TVA
import nz.co.fenrevel.koru.sdui.components.UIComponent
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

class SingleSelectNavigationModel(
    override val id: String,
    override val label: String,
    val selectedComponent: String,
    val options: List<Option>,
    private val baseDestination: KoruSDUISingleSelectNavigationComponentFragment.BaseDestination?,
    private val supportedContexts: List<KoruSDUIDisplayContext> = listOf(
        KoruSDUIDisplayContext.Chip,
        KoruSDUIDisplayContext.List
    ),
    private val serverChangedValue: Boolean,
    val error: ErrorModel?
) : UIComponent {
    /**
     * This has no value until it is assigned after construction, and reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvaBinding: KoruSDUIViewModel<KoruSDUIState>.TVABinding

    class Option(
        val id: String,
        val label: String,
        val count: Int,
        val destinationTVA: TVA?
    ) {
        /**
         * Uses value equality over all four fields, so two options with the same label but a
         * different id or count are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Option) return false

            if (id != other.id) return false
            if (label != other.label) return false
            if (count != other.count) return false
            if (destinationTVA != other.destinationTVA) return false

            return true
        }

        /**
         * Combines the same fields as equals using the 31 multiplier, with a null destination
         * adding 0, so equal options hash alike.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + count.hashCode()
            result = 31 * result + (destinationTVA?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Option(id=$id, label=$label, count=$count, destinationTVA=$destinationTVA)"
        }
    }

    /**
     * Private fields are compared too, so models with equal public data but a different
     * baseDestination or serverChangedValue are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleSelectNavigationModel) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (selectedComponent != other.selectedComponent) return false
        // List equality compares options pairwise and in order through Option.equals, so
        // reordering the options makes the models differ.
        if (options != other.options) return false
        if (baseDestination != other.baseDestination) return false
        if (supportedContexts != other.supportedContexts) return false
        if (serverChangedValue != other.serverChangedValue) return false
        if (error != other.error) return false

        return true
    }

    /**
     * Follows equals field by field, so equal models get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + selectedComponent.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + (baseDestination?.hashCode() ?: 0)
        result = 31 * result + supportedContexts.hashCode()
        result = 31 * result + serverChangedValue.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SingleSelectNavigationModel(id=$id, label=$label, selectedComponent=$selectedComponent, options=$options, baseDestination=$baseDestination, supportedContexts=$supportedContexts, serverChangedValue=$serverChangedValue, error=$error)"
    }
}
