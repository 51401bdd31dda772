package nz.co.fenrevel.propertyhome.model

/**
 * A guide or article linked from the property home page.
 */
data class Article(
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String?,
)
