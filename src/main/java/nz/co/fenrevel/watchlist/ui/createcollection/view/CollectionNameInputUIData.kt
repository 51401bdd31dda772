package nz.co.fenrevel.watchlist.ui.createcollection.view

/**
 * The name a collection was created or renamed with.
 */
data class CollectionNameInputUIData(
    val name: String
)
