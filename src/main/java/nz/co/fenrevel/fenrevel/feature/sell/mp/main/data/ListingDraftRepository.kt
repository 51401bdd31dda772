/*
 * Saves, reads and deletes one listing draft, and get may return null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

interface ListingDraftRepository {
    suspend fun update(
        pref: ListingDraft,
        withUpdatedTimestamp: Boolean,
    )

    suspend fun get(): ListingDraft?

    suspend fun delete()
}
