package nz.co.fenrevel.koru.sdui.components

/**
 * Break a template into ComponentSets specified by viewName.
 */
interface TemplatedView {
    /**
     * Returns the component sets this template is split into.
     */
    fun componentSets(): List<ComponentSet>
    val viewName: String
}
