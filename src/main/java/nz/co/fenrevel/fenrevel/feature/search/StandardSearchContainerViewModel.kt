/*
 * Backs a search container screen: it loads a member's public nickname and deletes saved
 * favourites, publishing outcomes through LiveData. Each deletion goes to FavouritesManager with a
 * tag made of this instance's random UUID plus a per-type suffix. Replies arrive later on the
 * default EventBus, where both subscriber methods ignore tags without that prefix and route the
 * rest by suffix into one-shot Event wrappers. Registration happens on construction and is undone
 * in onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.search

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.UUID

import nz.co.fenrevel.fenrevel.component.ErrorEvent
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.FavouriteType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StandardSearchContainerViewModel(
    private val wrapper: FenreVelWrapper,
    private val searchAdsManager: SearchAdsManager,
    private val favouritesManager: FavouritesManager,
    private val logger: Logger
) : ViewModel(), SearchAdsManager by searchAdsManager {
    // Prefix for event bus tags so that only this instance's events are handled
    val eventBusTag by lazy { UUID.randomUUID().toString() }

    val memberNickname = MutableLiveData<String>()

    val searchDeletedEvent = MutableLiveData<Event<FavouritesUpdateResponse>>()
    val sellerDeletedEvent = MutableLiveData<Event<FavouritesUpdateResponse>>()
    val categoryDeletedEvent = MutableLiveData<Event<FavouritesUpdateResponse>>()
    val errorEvent = MutableLiveData<Event<ErrorEvent>>()

    /**
     * The default bus keeps this instance as a subscriber until onCleared unregisters it.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering first stops bus replies from reaching LiveData while clear() runs.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        clear()
        super.onCleared()
    }

    /**
     * Failures are only logged and leave memberNickname unchanged.
     */
    fun loadMemberNickname(memberId: Int) {
        wrapper.membershipApiRx
            .flatMap { it.retrievePublicProfileRx(memberId) }
            .compose(RxUtil.APICallTransformer())
            .subscribe(RxUtil.APICallSubscriber2(
                {
                    if (it.isSuccessful) {
                        // A successful reply with no member or nickname still posts null.
                        memberNickname.value = it.body()?.member?.nickname
                    }
                },
                { response, throwable ->
                    if (throwable != null) {
                        logger.logException(Log.WARN, TAG, throwable)
                    } else {
                        // A failed response without a throwable logs its message, or an empty
                        // string when there is none.
                        logger.log(Log.WARN, TAG, response?.message().orEmpty())
                    }
                }
            ))
    }

    @Subscribe
    fun onEventMainThread(event: nz.co.fenrevel.eventcallback.Event) {
        // For example, the tag "<uuid>event_delete_seller_favourite" strips to the seller suffix;
        // other instances' tags and unknown suffixes are dropped.
        if (event.tag.startsWith(eventBusTag)) {
            when (event.tag.removePrefix(eventBusTag)) {
                // These tags require the event object to be a FavouritesUpdateResponse, or the
                // cast throws.
                EVENT_DELETE_SELLER_FAVOURITE -> sellerDeletedEvent.value = Event(event.`object` as FavouritesUpdateResponse)
                EVENT_DELETE_SEARCH_FAVOURITE -> searchDeletedEvent.value = Event(event.`object` as FavouritesUpdateResponse)
                EVENT_DELETE_CATEGORY_FAVOURITE -> categoryDeletedEvent.value = Event(event.`object` as FavouritesUpdateResponse)
            }
        }
    }

    @Subscribe
    fun onEvent(event: ErrorEvent) {
        if (event.tag.startsWith(eventBusTag)) {
            when (event.tag.removePrefix(eventBusTag)) {
                // All three delete suffixes feed the single errorEvent, so observers cannot tell
                // the favourite type from the stream.
                EVENT_DELETE_SELLER_FAVOURITE,
                EVENT_DELETE_SEARCH_FAVOURITE,
                EVENT_DELETE_CATEGORY_FAVOURITE -> errorEvent.value = Event(event)
            }
        }
    }

    fun deleteFavourite(favouriteId: String?, favouriteType: FavouriteType) {
        val eventTagSuffix = when (favouriteType) {
            FavouriteType.CATEGORY -> EVENT_DELETE_CATEGORY_FAVOURITE
            FavouriteType.SELLER -> EVENT_DELETE_SELLER_FAVOURITE
            // Both search kinds share one suffix, so their replies land in searchDeletedEvent.
            FavouriteType.ATTRIBUTE_SEARCH, FavouriteType.SEARCH -> EVENT_DELETE_SEARCH_FAVOURITE
            else -> throw IllegalStateException("unsupported favourite type $favouriteType")
        }
        val fullTag = eventBusTag + eventTagSuffix

        // "42" calls delete(42, ...); null or "abc" skips the manager and posts the error
        // directly, carrying the same full tag.
        if (favouriteId != null && favouriteId.toIntOrNull() != null) {
            favouritesManager.delete(favouriteId.toInt(), favouriteType, fullTag)
        } else {
            val exception = IllegalArgumentException("favouriteId must be a valid integer, favouriteId=$favouriteId")
            logger.logException(Log.ERROR, TAG, exception)
            errorEvent.value = Event(ErrorEvent(null, exception, fullTag))
        }
    }

    companion object {
        private val TAG = StandardSearchContainerViewModel::class.java.simpleName

        private const val EVENT_DELETE_SELLER_FAVOURITE = "event_delete_seller_favourite"
        private const val EVENT_DELETE_SEARCH_FAVOURITE = "event_delete_search_favourite"
        private const val EVENT_DELETE_CATEGORY_FAVOURITE = "event_delete_category_favourite"
    }
}
