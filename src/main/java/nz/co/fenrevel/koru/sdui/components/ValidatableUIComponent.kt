/*
 * A UI component that reports its validity; isValid may return null.
 */
package nz.co.fenrevel.koru.sdui.components

interface ValidatableUIComponent : UIComponent {
    fun isValid(): Boolean?
}
