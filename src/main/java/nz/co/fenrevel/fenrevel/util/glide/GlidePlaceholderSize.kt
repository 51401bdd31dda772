/*
 * Chooses between the normal and small set of category placeholder images.
 */
package nz.co.fenrevel.fenrevel.util.glide

enum class GlidePlaceholderSize {
    DEFAULT,
    SMALL
}
