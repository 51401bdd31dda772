/*
 * Holds a server-driven tree-navigation component: its identity, name and label, the selectable
 * options, an optional return target, the display contexts it supports, and an error. Equality,
 * hashing and toString are written by hand over every constructor property, so two models built
 * from the same values compare equal, as with a data class. The two lateinit bindings lie outside
 * that equality and must be assigned before they are read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

class TreeNavigationModel(
    override val id: String,
    val name: String,
    override val label: String,
    val options: List<Option>,
    val returnTo: TVA?,
    private val supportedContexts: List<KoruSDUIDisplayContext> = listOf(
        KoruSDUIDisplayContext.List, KoruSDUIDisplayContext.Chip
    ),
    private val serverChangedValue: Boolean = false,
    private val error: ErrorModel?
) : UIComponent {

    /**
     * Compares the constructor properties one by one and leaves out the bindings, so models with
     * different bindings still compare equal; options relies on List equality and therefore on
     * Option.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreeNavigationModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (label != other.label) return false
        if (options != other.options) return false
        if (returnTo != other.returnTo) return false
        if (supportedContexts != other.supportedContexts) return false
        if (serverChangedValue != other.serverChangedValue) return false
        if (error != other.error) return false

        return true
    }

    /**
     * Combines the same properties as equals with the multiply-by-31 scheme, so equal models hash
     * equally; a null returnTo or error adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + (returnTo?.hashCode() ?: 0)
        result = 31 * result + supportedContexts.hashCode()
        result = 31 * result + serverChangedValue.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TreeNavigationModel(id=$id, name=$name, label=$label, options=$options, returnTo=$returnTo, supportedContexts=$supportedContexts, serverChangedValue=$serverChangedValue, error=$error)"
    }

    /**
     * Assigned after construction. Reading it before then throws, and it is left out of equals,
     * hashCode and toString.
     */
    lateinit var binding: KoruSDUIViewModel.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>
    lateinit var tvaBinding: KoruSDUIViewModel.TVABinding

    /**
     * One entry in the list; tva is private, so outside code sees it only through equals, hashCode
     * and toString.
     */
    class Option(
        val id: String,
        val label: String,
        val isSelected: Boolean,
        val expandable: Boolean,
        private val tva: TVA?,
        val count: Int
    ) {

        /**
         * Two options are equal only when all six fields match, so a change to isSelected or count
         * alone makes the options, and the enclosing models, differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Option) return false

            if (id != other.id) return false
            if (label != other.label) return false
            if (isSelected != other.isSelected) return false
            if (expandable != other.expandable) return false
            if (tva != other.tva) return false
            if (count != other.count) return false

            return true
        }

        /**
         * Uses the same six fields as equals; count.hashCode() is the Int value itself.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + expandable.hashCode()
            result = 31 * result + (tva?.hashCode() ?: 0)
            result = 31 * result + count.hashCode()
            return result
        }

        override fun toString(): String {
            return "Option(id=$id, label=$label, isSelected=$isSelected, expandable=$expandable, tva=$tva, count=$count)"
        }
    }
}
