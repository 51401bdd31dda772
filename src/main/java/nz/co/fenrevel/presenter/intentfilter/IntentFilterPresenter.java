/*
 * Routes a launching Intent to exactly one start-up action on the view, all decided inside the
 * constructor. If the session is not yet initialised, it is restored first. The intent is then
 * tested in a fixed order: push-notification extras, a search action, a view action (deep link),
 * the list-an-item action, and otherwise plain navigation. Notification settings are synced for
 * every launch except one from a push notification. The static helpers only read the intent and
 * keep no state.
 */
package nz.co.fenrevel.presenter.intentfilter;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.actions.SearchIntents;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.plunge.DeepLinkHandler;
import nz.co.fenrevel.fenrevel.feature.navigation.plunge.CoNzUrlSchemeHandler;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationPayload;
import nz.co.fenrevel.view.intentfilter.IntentFilterElement;

@Instrumented
public class IntentFilterPresenter {

    /**
     * All routing happens here and the presenter keeps no fields, so building one instance runs
     * the whole launch decision once.
     */
    public IntentFilterPresenter(@NonNull final IntentFilterElement view, @NonNull Intent intent, boolean isSessionInitialised) {
        if (!isSessionInitialised) {
            view.restoreUserSession();
        }
        // Kept in a local because the same result decides the settings sync at the end.
        boolean launchedFromPushNotification = launchedFromPushNotification(intent);
        if (launchedFromPushNotification) {
            view.handleNotification();
            view.recordInstrumentationEvent(InstrumentationEvent.AppStarted.UsingNotification.INSTANCE);
        } else if (launchedFromSearch(intent)) {
            // The raw query is wrapped in a one-entry map before being handed to the view with the
            // flag set to true.
            view.startSearch(getSearchMapFromQuery(intent.getStringExtra(SearchManager.QUERY)), true);
        } else if (launchedFromDeepLink(intent)) {
            String dataString = intent.getDataString();
            Uri uri = intent.getData();
            // Both the data string and the Uri must be present; if either is missing, the
            // deep-link branch falls back to plain navigation.
            if (dataString != null && uri != null) {
                final Uri deepLinkUri = intent.getData();
                LogUtil.INSTANCE.log(Log.INFO, "IntentFilterPresenter", "Deep link caught. Starting app using " + deepLinkUri.toString());
                view.recordInstrumentationEvent(InstrumentationEvent.AppStarted.UsingDeeplink.INSTANCE);
                // processUri reports whether the scheme handler accepted the Uri. On false, the
                // raw string goes to onUnhandledUrl. Attribution and the referral log run in both
                // outcomes, with the log given the handled flag.
                final boolean urlHandled = DeepLinkHandler.Companion.withSchemeHandlers(new CoNzUrlSchemeHandler(view)).processUri(deepLinkUri);
                if (!urlHandled) {
                    view.onUnhandledUrl(dataString);
                }
                view.recordSessionAttribution(dataString);
                view.logGtmUrlReferral(dataString, urlHandled);
            } else {
                view.startNavigation();
                LogUtil.INSTANCE.log(Log.INFO, "IntentFilterPresenter", "Required Intent fields not found. Starting navigation.");
            }
        } else if (intent.getAction() != null && "action_list_an_item".equals(intent.getAction())) {
            view.startSell();
            view.recordInstrumentationEvent(InstrumentationEvent.AppStarted.SellShortcut.INSTANCE);
        } else {
            view.startNavigation();
        }

        // Skipped for notification launches. Every other branch, including the search, deep-link
        // and sell branches, reaches this sync.
        if (!launchedFromPushNotification) {
            view.syncNotificationSettings();
        }
    }

    private static boolean launchedFromPushNotification(@NonNull Intent intent) {
        return PushNotificationPayload.isFromPushNotification(intent.getExtras());
    }

    private static boolean launchedFromSearch(@NonNull Intent intent) {
        // Both the platform search action and the Play services search action count as a search
        // launch.
        return (intent.getAction() != null && (Intent.ACTION_SEARCH.equals(intent.getAction()) || SearchIntents.ACTION_SEARCH.equals(intent.getAction())));
    }

    private static boolean launchedFromDeepLink(@NonNull Intent intent) {
        return (intent.getAction() != null && Intent.ACTION_VIEW.equals(intent.getAction()));
    }

    @NonNull
    private static HashMap<String, String> getSearchMapFromQuery(@NonNull String query) {
        HashMap<String, String> map = new HashMap<>();
        map.put("search_string", query);
        return map;
    }
}
