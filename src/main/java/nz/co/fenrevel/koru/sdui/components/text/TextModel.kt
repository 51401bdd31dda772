/*
 * Holds one text input's display data and keeps its entry in the shared component-state map.
 * updateState writes the model's own value into that map under its id, or removes the id when the
 * value is null or empty. deriveStringInputState wraps typed text in the same StringInput type,
 * giving null for empty text.
 */
package nz.co.fenrevel.koru.sdui.components.text

import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState.StringInput
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType

public data class TextModel(
    override val id: String,
    val value: String?,
    val isEnabled: Boolean,
    private val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    val isMultiline: Boolean,
    private val minLength: Int,
    val maxLength: Int,
    val tooltip: String?,
    private var iconType: IconType?,
    private val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?,
    private val isValid: Boolean?
) : MutableUIComponent<StringInput>,
    ValidatableUIComponent{

    private val supportedContexts: List<KoruSDUIDisplayContext> =
        listOf(KoruSDUIDisplayContext.List)

    /**
     * Returns the constructor flag unchanged, so a null from the server state passes through as
     * null.
     */
    override fun isValid(): Boolean? = isValid

    /**
     * Example: "" gives null and "ab" gives StringInput("ab"), whatever isRequired is.
     */
    public fun deriveStringInputState(newText: String): StringInput?{
        if(newText.isEmpty()) return null

        val stringInput = StringInput(newText)

        if (!isRequired && newText.isEmpty()) return null
        return stringInput
    }

    /**
     * Set by createModel right after construction; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<StringInput>

    /**
     * Works on a copy and returns a new map, leaving the caller's map untouched. Example: with id
     * "a", value "hi" sets entry "a" to StringInput("hi"), while a null or "" value drops "a".
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        val mutableComponentStates = componentStates.toMutableMap()
        val value = this.value
        if (!value.isNullOrEmpty()) {
            mutableComponentStates[this.id] = StringInput(value)
        } else mutableComponentStates.remove(this.id)
        return mutableComponentStates.toMap()
    }
}
