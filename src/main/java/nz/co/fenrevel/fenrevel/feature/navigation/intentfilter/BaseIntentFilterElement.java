/*
 * Handles the account and session side of incoming links for an activity: restoring a saved login,
 * logging link referrals, activating a membership and recording session attribution. The
 * constructor fills the injected fields from the application component and then starts the search
 * experiments worker, so every dependency is set before any other method runs. Most dependencies
 * are dagger Lazy wrappers and are created only on their first get(). activateAccount makes its
 * network call off the main thread, and both its success and error callbacks end by launching a
 * task stack prepared in advance.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.intentfilter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.extension.AnalyticsKt;
import com.fasterxml.jackson.databind.ObjectMapper;

import nz.co.fenrevel.presenter.util.SessionAttributionManager;
import nz.co.fenrevel.fenrevel.config.subconfig.SessionAttributionRules;
import nz.co.fenrevel.fenrevel.feature.analytics.FirebaseAnalyticsWrapper;
import nz.co.fenrevel.deeplink.config.DeeplinkAnalyticsSubConfig;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationEncryptionHelper;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.ToastWrapperErrorAction;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.view.intentfilter.IntentFilterElement;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.request.ActivateMembershipRequest;

@Instrumented
public abstract class BaseIntentFilterElement implements IntentFilterElement {
    @NonNull
    final AppCompatActivity activity;

    BaseIntentFilterElement(@NonNull AppCompatActivity activity) {
        this.activity = activity;
        // Injection happens here rather than in a caller, so the fields below are set before the
        // constructor returns, but they must not be read earlier in this body.
        DaggerInjectionUtil.getApplicationComponent(activity).inject(this);

        SearchExperimentsWorker.startWorker(activity);
    }

    @Inject
    Lazy<FenreVelWrapper> wrapper;
    @Inject
    Lazy<AdOptionsManager> adOptionsManager;
    @Inject
    Lazy<WrapperErrorManager> wrapperErrorManager;
    @Inject
    Lazy<FenreVelWrapper> anonymousWrapper;
    @Inject
    Lazy<PushNotificationHandling> pushNotificationManager;
    @Inject
    Lazy<NotificationHandling> notificationUtil;
    @Inject
    Lazy<ActivityFeedManager> activityFeedManager;
    @Inject
    Lazy<SessionManager> sessionManager;
    @Inject Lazy<RemoteConfig> appConfig;
    @Inject Lazy<Analytics> analytics;
    @Inject
    Lazy<InstrumentationProvider> instrumentationProvider;
    @Inject Logger logger;
    @Inject
    LoginNavigator loginNavigator;
    @Inject
    Lazy<AppPreferences> appPreferences;
    @Inject Lazy<RegistrationEncryptionHelper> registrationEncryptionHelper;

    @Override
    public final void restoreUserSession() {

        // Work happens only when the API wrapper reports an authorized user and the session
        // manager manages to restore a stored summary; otherwise the method does nothing.
        if (wrapper.get().getAuthService().isAuthorized()) {
            if (sessionManager.get().restoreSummary()) {
                notificationUtil.get().updateRegistration();

                // The summary is read again after the restore and may still be null, and in that
                // case the analytics user ID is set to null instead of a token.
                Summary summary = sessionManager.get().getSummary();
                AnalyticsKt.setUserId(analytics.get(),
                    activity,
                    summary == null ? null : summary.getExternalTrackingToken());

                adOptionsManager.get().retrieveDataSharingPreferences();
                activityFeedManager.get().retrieveActivityFeedCounts();
            }
        }
    }

    @Override
    public final void logGtmUrlReferral(@NonNull String url, boolean resolved) {
        Event urlEntry;
        // The resolved flag only picks the event type, and the URL is passed through unchanged in
        // both cases.
        if (resolved) {
            urlEntry = new Event.UrlReferral.Resolved(url);
        } else {
            urlEntry = new Event.UrlReferral.Unresolved(url);
        }

        analytics.get().track(urlEntry);
    }

    @Override
    public final void activateAccount(@NonNull final String membershipNumber, @NonNull final String activationToken) {
        logger.log(Log.INFO, "BaseIntentFilterElement", "Activating account %s", membershipNumber);

        // The back stack is built before the request: first the current activity's parent stack,
        // then BottomNavigationActivity, launched with the same flags as the intent that started
        // this activity.
        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity).addParentStack(activity);
        final Intent backIntent = new Intent(activity, BottomNavigationActivity.class);
        backIntent.addFlags(activity.getIntent().getFlags());
        taskStackBuilder.addNextIntent(backIntent);
        // The request goes through the anonymous wrapper on the IO scheduler. Results are observed
        // on the main thread because the callbacks show toasts and start activities.
        anonymousWrapper.get().getMembershipApiRx()
                .flatMap((membershipApi) -> membershipApi.activateMembershipRx(membershipNumber, new ActivateMembershipRequest(activationToken)))
                .compose(new RxUtil.APICallTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxUtil.APICallSubscriber2<>(
                _nil -> {
                    // If a session is not active after activation then need to go to login
                    if (!sessionManager.get().isSessionInitialised()) {
                        // The login intent is added last, so it opens on top of the bottom
                        // navigation screen, and it is given the stored unencrypted registration
                        // email.
                        taskStackBuilder.addNextIntent(loginNavigator.getLoginIntent(activity,
                                appPreferences.get().getRegistrationUnencryptedEmail()));
                    }

                    Toast.makeText(activity, activity.getString(R.string.activation_successful), Toast.LENGTH_SHORT).show();
                    taskStackBuilder.startActivities();
                },
                (errorResponse, wrapperError) -> new Handler(Looper.getMainLooper()).post(() -> {
                    wrapperErrorManager.get().message(activity, errorResponse, wrapperError).show(new ToastWrapperErrorAction(activity, Toast.LENGTH_LONG));
                    taskStackBuilder.startActivities();
                })
        ));
    }

    @Override
    public final void recordSessionAttribution(@NonNull String url) {
        // The deeplink analytics sub-config is looked up by its Kotlin class, and when it is
        // absent no attribution is recorded.
        DeeplinkAnalyticsSubConfig subConfig = appConfig.get().getSubConfig(JvmClassMappingKt.getKotlinClass(DeeplinkAnalyticsSubConfig.class));
        if (subConfig != null) {
            // The rules come as JSON; empty or malformed rules record no attribution.
            SessionAttributionRules rules;
            try {
                // A new ObjectMapper is created on each call, and the catch takes any exception,
                // not only JSON errors.
                rules = new ObjectMapper().readValue(subConfig.getSessionAttributionRules(), SessionAttributionRules.class);
            } catch (Exception e) {
                return;
            }
            // Receives the parsed link URL, the activity's referrer (Android may report it as
            // null), a Firebase analytics wrapper for this activity, and the sub-config's campaign
            // details event flag.
            new SessionAttributionManager().recordSessionAttributionShiftedOnIO(
                    rules,
                    Uri.parse(url),
                    activity.getReferrer(),
                    new FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(activity)),
                    subConfig.getShouldSendCampaignDetailsEvent());
        }
    }
}
