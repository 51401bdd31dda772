/*
 * Drives the login screen on top of BaseLoginFragment: when a stored token exists it resumes the
 * session automatically, otherwise it leaves the form shown, and static helpers launch the login
 * activity with request codes and extras. Session start goes through SessionManager, whose
 * listener posts Event objects tagged event_retrieve_profile to the EventBus instead of calling
 * the fragment directly. The onEventMainThread handlers receive those events, plus connectivity
 * and error events, and route them to sessionInitialised, sessionInitialisationFailed or
 * handleException. Success either forwards the launching intent to IntentFilterActivity or returns
 * RESULT_LOGGED_IN, then finishes the activity. Bus delivery only happens between onStart and
 * onStop.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.Serializable;

import javax.inject.Inject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.alertables.Action;
import nz.co.fenrevel.common.alertables.Alertable;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.extension.AnalyticsKt;
import nz.co.fenrevel.common.fragment.BaseLoginFragment;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.service.TokenDetails;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.common.util.exception.GenericException;
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.fenrevel.component.Event;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager;
import nz.co.fenrevel.login.LoginActivity;
import nz.co.fenrevel.fenrevel.feature.beta.BetaRepository;
import nz.co.fenrevel.fenrevel.feature.loyalty.LoyaltyAvailableProductsModel;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandler;
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager;
import nz.co.fenrevel.fenrevel.manager.CategoryManager;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.SessionManagerListener;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ConnectivityChangeReceiver;
import nz.co.fenrevel.fenrevel.util.EventBusUtil;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.request.TokenRequestException;

import okhttp3.OkHttpClient;

@Instrumented
public class LoginFragment extends BaseLoginFragment implements SessionManagerListener {
	static final String TAG = LoginFragment.class.getName();

	/**
	 * Request code used by startForceLogin when the login activity is relaunched for a forced
	 * sign-in.
	 */
	private static final int REQUEST_CODE_RELOGIN = 300;
	/**
	 * Request code for the forgot-password flow; onActivityResult only reacts to results carrying
	 * this code.
	 */
	private static final int REQUEST_FORGOT_PASSWORD = 508;

	/**
	 * Only the presence of this extra matters: startIntentFilterActivity checks hasExtra and, if
	 * found, returns a result instead of opening IntentFilterActivity.
	 */
	private static final String EXTRA_SHOULD_START_FOR_RESULT = "nz.co.fenrevel.fenrevel.start_for_result";

	private EditText emailEditText;
	private EditText passwordEditText;
	private TextView errorTextView;
	/**
	 * Held as a dagger Lazy, so the feed manager is only created when initializeUserSession first
	 * calls get().
	 */
	@Inject Lazy<ActivityFeedManager> activityFeedManager;
	@Inject
	LoyaltyAvailableProductsModel loyaltyAvailableProductsModel;
	@Inject
	BetaRepository betaRepository;
	@Inject
	Analytics analytics;
	@Inject
	NotificationHandler notificationHandler;
	@Inject
	AppPreferences appPreferences;
	/**
	 * Checked when connectivity returns so that a snackbar still shown or queued is dismissed
	 * before the session restarts.
	 */
	Snackbar snackBar;
	@Inject
	OkHttpClient okHttpClient;
	@Inject
	AdOptionsManager adOptionsManager;


	/**
	 * These flags configure the base form: shared login off, forgot-password and sign-up entry
	 * points on, and the password masked by default.
	 */
	@Override
	protected boolean enableSharedLogin() {
		return false;
	}

	@Override
	protected boolean enableForgotPassword() {
		return true;
	}

	@Override
	protected boolean enableSignUps() {
		return true;
	}

	@Override
	protected boolean shouldUseSharedLogin() {
		return false;
	}

	@Override
	protected void onSwitchUserClick() {

	}

	@Override
	protected void onContinueLoginClick(TokenDetails token) {

	}
	@Override
	public boolean isPasswordVisibleByDefault() {
		return false;
	}

	/**
	 * The cast requires the caller to be an AppCompatActivity; any other Activity makes it throw
	 * ClassCastException.
	 */
	public static void startForResult(final Activity activity) {
        LoginActivity.Companion.start((AppCompatActivity) activity);
	}

	/**
	 * Targets the LoginActivity in the main activity package, not the imported one, and sets
	 * EXTRA_SHOULD_START_FOR_RESULT so success returns a result; REORDER_TO_FRONT brings an
	 * existing instance forward instead of stacking another.
	 */
	public static Intent createLoginActivityIntent(Context context) {
		Intent intent = new Intent(context, nz.co.fenrevel.fenrevel.activity.main.LoginActivity.class);
		intent.putExtra(EXTRA_SHOULD_START_FOR_RESULT, true);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		return intent;
	}

	public static void startForResult(final Activity activity, final int requestCode) {
        LoginActivity.Companion.start((AppCompatActivity) activity, requestCode);
	}

	/**
	 * Non-null extra data is copied into the intent under result_data so it comes back with
	 * RESULT_LOGGED_IN; an unsupported type throws IllegalArgumentException before anything is
	 * launched.
	 */
	public static void startForResult(final Activity activity, final int requestCode, final Object extraData) {
		Intent intent = createLoginActivityIntent(activity);
		if (extraData != null) {
			bundleExtraDataWithIntent(extraData, intent);
		}
        LoginActivity.Companion.start((AppCompatActivity) activity, requestCode, true, intent);

	}

	public static void startForResult(Fragment fragment) {
        LoginActivity.Companion.start((AppCompatActivity) fragment.requireActivity());
	}

	/**
	 * requireContext and requireActivity throw IllegalStateException if the fragment is not
	 * attached to an activity.
	 */
	public static void startForResult(final Fragment fragment, final int requestCode, final Object extraData) {
		Intent intent = createLoginActivityIntent(fragment.requireContext());
		if (extraData != null) {
			bundleExtraDataWithIntent(extraData, intent);
		}
        LoginActivity.Companion.start((AppCompatActivity) fragment.requireActivity(), requestCode, true, intent);
	}

	/**
	 * The require_relogin flag makes onResume skip the automatic session start even when a token
	 * exists, so the user must sign in again; the email travels under email_address.
	 */
	public static void startForceLogin(final Activity activity, String emailAddress) {
		Intent intent = createLoginActivityIntent(activity);
		intent.putExtra("email_address", emailAddress);
		intent.putExtra("require_relogin", true);
        LoginActivity.Companion.start((AppCompatActivity) activity, REQUEST_CODE_RELOGIN, true, intent);
	}

	/**
	 * An object that is both Parcelable and Serializable is put under result_data twice, and the
	 * later Serializable put is the one kept. If no branch stored anything, hasExtra is false and
	 * the call throws.
	 */
	private static Intent bundleExtraDataWithIntent(Object extraData, Intent intent) {
		if (extraData instanceof Parcelable) {
			intent.putExtra("result_data", (Parcelable) extraData);
		}
		if (extraData instanceof Serializable) {
			intent.putExtra("result_data", (Serializable) extraData);
		} else if (extraData instanceof Bundle) {
			intent.putExtra("result_data", (Bundle) extraData);
		}
		if (!intent.hasExtra("result_data")) {
			throw new IllegalArgumentException("extraData must be either Parcelable, Serializable, or a Bundle");
		}
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// Injection runs before onCreateView and onResume, which use the injected managers; it
		// needs getActivity to be non-null at this point.
		DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base class inflates the layout, so these ids must exist in it or the later calls on
		// these fields fail.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		emailEditText = view.findViewById(R.id.edit_text_email);
		passwordEditText = view.findViewById(R.id.edit_text_password);
		errorTextView = view.findViewById(R.id.text_view_error);

		// setAutofillHints only exists from API 26, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			emailEditText.setAutofillHints(View.AUTOFILL_HINT_USERNAME);
			passwordEditText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// check if already logged in
		if (!getActivity().getIntent().getBooleanExtra("require_relogin", false)
                && Wrapper.getSingleton().getCredentials().hasAuthenticationToken()) {
			// Offline, the session cannot start, so the fragment waits for
			// EVENT_CONNECTIVITY_CHANGED, which later calls initializeUserSession.
			if (!NetworkUtil.isConnected(getContext())) {
				waitForNetwork();
			} else {
				initializeUserSession();
			}
			// Shown on both branches; handleException or sessionInitialisationFailed hide it
			// again, and on success the activity finishes.
			showProgressBar();
		} else {
			hideProgressBar();
            // GlobalScope ties the refresh to no lifecycle, so it continues after the fragment
            // stops; exceptions thrown while calling it are logged and the lambda returns null.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                try {
                    return CategoryManager.getInstance().refreshCategoriesIfNeeded(getContext(), continuation);
                } catch (Exception e) {
                    LogUtil.logException(Log.ERROR, TAG, e);
                }
                return null;
            });
		}
	}

    /**
     * The registered receiver reports changes as EVENT_CONNECTIVITY_CHANGED events; it is
     * unregistered when connectivity returns with a token, or in onStop.
     */
    private void waitForNetwork(){
		ConnectivityChangeReceiver.register(getContext());
		AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... voids) {
				return null;
			}
		}, new Void[0]);
    }

	@Deprecated
	@Override
	protected void onLoginClick(String email, String password) {
		tryLogin(email, password);
	}

	/**
	 * EventBus calls this on the main thread because of its name. An Exception payload is handled
	 * first, whatever the tag; with a token but no network it means waiting for connectivity, not
	 * an error.
	 */
	public void onEventMainThread(Event event)
	{
		String tag = event.getTag();
		if(event.getObject() instanceof Exception) {
			if(Wrapper.getSingleton().getCredentials().hasAuthenticationToken() && !NetworkUtil.isConnected(getContext())) {
				waitForNetwork();
			} else {
				handleException((Exception) event.getObject());
			}
		} else {
			switch (tag) {
				case "event_retrieve_profile":
					// A null payload is the success signal posted by the listener in
					// initializeUserSession; a String payload is its failure message.
					if(event.getObject() == null) {
						sessionInitialised();
					} else if(event.getObject() instanceof String) {
						if(Wrapper.getSingleton().getCredentials().hasAuthenticationToken() && !NetworkUtil.isConnected(getContext())) {
							waitForNetwork();
						} else {
							sessionInitialisationFailed(new Alertable(((String) event.getObject()), Action.None.INSTANCE));
						}
					}
					break;
				case "EVENT_CONNECTIVITY_CHANGED":
					// The payload is unboxed as a Boolean, so it must be non-null; only a
					// reconnect while a token is held restarts the session.
					if((Boolean) event.getObject() && Wrapper.getSingleton().getCredentials().hasAuthenticationToken()){
						ConnectivityChangeReceiver.unregister(getContext());
						if (snackBar != null && snackBar.isShownOrQueued()) {
							snackBar.dismiss();
						}
						showProgressBar();
						initializeUserSession();
					}
					break;
			}
		}
	}

	public void onEventMainThread(ErrorEvent error)
	{
		// Profile errors get the same offline check as exception events, token download errors go
		// straight to handleException, and other tags are ignored.
		String tag = error.getTag();
		switch (tag){
			case "event_retrieve_profile":
				if(Wrapper.getSingleton().getCredentials().hasAuthenticationToken() && !NetworkUtil.isConnected(getContext())) {
					waitForNetwork();
				} else {
					handleException(error.getError());
				}
				break;
			case "event_download_token":
				handleException(error.getError());
				break;
		}
	}

	@Deprecated
	private void tryLogin(String email, String password) {
    }

	/**
	 * Work is posted to the UI thread because bus callers may be on another thread. An IOException
	 * shows the connection dialog; anything else shows inline text, using the exception's own
	 * message only for TokenRequestException. A null exception fails every instanceof check and
	 * shows the generic API error.
	 */
	private void handleException(final Throwable exception) {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideProgressBar();
				if (exception != null) {
					LogUtil.logException(Log.WARN, TAG, exception);
				}
				if (exception instanceof IOException)
					ErrorManager.INSTANCE.displayErrorDialog(getString(GenericException.GENERIC_CONNECTION), (BaseFenreVelActivity) getActivity());
				else {
					errorTextView.setVisibility(View.VISIBLE);
					String errorMessage = getString(R.string.error_generic_api);
					if (exception instanceof TokenRequestException) {
						errorMessage = exception.getMessage();
					}
					errorTextView.setText(errorMessage);
				}
			}
		});
	}

	/**
	 * Clears any earlier inline error, then starts SessionManager with a listener that converts
	 * its callbacks into event_retrieve_profile events, so results reach onEventMainThread. Feed
	 * counts, data-sharing preferences and search experiments are requested right after init is
	 * called.
	 */
	private void initializeUserSession() {
		KeyboardUtil.hideKeyboard(getActivity());
		errorTextView.setVisibility(View.GONE);
		errorTextView.setText(null);
		SessionManager.getInstance().init(new SessionManagerListener() {
			@Override
			public void sessionInitialised() {
				EventBus.getDefault().post(new Event(null, "event_retrieve_profile"));
			}

			@Override
			public void sessionInitialisationFailed(Alertable message) {
				// getResources runs when the callback fires, so the fragment must still be
				// attached then.
				EventBus.getDefault().post(new Event(message.message(getResources()), "event_retrieve_profile"));
			}
		});

		activityFeedManager.get().retrieveActivityFeedCounts();

		adOptionsManager.retrieveDataSharingPreferences();

		//reload experiments in the background
		SearchExperimentsWorker.reload(requireContext());
	}

	@Override
	public void sessionInitialised() {
		// Skipped once the fragment is detached, since the next step needs its activity.
		if (FragmentUtil.isAdded(this)) {
			startIntentFilterActivity();
		}
	}

	private void startIntentFilterActivity() {
		if (!FragmentUtil.isAdded(this)) {
			return;
		}

		// Registers for notifications, then sets the analytics user id from the session summary's
		// tracking token, or null when there is no summary.
		notificationHandler.register(null);
		Summary summary = SessionManager.getInstance().getSummary();
		AnalyticsKt.setUserId(analytics, requireContext(), summary != null ? summary.getExternalTrackingToken() : null);

		// On a normal launch a data URI becomes ACTION_VIEW, otherwise a query extra becomes
		// ACTION_SEARCH, and all original extras are copied. Example: an intent with both data and
		// a query keeps the data and ACTION_VIEW.
		if (!getActivity().getIntent().hasExtra(EXTRA_SHOULD_START_FOR_RESULT)) {
			// forward the original data or search query on to the intent filter
			Intent intent = new Intent(getActivity(), IntentFilterActivity.class);
			if (getActivity().getIntent().getData() != null) {
				intent.setData(getActivity().getIntent().getData());
				intent.setAction(Intent.ACTION_VIEW);
			} else if (getActivity().getIntent().getStringExtra("query") != null) {
				intent.setAction(Intent.ACTION_SEARCH);
				intent.putExtra("query", getActivity().getIntent().getStringExtra("query"));
			}

			if (getActivity().getIntent() != null) {
				intent.putExtras(getActivity().getIntent());
			}
			startActivity(intent);
		} else {
			// When started for a result, extras are returned only if result_data was supplied;
			// otherwise an empty intent goes back with RESULT_LOGGED_IN.
			Intent intent = new Intent();
			if (getActivity().getIntent().hasExtra("result_data")) {
				intent.putExtras(getActivity().getIntent().getExtras());
			}
			getActivity().setResult(LoginActivity.RESULT_LOGGED_IN, intent);
		}
		// Both branches finish the login activity.
		getActivity().finish();
	}

	@Override
	public void sessionInitialisationFailed(Alertable message) {
		// The dialog's OK button has no listener, so it only dismisses; nothing runs if the
		// fragment is no longer added.
		if (FragmentUtil.isAdded(this)) {
			LogUtil.log(Log.DEBUG, TAG, "sessionInitialisationFailed");
			hideProgressBar();
			new AlertDialog.Builder(getActivity())
					.setMessage(message.message(getResources()))
					.setPositiveButton(FenreVelApp.getInstance().getString(R.string.button_ok), null)
					.show();
		}
	}

	@Override
	protected void onSignUpClick() {
		PersonalRegistrationActivity.start(getActivity());
	}

	@Override
	protected void onForgotPasswordClick(String email) {
		// The email comes from the form field, not the email parameter; the flow's answer returns
		// through onActivityResult under REQUEST_FORGOT_PASSWORD.
		ForgotPasswordActivity.startForgotPasswordFlow(this, REQUEST_FORGOT_PASSWORD, emailEditText.getText().toString(), false);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with the unregister in onStop, so bus events only arrive while the fragment is
		// started.
		EventBusUtil.ensureRegistered(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
		// Unregistering here ends any pending network wait; onResume starts a new one if the
		// device is still offline.
		ConnectivityChangeReceiver.unregister(getContext());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both branches need REQUEST_FORGOT_PASSWORD and read extras from data, so data must be
		// non-null for these result codes. Password results fill both fields and call tryLogin;
		// email results fill only the email.
		if (resultCode == ForgotPasswordActivity.RESULT_LOGIN_WITH_PASSWORD && requestCode == REQUEST_FORGOT_PASSWORD) {
			String email = data.getStringExtra("email");
			String password = data.getStringExtra("password");
			emailEditText.setText(email);
			passwordEditText.setText(password);
			tryLogin(email, password);
		}
		if(resultCode == ForgotPasswordActivity.RESULT_LOGIN_WITH_EMAIL  && requestCode == REQUEST_FORGOT_PASSWORD) {
			String email = data.getStringExtra("email");
			emailEditText.setText(email);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Views are dropped with the view, so callbacks between onDestroyView and a new
		// onCreateView must not touch these fields.
		emailEditText = null;
		passwordEditText = null;
		errorTextView = null;
	}
}
