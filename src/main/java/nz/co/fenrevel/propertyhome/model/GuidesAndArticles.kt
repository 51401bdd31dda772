package nz.co.fenrevel.propertyhome.model

/**
 * The property home page's guides and articles section: its title and its articles.
 */
data class GuidesAndArticles(
    val title: String,
    val articles: List<Article>,
)
