/*
 * A stateful component that maps component states to updated ones and reports errors.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState

interface MutableUIComponent<Binding : KoruSDUIComponentState> : BaseMutableUIComponent {
    val error: ErrorModel?
    fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState>
    /**
     * True on failed validation, a set error or any erring mutable child; a null isValid passes.
     */
    fun hasError(): Boolean = when {
        this is ValidatableUIComponent && isValid() == false -> true
        error != null -> true
        this is CompositeUIComponent -> {
            components.any { (it as? MutableUIComponent<*>)?.hasError() == true }
        }
        else -> false
    }
}
