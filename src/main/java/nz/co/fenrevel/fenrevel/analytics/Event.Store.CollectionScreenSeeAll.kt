package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a store collection's see-all action, keyed by store and collection.
 */
data class CollectionScreenSeeAll(
    // The store ID as which feature group and store belongs to
    val storeId: String,
    // The name of the collection
    val storeCollectionType: String
) : Event()
