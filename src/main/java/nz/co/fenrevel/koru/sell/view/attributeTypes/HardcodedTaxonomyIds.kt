/*
 * Enum of the lowercase taxonomy id strings, each read through rawValue.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

@Suppress("UndocumentedPublicProperty")
enum class HardcodedTaxonomyIds(val rawValue: String) {
    METHOD("method"),
    CATEGORY("category"),
}
