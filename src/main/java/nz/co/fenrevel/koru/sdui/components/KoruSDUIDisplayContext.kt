/*
 * The three display contexts: list, chip or gallery.
 */
package nz.co.fenrevel.koru.sdui.components

enum class KoruSDUIDisplayContext {
    List,
    Chip,
    Gallery
}
