package nz.co.fenrevel.fenrevel.feature.watchlist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.watchlist.datasource.RoomWatchlistDataSource
import nz.co.fenrevel.fenrevel.feature.watchlist.model.ItemAdded
import nz.co.fenrevel.fenrevel.feature.watchlist.model.ItemRemoved
import nz.co.fenrevel.fenrevel.feature.watchlist.model.WatchlistEvent
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.model.request.SaveToWatchlistRequest

@Deprecated("")
@Instrumented
class WatchlistRepository(private val watchlistDataSource: RoomWatchlistDataSource,
                          private val wrapper: FenreVelWrapper,
                          private val sessionManager: SessionManager,
                          private val logger: Logger){

    /**
     * lastOrError makes this a Single that only emits after the wrapper's stream completes, and
     * errors if it completes empty.
     */
    private val myFenreVelApiRx = wrapper.myFenreVelApiRx.lastOrError()

    /**
     * The watchlistCallCache is solely used for the state management of the asynchronous api calls
     * NOT the state of the watchlist
     */
    private val watchlistCallCache = ConcurrentHashMap<String, WatchlistCall>()

    /**
     * Observe this to react to changes in the watchlist
     */
    val watchlistChanges: BehaviorSubject<WatchlistEvent>

    init {
        myFenreVelApiRx
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError =  { throw it })

        val watchlistSubject = BehaviorSubject.create<WatchlistEvent>()
        // Diff each pair of consecutive entry lists from room into watchlist events
        watchlistDataSource.getEntries()
            .buffer(2, 1)
            .map {
                val old = it[0];
                val newList = it[1];
                var events = listOf<WatchlistEvent>();

                loop@ for(newEntry in newList) {
                    // Entries missing from the old list, or all entries when it is empty, fall
                    // through to the ItemAdded(..., true) or ItemRemoved event below.
                    if(old.isNotEmpty()) {
                        for (oldEntry in old) {
                            if (oldEntry.listingId == newEntry.listingId) {
                                val oldFiltered = old.firstOrNull { x -> x.listingId == newEntry.listingId }
                                // Skips entries whose watchlist flag is unchanged, so only real
                                // transitions emit events.
                                if (!(oldFiltered == null || oldFiltered.isOnWatchlist != newEntry.isOnWatchlist)) {
                                    continue@loop
                                }
                                events += if (newEntry.isOnWatchlist) ItemAdded(
                                    newEntry.listingId,
                                    false
                                ) else ItemRemoved(
                                    newEntry.listingId
                                )
                                continue@loop
                            }
                        }
                    }

                    events += if(newEntry.isOnWatchlist) ItemAdded(newEntry.listingId, true) else ItemRemoved(
                        newEntry.listingId
                    )
                }

                events
            }
            .concatMapIterable{
                t -> t
            }
            .subscribe(watchlistSubject::onNext)

        watchlistChanges = watchlistSubject
    }

    fun onAppStart() {
        //Clear all cached watchlist values
        Completable.fromAction {
            // Runs on the io scheduler; the returned Disposable is not kept, so the clear cannot
            // be cancelled.
            watchlistDataSource.clear()
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun updateWatchlistState(listingId: String, isOnWatchlist: Boolean) {
        Completable.fromAction{
            watchlistDataSource.addOrUpdateWatchlistEntry(listingId, isOnWatchlist)
        }.subscribeOn(Schedulers.io())
            .subscribeBy(
            onError = {
                logger.logException(Log.WARN, WatchlistRepository::class.java.simpleName, it)
            },
            onComplete = {}
        )
    }

    /**
     * Add to watchlist with an optimistic local update followed by an async api call
     */
    fun addToWatchlist(listingSnapshot: WatchlistEntry){
        val sub = performWatchlistAction(listingSnapshot, true)
            .subscribeByWatchlistSubscriber()
        // Replaces any previous call for this listing unless it is a live call in the same
        // direction, so the cache holds at most one call per listing id.
        cacheCall(listingSnapshot.listingId, sub, true)
    }

    fun addToWatchlistRx(listingSnapshot: WatchlistEntry): Completable {
        return performWatchlistAction(listingSnapshot, true)
            .doOnSubscribe{
                cacheCall(listingSnapshot.listingId, it, true)
            }
    }

    fun removeFromWatchlist(listingSnapshot: WatchlistEntry){
        val sub = performWatchlistAction(listingSnapshot, false)
            .subscribeByWatchlistSubscriber()
        cacheCall(listingSnapshot.listingId, sub, false)
    }

    fun toggleWatchlist(listingSnapshot: WatchlistEntry) {
        val entry = Completable.fromAction {
            // blockingGet is used inside fromAction, which runs on the io thread through
            // subscribeByWatchlistSubscriber, so the main thread is not blocked.
            if(!isListingOnWatchlistRx(listingSnapshot).blockingGet())
                addToWatchlist(listingSnapshot)
            else
                removeFromWatchlist(listingSnapshot)
        }
        entry.subscribeByWatchlistSubscriber()
    }

    fun removeFromWatchlistRx(listingSnapshot: WatchlistEntry): Completable {
        return performWatchlistAction(listingSnapshot, false)
            .doOnSubscribe{
                cacheCall(listingSnapshot.listingId, it, false)
            }
    }

    fun isListingOnWatchlist(listingSnapshot: WatchlistEntry): LiveData<Boolean>
            = watchlistDataSource.getWatchlistEntryForListing(listingSnapshot).map {
        // A stored entry wins only when its date is newer than the snapshot's; if there is no
        // entry or the dates are equal or older, the snapshot's own flag is used.
        when {
            it == null -> listingSnapshot.isOnWatchlist
            it.date > listingSnapshot.date -> it.isOnWatchlist
            else -> listingSnapshot.isOnWatchlist
        }
    }.distinctUntilChanged()

    fun isListingOnWatchlistFlow(listingSnapshot: WatchlistEntry): Flow<Boolean> =
        watchlistDataSource.getWatchlistEntryForListingFlow(listingSnapshot).map {
            when {
                it == null -> listingSnapshot.isOnWatchlist
                it.date > listingSnapshot.date -> it.isOnWatchlist
                else -> listingSnapshot.isOnWatchlist
            }
        }.distinctUntilChanged()

    fun isListingOnWatchlistRx(listingSnapshot: WatchlistEntry) = watchlistDataSource.isListingOnWatchlist(listingSnapshot)

    private fun performWatchlistAction(
        listingSnapshot: WatchlistEntry,
        addToWatchlist: Boolean): Completable {
        val apiCall = watchlistCallCache[listingSnapshot.listingId]

        // A disposed call counts as finished, so a new action goes ahead even if the cache still
        // has an entry.
        if(apiCall != null && !apiCall.subscription.isDisposed) {

            //There's already a call for the operation, no need to do anything about it
            if(apiCall.isAdd == addToWatchlist)
                // A duplicate request in the same direction returns an already completed
                // Completable instead of a second api call.
                return Completable.complete()

            //There's an opposite call in progress. Kill it.
            apiCall.subscription.dispose()
        }

        //Perform an optimistic update BEFORE the api call
        val optimisticUpdate = Completable.fromAction{
            watchlistDataSource.addOrUpdateWatchlistEntry(listingSnapshot.listingId, addToWatchlist)
            //Update the session watchlist count for any listeners
            sessionManager.incrementWatchlistCount(if(addToWatchlist) 1 else -1)
        }

        //Build the api call to run AFTER the optimistic update.
        val apiAction = myFenreVelApiRx
            .flatMapObservable {
                if(addToWatchlist)
                    it.addToWatchlistRx(SaveToWatchlistRequest(listingSnapshot.listingId))
                else
                    it.removeFromWatchlistRx(listingSnapshot.listingId)
            }
            .firstOrError()
            .flatMapCompletable {
                //Make sure that our optimistic update gets reverted if the api call fails
                if(!it.isSuccessful || it.body()?.isSuccess != true) {
                    Completable.fromAction {
                        watchlistDataSource.addOrUpdateWatchlistEntry(
                            listingSnapshot.listingId,
                            !addToWatchlist
                        )
                        sessionManager.incrementWatchlistCount(if(addToWatchlist) -1 else 1)
                    }
                } else {
                    //This ISN'T an optimistic update. It's just an acknowledgement that the optimistic update was correct
                    //The result will already be correct in the DB from the last stage.
                    Completable.complete()
                }
            }
            .onErrorResumeNext {
                //Any errors in the api call mean we need to roll back our changes
                Completable.fromAction {
                    watchlistDataSource.addOrUpdateWatchlistEntry(
                        listingSnapshot.listingId,
                        !addToWatchlist
                    )
                    sessionManager.incrementWatchlistCount(if(addToWatchlist) -1 else 1)
                }
            }

        //Get the current state of the listing so we can compare to what we expect it to look like now
        //If the local state already mirrors what we expect it to look like then the optimistic update is redundant
        //So just pass back a completed Completable
        val redundancyCheck = watchlistDataSource.isListingOnWatchlist(listingSnapshot)
            .flatMapCompletable{
                // If the local state already matches the requested one, neither the optimistic
                // write nor the api call runs.
                if (it == addToWatchlist) {
                    Completable.complete()
                } else {
                    // andThen keeps the order: the local write finishes before the api call is
                    // made.
                    optimisticUpdate.andThen(apiAction)
                }
            }

        return redundancyCheck
    }

    private fun cacheCall(listingId: String, subscription: Disposable, isAdd: Boolean) {
        val existing = watchlistCallCache[listingId]
        if (existing == null || existing.isAdd != isAdd || existing.subscription.isDisposed)
            watchlistCallCache[listingId] = WatchlistCall(subscription, isAdd)
    }

    private fun Completable.subscribeByWatchlistSubscriber(): Disposable {
        // The work runs on io and the result is observed on the main thread; errors are logged at
        // level 5 and not rethrown.
        return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logger.logException(Log.WARN, WatchlistRepository::class.java.simpleName, it)
                },
                onComplete = {}
            )
    }

    /**
     * Holds the subscription of the in-flight api call and its direction, so a later request can
     * spot a duplicate or cancel an opposite one.
     */
    private data class WatchlistCall(val subscription: Disposable,
                                     val isAdd: Boolean)

}
