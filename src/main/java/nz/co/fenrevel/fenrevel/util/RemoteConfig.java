/*
 * Keeps Firebase Remote Config values fresh by fetching on a background thread and then
 * rescheduling itself. fetchRemoteConfig activates cached values, then fetches using an expiration
 * read from the config itself, or zero when preferences mark the config stale. A successful fetch
 * activates the values, clears the caching source and emits the fetch info. Completion on the main
 * thread schedules the next fetch after the configured number of seconds, replacing any pending
 * one. An error is only logged and schedules nothing further.
 */
package nz.co.fenrevel.fenrevel.util;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.hadisatrio.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.fenrevel.config.CachingRemoteConfigSource;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Deprecated
public class RemoteConfig {
    private final FirebaseRemoteConfig remoteConfig;
    private final AppPreferences appPreferences;
    protected final CachingRemoteConfigSource firebaseConfigSource;

    /**
     * A BehaviorSubject replays the latest fetch info to subscribers that arrive after a fetch.
     */
    private final BehaviorSubject<FirebaseRemoteConfigInfo> remoteConfigFetchActivated = BehaviorSubject.create();

    public Observable<FirebaseRemoteConfigInfo> fetchActivatedObservable = remoteConfigFetchActivated;

    /**
     * Holds the single pending rescheduled fetch, so it can be cancelled before a new one is set.
     */
    protected Disposable reloadDisposable;

    public RemoteConfig(FirebaseRemoteConfig remoteConfig, AppPreferences appPreferences, CachingRemoteConfigSource firebaseConfigSource) {
        this.remoteConfig = remoteConfig;
        this.appPreferences = appPreferences;
        this.firebaseConfigSource = firebaseConfigSource;
    }


    /**
     * Asynchronously reload the remote config, and reloads the config periodically by checking a remote config value.
     */
    public void fetchRemoteConfig() {
        // Activate the local config with any cached values
        remoteConfig.activate();

        Observable.fromCallable(() -> {
            LogUtil.log(Log.DEBUG, "RemoteConfig", "Fetching remote config");
            long expiration = remoteConfig.getLong("config_expiration_time");

            // if the stale configuration flag is enabled, override the expiration time for this run
            if (appPreferences.isConfigStale()) {
                // A zero expiration makes this fetch ignore cache age, and clearing the flag
                // limits that to one run.
                expiration = 0L;
                appPreferences.setConfigStale(false);
            }

            Task<Void> task = remoteConfig.fetch(expiration);
            try {
                // This blocks the io thread until the fetch finishes.
                Tasks.await(task);
            } catch (ExecutionException ex) {
                // On Firebase error, rethrow if it was some another exception type
                if (!(ex.getCause() instanceof FirebaseRemoteConfigException)) {
                    // Causes other than Firebase errors end the stream and reach onError.
                    throw ex;
                }

                LogUtil.logException(Log.INFO, "RemoteConfig", ex.getCause());
            }

            // Both checks are needed because a Firebase failure is swallowed above, leaving an
            // unsuccessful task.
            if (task.isSuccessful() && remoteConfig.getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                LogUtil.log(Log.DEBUG, "RemoteConfig", "Remote Config fetch succeeded");
                remoteConfig.activate();
                // The caching source is cleared so its next reads see the newly activated values.
                firebaseConfigSource.clearCache();
                remoteConfigFetchActivated.onNext(remoteConfig.getInfo());
            }
            // fromCallable cannot emit null, so an empty Optional is returned; ignoreElements
            // discards it anyway.
            return Optional.absent();
        })
        .ignoreElements()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // This is read again after activation, so a newly fetched interval applies; for
                // example, 3600 schedules the next fetch an hour later.
                long expiration = remoteConfig.getLong("config_expiration_time");

                LogUtil.log(Log.DEBUG, "RemoteConfig", "fetchRemoteConfig completed, planning next fetch in %d seconds", expiration);

                if (reloadDisposable != null) {
                    reloadDisposable.dispose();
                }
                reloadDisposable = Schedulers.io().scheduleDirect(RemoteConfig.this::fetchRemoteConfig, expiration, TimeUnit.SECONDS);
            }

            @Override
            public void onError(Throwable ex) {
                LogUtil.logException(Log.ERROR, "RemoteConfig", ex);
            }
        });
    }

}
