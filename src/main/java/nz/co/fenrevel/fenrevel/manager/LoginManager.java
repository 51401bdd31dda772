/*
 * Logs a member in and saves their sign-in details, tying together the token request, stored
 * preferences, session setup and several follow-up fetches. Both downloadToken variants build a
 * TokenRequest from the wrapper's environment and consumer key and secret. The static one reports
 * through the EventBus, and the instance one returns an Observable. logIn subscribes to that
 * Observable, stores the token values, starts session initialisation and reports the outcome to
 * the caller's listener. saveCredentialsToSmartLock needs the member profile that a finished
 * session provides, so it must only be called after login has loaded it.
 */
package nz.co.fenrevel.fenrevel.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.common.api.ResolvableApiException;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.common.alertables.Action;
import nz.co.fenrevel.common.alertables.Alertable;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.extension.AnalyticsKt;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.component.Event;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager;
import nz.co.fenrevel.fenrevel.gcm.NotificationUtil;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.request.TokenRequest;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

public final class LoginManager {
    /**
     * Tag used for the debug logging in saveCredentialsToSmartLock.
     */
    private final String TAG = LoginManager.class.getSimpleName();
    private final FenreVelWrapper wrapper;
    private final OkHttpClient okHttpClient;
    private final ActivityFeedManager activityFeedManager;
    private final PreferencesManager preferencesManager;
    private final SessionManager sessionManager;
    private final AdOptionsManager adOptionsManager;
    private final Analytics analytics;

    /**
     * All collaborators come from the caller and none are created here; the static downloadToken
     * uses none of them.
     */
    public LoginManager(FenreVelWrapper wrapper, OkHttpClient okHttpClient, ActivityFeedManager activityFeedManager, PreferencesManager preferencesManager, SessionManager sessionManager, AdOptionsManager adOptionsManager, Analytics analytics) {
        this.wrapper = wrapper;
        this.okHttpClient = okHttpClient;
        this.activityFeedManager = activityFeedManager;
        this.preferencesManager = preferencesManager;
        this.sessionManager = sessionManager;
        this.adOptionsManager = adOptionsManager;
        this.analytics = analytics;
    }

    /**
     * Requests a token and posts the result (or the failure) to the EventBus under the given tag.
     */
    public static void downloadToken(OkHttpClient okHttpClient, final String username, final String password, final String callbackTag) {
        // The static method cannot reach the instance fields, so it fetches the wrapper from the
        // application component; only the HTTP client comes from the caller.
        FenreVelWrapper wrapper = FenreVelApp.getInstance().getComponent().getWrapper();
        final ApiEnvironment environment = wrapper.getEnvironment();
        String consumerKey = wrapper.getCredentials().getConsumerKey();
        String consumerSecret = wrapper.getCredentials().getConsumerSecret();
        TokenRequest tokenRequest = new TokenRequest(okHttpClient, environment, consumerKey, consumerSecret);

        tokenRequest.downloadToken(username, password, new TokenRequest.TokenRequestCallback() {
            @Override
            public void success(String token, String tokenSecret, String userId, String nickname) {
                // Posts this class's own TokenResponse, not TokenRequest.TokenResponse, so
                // subscribers must match on this type together with callbackTag.
                TokenResponse tokenResponse = new TokenResponse(token, tokenSecret, userId, nickname);
                EventBus.getDefault().post(new Event(tokenResponse, callbackTag));
            }

            @Override
            public void failure(Exception e) {
                // Failures are posted under the same tag, so a subscriber tells success from
                // failure by the kind of object the event carries.
                EventBus.getDefault().post(new Event(e, callbackTag));
            }
        });
    }

    /**
     * Returns the request's Observable as is; logIn is the caller that subscribes to it, on the io
     * scheduler.
     */
    public Observable<TokenRequest.TokenResponse> downloadToken(final String username, final String password) {
        ApiEnvironment environment = wrapper.getEnvironment();
        String consumerKey = wrapper.getCredentials().getConsumerKey();
        String consumerSecret = wrapper.getCredentials().getConsumerSecret();

        TokenRequest tokenRequest = new TokenRequest(okHttpClient, environment, consumerKey, consumerSecret);
        return tokenRequest.downloadToken(username, password);
    }

    /**
     * The Disposable returned by subscribe is dropped, which is why the lint check is suppressed;
     * a started login cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void logIn(
        Context context,
        String username,
        String password,
        final SessionManagerListener listener
    ) {
        // The request runs on the io scheduler and results are observed on the main thread, so
        // every listener call below happens on the main thread.
        downloadToken(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    String token = tokenResponse.token;
                    // A response without a token counts as a failure. Its error text is wrapped in
                    // an Alertable with no action, and nothing is stored or initialised.
                    if (token == null) {
                        listener.sessionInitialisationFailed(
                                new Alertable(tokenResponse.error, Action.None.INSTANCE)
                        );

                        return;
                    }
                    String tokenSecret = tokenResponse.tokenSecret;
                    String userId = tokenResponse.userId;
                    String nickname = tokenResponse.nickname;

                    // Stored before the session is initialised, and nothing here clears these
                    // values if initialisation later fails.
                    preferencesManager.setSuccessfulLoginValues(token, tokenSecret, userId, nickname);

                    // The inner listener adds one step on success, setting the analytics user id,
                    // and forwards both outcomes to the caller's listener.
                    sessionManager.init(Wrapper.getSingleton(), new SessionManagerListener() {
                        @Override
                        public void sessionInitialised() {
                            Summary summary = sessionManager.getSummary();
                            // With no summary, the analytics user id is set to null rather than
                            // skipped.
                            String token = summary == null ? null : summary.getExternalTrackingToken();
                            AnalyticsKt.setUserId(analytics, FenreVelApp.getInstance(), token);
                            listener.sessionInitialised();
                        }

                        @Override
                        public void sessionInitialisationFailed(Alertable alertable) {
                            listener.sessionInitialisationFailed(alertable);
                        }
                    });
                    // These follow-up calls start right after init is requested, without waiting
                    // for sessionInitialised, so they run whether or not initialisation later
                    // succeeds.
                    activityFeedManager.retrieveActivityFeedCounts();
                    adOptionsManager.retrieveDataSharingPreferences();

                    SearchExperimentsWorker.reload(context);

                    // Register the device for notifications
                    NotificationUtil.register(context, null);

                },throwable -> {
                    // Errors raised by the request reach the listener with only the throwable's
                    // message, which Java allows to be null.
                    listener.sessionInitialisationFailed(new Alertable(
                            throwable.getMessage(), Action.None.INSTANCE)
                    );
                });
    }

    /**
     * Saves the email, password and profile photo through the Credentials API client and asks the
     * user to resolve the save when the API requests it. completionHandler, if not null, runs once
     * the attempt finishes, whatever the result.
     */
    public void saveCredentialsToSmartLock(
            Activity activity,
            String email,
            String password,
            Runnable completionHandler
    ) {
        // Precondition: the member profile must already be loaded, or this throws before anything
        // is saved.
        if (sessionManager.getMemberProfile() == null) {
            throw new IllegalStateException("This method should be called after the member profile is loaded.");
        }
        // Stays null when the member has no photo, so the credential is saved without a picture.
        Uri profilePhoto = null;
        if (sessionManager.getMemberProfile().hasPhoto()) {
            profilePhoto = Uri.parse(sessionManager.getMemberProfile().getPhoto());
        }
        Credential.Builder builder = new Credential.Builder(email);
        builder.setPassword(password);
        builder.setProfilePictureUri(profilePhoto);
        Credential credential = builder.build();

        // The listener runs when the save task completes, whether it succeeded or failed.
        Credentials.getClient(activity).save(credential)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        LogUtil.log(Log.DEBUG, TAG, "Credentials saved to Google Smart Lock.");
                        Toast.makeText(activity, R.string.smart_lock_save_success, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Exception e = task.getException();
                        // Only a resolvable failure gets a follow-up. It launches the system
                        // prompt, and the prompt's result comes back to the activity's
                        // onActivityResult with request code 320. Other failures show nothing.
                        if (e instanceof ResolvableApiException) {
                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                resolvable.startResolutionForResult(activity, 320);
                            } catch (IntentSender.SendIntentException e1) {
                                LogUtil.logException(Log.DEBUG, TAG, "Failed to send resolution.", e1);
                            }
                        }
                    }
                    // Runs even right after a resolution prompt is started, so it does not mean
                    // the save succeeded.
                    if (completionHandler != null) {
                        completionHandler.run();
                    }
                });
    }

    /**
     * Immutable holder of the four token values posted by the static downloadToken. The fields are
     * package-private, and the getters expose them outside the package.
     */
    public static class TokenResponse {
        final String token, tokenSecret, userId, nickname;

        public TokenResponse(String token, String tokenSecret, String userId, String nickname) {
            this.token = token;
            this.tokenSecret = tokenSecret;
            this.userId = userId;
            this.nickname = nickname;
        }

        public String getToken() {
            return token;
        }

        public String getTokenSecret() {
            return tokenSecret;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
