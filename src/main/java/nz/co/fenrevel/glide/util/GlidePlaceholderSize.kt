package nz.co.fenrevel.glide.util

/**
 * Which set of category placeholders an image gets: the full-size ones, or the small ones for
 * small cards.
 */
enum class GlidePlaceholderSize {
    DEFAULT,
    SMALL,
}
