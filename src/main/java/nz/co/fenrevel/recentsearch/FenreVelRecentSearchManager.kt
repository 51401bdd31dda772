/*
 * Keeps a signed-in member's or anonymous user's recent searches in a Room database and caches
 * them in memory. loadRecentSearchList subscribes to a DAO Flowable chosen by session state. Each
 * emission replaces recentSearchesList, and the same Flowable is exposed through
 * getRecentSearchesFlowable. Reads go through getRecentSearchList, which falls back to a blocking
 * first emission when nothing is cached, so callers run it off the calling thread on the io
 * scheduler or ioDispatcher. Saves update an equal cached entry or insert a new row, removals and
 * pruning also delete the image files that rows point to, and resetLocalRecentSearches forces the
 * next read to reload.
 */
package nz.co.fenrevel.recentsearch

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.sql.SQLException
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearch
import nz.co.fenrevel.recentsearch.data.room.RecentSearchDatabase
import nz.co.fenrevel.recentsearch.data.room.dao.RecentSearchDao
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchEntity
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchWithCategory
import nz.co.fenrevel.session.api.SessionManager

/**
 * Manages RecentSearch instances using a Room database reference.
 */
@Instrumented
class FenreVelRecentSearchManager(
    private val sessionManager: SessionManager,
    private val database: RecentSearchDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : RecentSearchManager {

    /**
     * Obtained once, and every read and write in this class goes through it.
     */
    private val recentSearchesDao: RecentSearchDao = database.recentSearchDao()
    /**
     * Latest list from the live subscription. It is null until the first emission arrives or after
     * a reset, and while null the next read queries the database.
     */
    private var recentSearchesList: List<RecentSearch<*>>? = null
    /**
     * Stays null until loadRecentSearchList first runs, so getRecentSearchesFlowable can return
     * null.
     */
    private var recentSearchesFlowable: Flowable<List<RecentSearch<*>>>? =
        null

    override fun getRecentSearchesFlowable() = recentSearchesFlowable

    /**
     * Live subscription that keeps recentSearchesList current. It is disposed before each reload,
     * on reset and at the start of a merge.
     */
    private var subscription: Disposable? = null

    /**
     * Deferred to the io scheduler because getRecentSearchList may block while it waits for the
     * database.
     */
    override fun getAllRecentSearches(): Observable<List<RecentSearch<*>>> =
        Observable.fromCallable {
            getRecentSearchList()
        }.subscribeOn(Schedulers.io())

    /**
     * Returns the cached recent searches, loading them from the database (blocking) if not cached.
     */
    private fun getRecentSearchList(): List<RecentSearch<*>> =
        recentSearchesList ?: loadRecentSearchList().blockingFirst()

    override suspend fun saveRecentSearch(recentSearch: RecentSearch<*>) =
        save(recentSearch)

    /**
     * Emits whether exactly one row was deleted. The delete runs on the io scheduler once
     * subscribed.
     */
    override fun removeRecentSearch(recentSearch: RecentSearch<*>) =
        Observable.fromCallable {
            remove(recentSearch)
        }.subscribeOn(Schedulers.io())

    /**
     * Clearing the cache and disposing the subscription together stops a later emission from
     * refilling it. The next read then reloads using the session state at that moment.
     */
    override fun resetLocalRecentSearches() {
        recentSearchesList = null
        subscription?.dispose()
    }

    /**
     * An existing entry is found by RecentSearch equality through indexOf and is then updated,
     * keeping its id. Otherwise a row is inserted and its generated id is written back to the
     * argument. The insert path returns false only when pruning failed, and the insert still runs.
     * The update path returns true only when exactly one row changed.
     */
    private suspend fun save(newRecentSearch: RecentSearch<*>): Boolean {
        LogUtil.log(Log.DEBUG, TAG, "creating recent search: " + newRecentSearch.title)
        val currentList = getRecentSearchList()
        val oldRecentSearchIndex = currentList.indexOf(newRecentSearch)
        return if (oldRecentSearchIndex == -1) {
            var success = true
            // Prunes only when the cached list already holds more than 100 entries. For example,
            // with 101 cached the oldest deletable rows go before the insert, while at exactly 100
            // the insert goes ahead without pruning.
            if (getRecentSearchList().size > 100) {
                success = removeOldestRecentSearches()
            }
            // The DAO returns a Long row id, which is narrowed to Int for the model.
            newRecentSearch.id = recentSearchesDao.insert(newRecentSearch.toRoom()).toInt()
            success
        } else {
            val oldRecentSearch = currentList[oldRecentSearchIndex]
            newRecentSearch.id = oldRecentSearch.id
            // Refreshes the modification time to now before the row is rewritten.
            newRecentSearch.dateModified = System.currentTimeMillis()
            val recentSearchEntity = newRecentSearch.toRoom()
            val rowsAffected = recentSearchesDao.update(recentSearchEntity)
            rowsAffected == 1
        }
    }

    private fun remove(recentSearch: RecentSearch<*>): Boolean {
        LogUtil.log(
            Log.DEBUG,
            TAG,
            "deleting recent search: %d (%s)",
            recentSearch.id,
            recentSearch.title
        )
        // A count other than one counts as failure, and in that case the image file is left in
        // place.
        val rowsAffected: Int = recentSearchesDao.delete(recentSearch.toRoom())
        val success = rowsAffected == 1
        if (success) {
            // The file is deleted only after its row is gone, so a failed row delete keeps the
            // file the row still points to.
            recentSearch.imageFilePath?.let { File(it).delete() }
        }
        return success
    }

    /**
     * Removes the oldest recent searches that are available to delete.
     */
    private fun removeOldestRecentSearches(): Boolean {
        // A null memberId selects the anonymous pruning queries in pruneRecentSearches.
        val memberId = sessionManager.memberId
        return try {
            LogUtil.log(Log.DEBUG, TAG, "Deleting oldest recent searches")
            pruneRecentSearches(memberId)
            true
        } catch (e: SQLException) {
            false
        }
    }

    /**
     * Each cached search linked to this favouriteId has the link cleared and is saved on
     * ioDispatcher. Every save is started independently, and its Boolean result is not used.
     */
    override fun unfavouriteAnyLocalRecentSearches(favouriteId: String) {
        getRecentSearchList().forEach {
            if (favouriteId == it.favouriteId) {
                it.favouriteId = null
                rxSingle(ioDispatcher) {
                    save(it)
                }.subscribe()
            }
        }
    }

    /**
     * Disposes the previous cache subscription, then picks the anonymous query when no session is
     * initialised and the member query otherwise, asserting memberId is non-null there. Rows are
     * mapped to models, a new subscription refreshes recentSearchesList on each emission, and the
     * same Flowable is stored for getRecentSearchesFlowable and returned so getRecentSearchList
     * can take its first emission.
     */
    private fun loadRecentSearchList(): Flowable<List<RecentSearch<*>>> {
        LogUtil.log(Log.DEBUG, TAG, "Reading Recent Searches from DB")
        subscription?.dispose()
        val recentSearches: Flowable<List<RecentSearch<*>>> = if (!sessionManager.isSessionInitialised) {
            recentSearchesDao.getAllAnonymousRecentSearches()
        } else {
            recentSearchesDao.getAllRecentSearchesForMember(sessionManager.memberId!!)
        }.map { it.map { it.toRecentSearch() }.toMutableList() }

        subscription = recentSearches.subscribe {
            LogUtil.log(Log.DEBUG, TAG, "recentSearchesList updated")
            recentSearchesList = it
        }
        recentSearchesFlowable = recentSearches
        return recentSearches
    }

    /**
     * On an io thread, moves anonymous rows to memberId, reloads the list, and then in one
     * transaction deletes repeated entries and prunes when more than 100 unique entries remain.
     */
    override fun mergeAnonymousSearches(memberId: String) {
        subscription?.dispose()
        Schedulers.io().scheduleDirect {
            LogUtil.log(
                Log.DEBUG,
                TAG,
                "Merging anonymous search with user searches: %s",
                memberId
            )
            recentSearchesDao.mergeAnonymousRecentSearches(memberId)
            val mergedRecentSearchesFlowable = loadRecentSearchList()
            // Only the first emission is needed to remove duplicates; subscription keeps the
            // reload's cache subscription, so reset or a later reload disposes of that.
            mergedRecentSearchesFlowable.firstOrError().subscribe({ searches ->
                database.runInTransaction {
                    val duplicateRecentSearches = mutableListOf<Any?>()
                    val uniqueRecentSearches = mutableListOf<Any?>()
                    // Uses equals, so the first occurrence is kept and each later equal entry is
                    // deleted. For example, three equal searches keep one and delete two.
                    searches.forEach {
                        // check if it's already in the list
                        if (!uniqueRecentSearches.contains(it)) {
                            // if not, add it
                            uniqueRecentSearches.add(it)
                        } else {
                            // appears multiple times
                            duplicateRecentSearches.add(it)
                        }
                    }
                    if (duplicateRecentSearches.size > 0) {
                        LogUtil.log(
                            Log.DEBUG,
                            TAG,
                            "found %s duplicate(s)",
                            duplicateRecentSearches.size
                        )
                        recentSearchesDao.delete(duplicateRecentSearches.map { (it as RecentSearch<*>).toRoom() })
                    }
                    // Prunes for the memberId passed in, not the current session's member.
                    if (uniqueRecentSearches.size > 100) {
                        pruneRecentSearches(memberId)
                    }
                    LogUtil.log(Log.DEBUG, TAG, "Merging anonymous search successful")
                }
            }, { throw it })
        }
    }

    /**
     * Returns null when no row has this id.
     */
    override suspend fun getRecentSearchForId(id: Int) =
            recentSearchesDao.getRecentSearchForId(id)?.toRecentSearch()

    /**
     * Image paths are read from the oldest deletable rows before those rows are deleted, because
     * the paths are lost once the rows are gone. A null memberId selects the anonymous queries for
     * both steps.
     */
    private fun pruneRecentSearches(memberId: String?) {
        val list = if (memberId == null) {
            recentSearchesDao.getOldestAnonymousDeletableRecentSearches()
        } else {
            recentSearchesDao.getOldestDeletableRecentSearches(memberId)
        }
        list.mapNotNull {
            it.imageFilePath
        }.forEach {
            val file = File(it)
            file.delete()
        }
        if (memberId == null)
            recentSearchesDao.deleteOldestAnonymousRecentSearches()
        else
            recentSearchesDao.deleteOldestRecentSearches(memberId)
    }

    /**
     * Copies the model's fields into the Room entity and converts the epoch-millisecond
     * dateModified into a Date.
     */
    private fun RecentSearch<*>.toRoom(): RecentSearchEntity {
        return RecentSearchEntity(
            id = id,
            category = category,
            memberId = memberId,
            parameterState = parameterState,
            displayState = displayState,
            promotionName = promotionName,
            title = title,
            categoryPath = categoryPath,
            imageFilePath = imageFilePath,
            dateModified = Date(dateModified)
        )
    }

    /**
     * A parameterState holding a Koru key yields a KoruRecentSearch, built without promotionName
     * or imageFilePath. Any other row becomes a plain RecentSearch. Null state maps become empty
     * HashMaps in both cases.
     */
    private fun RecentSearchWithCategory.toRecentSearch(): RecentSearch<*> {
        val recentSearchEntity = recentSearchEntity

        val dateModified = recentSearchEntity.dateModified
        val parameterState = recentSearchEntity.parameterState
        return if (parameterState?.containsKey("Koru") == true) {
            KoruRecentSearch(
                id = recentSearchEntity.id,
                category = recentSearchEntity.category,
                memberId = recentSearchEntity.memberId,
                parameterState = recentSearchEntity.parameterState ?: HashMap(),
                displayState = recentSearchEntity.displayState ?: HashMap(),
                title = recentSearchEntity.title,
                categoryPath = recentSearchEntity.categoryPath,
                dateModified = dateModified.time
            )
        } else {
            val id = recentSearchEntity.id
            val category = recentSearchEntity.category
            val memberId = recentSearchEntity.memberId
            val parameterState = recentSearchEntity.parameterState ?: HashMap()
            val displayState = recentSearchEntity.displayState ?: HashMap()
            val promotionName = recentSearchEntity.promotionName
            val title = recentSearchEntity.title
            val categoryPath = recentSearchEntity.categoryPath
            val dateModified = dateModified.time
            val imageFilePath = recentSearchEntity.imageFilePath
            // True when the joined category row marks itself as a leaf, or when the category
            // equals one of the listed codes ignoring case. A missing category row counts as not a
            // leaf unless a code matches.
            val isLeafCategory = categoryEntity?.isLeaf?.let { it } == true
                    || category.equals("0001-0026-1255-", true)
                    || category.equals("0001-0268-", true)
                    || category.equals("0001-0028-2983-", true)
                    || category.equals("0001-0028-2902-", true)
            RecentSearch(
                id,
                category,
                memberId,
                parameterState,
                displayState,
                promotionName,
                title,
                categoryPath,
                imageFilePath,
                dateModified,
                isLeafCategory = isLeafCategory
            )
        }
    }

    companion object {
        private const val TAG = "FenreVelRecentSearchManager"
    }
}
