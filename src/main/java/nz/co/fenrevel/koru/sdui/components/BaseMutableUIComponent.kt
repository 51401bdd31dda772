/*
 * A UI component with mutable state, flagging whether to await changes.
 */
package nz.co.fenrevel.koru.sdui.components

interface BaseMutableUIComponent : UIComponent {
    val awaitStateChange: Boolean
}
