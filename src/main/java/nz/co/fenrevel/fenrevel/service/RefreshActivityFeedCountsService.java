/*
 * Background job that runs only when the user is authorised. It fetches the activity feed from the
 * last-read ID onward, posts the response on the default EventBus under the tag
 * "event_refresh_activity_feed_counts", and saves its new-event count in AppPreferences.
 * startService enqueues the work. onCreate injects the fields before onHandleWork runs on
 * JobIntentService's worker thread, where the repository call blocks. Fetch errors are logged as
 * warnings and swallowed, which leaves the stored count unchanged and posts no event.
 */
package nz.co.fenrevel.fenrevel.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.hadisatrio.optional.Optional;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nz.co.fenrevel.fenrevel.component.Event;
import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * A {@link JobIntentService} that fetches the activity feed's new event count, stores it and
 * posts it on the EventBus.
 */
public class RefreshActivityFeedCountsService
    extends JobIntentService
{
    private static final String TAG = RefreshActivityFeedCountsService.class.getSimpleName();

    /**
     * These fields stay null until onCreate runs the injection, so nothing may use them before
     * then.
     */
    @Inject
    ActivityFeedRepository activityFeedRepository;
    @Inject
    ActivityFeedLastReadIds activityFeedLastReadIds;
    @Inject
    AppPreferences appPreferences;
    @Inject
    FenreVelWrapper wrapper;
    @Inject
    RemoteConfig appConfig;

    public RefreshActivityFeedCountsService()
    {
        super();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Injection happens here, before JobIntentService dispatches any work to onHandleWork.
        DaggerInjectionUtil.getApplicationComponent(this)
                           .inject(this);
    }

    @Override
    protected void onHandleWork(final Intent intent)
    {
        // When the user is not authorised, the method only logs; no request is made and nothing is
        // stored or posted.
        if (shouldRefreshActivityFeed()) {
            LogUtil.log(Log.DEBUG, TAG, "onHandleIntent: starting request for ActivityFeed count.");

            // Asks for every kind of event newer than the stored last-read ID, so the response's
            // new-event count covers all unread events.
            final ActivityFeedQuery query = new ActivityFeedQuery(
                activityFeedLastReadIds.getLastReadId().getValue(),
                ActivityFeedQuery.Filter.All.INSTANCE);

            // Success becomes Optional.of and any error becomes Optional.absent after it is
            // logged, so blockingGet returns instead of throwing; blocking is acceptable because
            // onHandleWork runs off the main thread.
            final Optional<ActivityFeedResponse> optional =
                activityFeedRepository.retrieve(query)
                                      .map(Optional::of)
                                      .doOnError(e -> LogUtil.logException(Log.WARN, TAG, e))
                                      .onErrorReturnItem(Optional.absent())
                                      .blockingGet();

            // An absent result means the fetch failed, and the previous count is left as it was.
            if (optional != null && optional.isPresent()) {
                EventBus.getDefault()
                        .post(new Event(optional.get(),
                                        "event_refresh_activity_feed_counts"));

                // The new count replaces the stored value, even when it is zero.
                appPreferences.setActivityFeedNotificationCount(optional.get()
                                                                        .getNewEventCount());

                LogUtil.log(Log.DEBUG, TAG, "onHandleIntent: finishing request for ActivityFeed, with " +
                    "newEventCount = " + optional.get().getNewEventCount() + ".");
            }
        }
        else {
            LogUtil.log(Log.INFO, TAG, "onHandleIntent: not authorized, no request started.");
        }
    }

    public static void startService(final Context context)
    {
        final Intent starter = new Intent(context, RefreshActivityFeedCountsService.class);
        // 100 is the JobIntentService job ID; every enqueue for this service must use the same ID.
        JobIntentService.enqueueWork(context,
                                     RefreshActivityFeedCountsService.class,
                                     100,
                                     starter);
    }

    /**
     * Authorisation is the only condition checked before a refresh.
     */
    private boolean shouldRefreshActivityFeed()
    {
        if (!wrapper.getAuthService().isAuthorized()) {
            return false;
        }

        return true;
    }
}
