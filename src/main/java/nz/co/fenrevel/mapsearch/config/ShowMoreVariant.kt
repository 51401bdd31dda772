/*
 * Names three show-more variants: a control and two alternatives.
 */
package nz.co.fenrevel.mapsearch.config

enum class ShowMoreVariant { Control, VariantA, VariantB }
