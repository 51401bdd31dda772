package nz.co.fenrevel.watchlist.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CancellationException
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository

/**
 * Reads what an invite token opens: a member already in the collection goes straight to it, anyone
 * else sees the join sheet with the summary (which also tells a failed lookup apart).
 */
@Instrumented
class CollectionInviteUseCase(private val collectionsRepository: CollectionsRepository) {

    suspend fun processInvite(inviteToken: String): CollectionInviteResult =
        try {
            val summary = collectionsRepository.getShareSummary(inviteToken)
            val collection = summary.collection
            if (summary.success && collection != null && collection.isMember) {
                CollectionInviteResult.NavigateToCollection(collection.collectionId)
            } else {
                CollectionInviteResult.ShowBottomSheet(summary)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            CollectionInviteResult.Error(e)
        }
}
