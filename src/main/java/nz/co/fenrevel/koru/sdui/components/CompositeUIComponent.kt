/*
 * A UI component holding child components, which is not a parent by default.
 */
package nz.co.fenrevel.koru.sdui.components

interface CompositeUIComponent : UIComponent {
    val components: List<KoruSDUIComponent>

    val isParentUIComponent: Boolean get() = false
}
