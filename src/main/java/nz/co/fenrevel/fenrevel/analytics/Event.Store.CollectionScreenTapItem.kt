package nz.co.fenrevel.fenrevel.analytics

/**
 * Records tapping one item in a store collection, identified by its position.
 */
data class CollectionScreenTapItem(
    // The store ID as which feature group and store belongs to
    val storeId: String,
    // The name of the collection which contains the tapped item
    val storeCollectionType: String,
    // The location of the tapped item inside the collection
    val storeCollectionItemPosition: Int
) : Event()
