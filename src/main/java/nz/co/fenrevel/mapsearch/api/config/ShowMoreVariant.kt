/*
 * The three Show More variants; any unmatched config value resolves to Control.
 */
package nz.co.fenrevel.mapsearch.api.config

enum class ShowMoreVariant {
    Control,
    VariantA,
    VariantB,
}
