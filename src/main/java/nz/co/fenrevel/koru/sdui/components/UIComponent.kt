package nz.co.fenrevel.koru.sdui.components

/**
 * The parent interface for all other widgets. It provides basic functionality.
 * Is in itself not very useful in itself, as it represents the minimal feature set for a widget.
 */
interface UIComponent {
    /**
     * The component's identifier.
     */
    val id: String
    val label: String
}
