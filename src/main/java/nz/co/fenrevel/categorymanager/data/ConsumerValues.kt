package nz.co.fenrevel.categorymanager.data

/**
 * The consumer key and secret the category download is signed with.
 */
data class ConsumerValues(
    val key: String,
    val secret: String,
)
