package nz.co.fenrevel.fenrevel.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.net.HttpURLConnection;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.callback.OnErrorCallback;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Singleton enum holding one error dialog and a pending-show flag shared across all activities.
 * Only one error dialog is tracked at a time.
 */
@Deprecated
@Instrumented
public enum ErrorManager {

    INSTANCE;

    private static final String TAG = ErrorManager.class.getName();

    private boolean showOnResume;
    private GenericDialog errorDialog;

    /**
     * Returns a generic error message based on the connection type
     *
     * @param context which is used to retrieve the message string from the resources.
     * @return generic error message
     */
    @NonNull
    public static String getGenericErrorMessage(@NonNull final Context context) {
        String message = context.getString(R.string.error_problem_talking);
        ConnectionType connectionType = getConnectionType(context);
        if (connectionType == ConnectionType.WIFI) {
            // On Wi-Fi the public-wifi hint is appended to the base message. With no connection
            // the message is replaced entirely.
            message += " " + context.getString(R.string.error_public_wifi);
        } else if (connectionType == ConnectionType.NOT_CONNECTED) {
            message = context.getString(R.string.error_no_connection);
        }
        return message;
    }

    @NonNull
    private static ConnectionType getConnectionType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that exists but is not connected counts as NOT_CONNECTED.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            int i = activeNetwork.getType();
            switch (i){
                case ConnectivityManager.TYPE_WIFI:
                    return ConnectionType.WIFI;
                default:
                    return ConnectionType.OTHER_CONNECTION;
            }
        }
        return ConnectionType.NOT_CONNECTED;
    }

    @NonNull
    public static String getGenericErrorMessage(@NonNull final Throwable throwable, @NonNull final Context context) {
        final ConnectionType connectionType = getConnectionType(context);
        if(connectionType == ConnectionType.NOT_CONNECTED){
            return context.getString(R.string.connection_unavailable);
        } else {
            // HTTP errors get the talking-to-server message. Any other throwable gets the generic
            // message.
            return context.getString(throwable instanceof HttpException
                    ? R.string.error_problem_talking
                    : R.string.error_generic);
        }
    }

    /**
     * Parses an error as a GenericResponse and uses its message, else falls back to the
     * response body's description or a generic error message.
     *
     * @param mapper A reference to an ObjectMapper
     * @param response The error response.
     * @return The error message.
     */
    @NonNull
    public static String getErrorMessageFromAPIResponse(@NonNull final ObjectMapper mapper,
                                                        @NonNull final Response response,
                                                        @NonNull final Context context) {
        // Messages are chosen in priority order: the error's user description, then the error
        // description, then a 503 message, then the success body description, and finally the
        // connection-based generic text.
        GenericResponse errorResponse = null;
        if (response.errorBody() != null) {
            try {
                errorResponse = mapper.readValue(response.errorBody().byteStream(),
                        GenericResponse.class);
            } catch (IOException e) {
                // A body that fails to parse is only logged, and the fallbacks below are still
                // tried.
                LogUtil.INSTANCE.logException(Log.WARN, TAG, e);
            }
        }

        if (errorResponse != null && errorResponse.getError() != null
                && !StringUtil.isEmpty(errorResponse.getError().getUserDescription())) {
            return errorResponse.getError().getUserDescription();
        }

        if (errorResponse != null && !StringUtil.isEmpty(errorResponse.getErrorDescription())) {
            return errorResponse.getErrorDescription();
        }

        if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
            return context.getString(R.string.error_service_unavailable);
        }

        if (response.body() instanceof GenericResponse
                && !StringUtil.isEmpty(((GenericResponse) response.body()).getDescription())) {
            return ((GenericResponse) response.body()).getDescription();
        }

        return getGenericErrorMessage(context);
    }

    public void displayErrorDialog(final String message, @NonNull final BaseFenreVelActivity baseActivity) {
        displayErrorDialog(message, baseActivity, null);
    }

    /**
     * @deprecated use
     * {@link #displayErrorDialog(String, BaseFenreVelActivity, GenericDialogListener, String)} instead
     */
    @Deprecated
    public void displayErrorDialog(final String message, @NonNull final BaseFenreVelActivity baseActivity,
                                   GenericDialogListener listener) {
        displayErrorDialog(new Exception(message), baseActivity, listener, "");
    }

    /**
     * Show Error Dialog with the option to listen to user's response
     *
     * @param tag indicate the tag that shall be added to the dialog fragment.
     */
    public void displayErrorDialog(final String message, @NonNull final BaseFenreVelActivity baseActivity,
                                   GenericDialogListener listener, @NonNull final String tag) {
        displayErrorDialog(new Exception(message), baseActivity, listener, tag);
    }

    /**
     * Displays an error dialog and requires login if needed.
     *
     * @param wrapper Reference to Wrapper
     * @param errorEvent The error that occured
     * @param baseFenreVelActivity Reference to BaseFenreVelActivity, required to display UI
     */
    public void handleWrapperApiError(@NonNull final FenreVelWrapper wrapper,
                                      @NonNull final ErrorEvent errorEvent,
                                      @NonNull final BaseFenreVelActivity baseFenreVelActivity) {
        handleWrapperApiError(wrapper, errorEvent.getResponse(), errorEvent.getError(),
                baseFenreVelActivity);
    }

    /**
     * Displays an error dialog and requires login if needed.
     *
     * @param wrapper Reference to Wrapper
     * @param errorEvent The error that occured
     * @param baseFenreVelActivity Reference to BaseFenreVelActivity, required to display UI
     * @param listener Listener to listen for callback when dialog response button is clicked.
     * @deprecated use
     * {@link #handleWrapperApiError(FenreVelWrapper, ErrorEvent, BaseFenreVelActivity)} instead
     */
    @Deprecated
    public void handleWrapperApiError(@NonNull final FenreVelWrapper wrapper,
                                      @NonNull final ErrorEvent errorEvent,
                                      BaseFenreVelActivity baseFenreVelActivity, GenericDialogListener listener) {
        handleWrapperApiError(wrapper, errorEvent.getResponse(), errorEvent.getError(),
                baseFenreVelActivity, listener);
    }

    /**
     * Displays an error dialog and requires login if needed.
     *
     * @param wrapper Reference to Wrapper
     * @param response The error response
     * @param baseFenreVelActivity Reference to BaseFenreVelActivity, required to display UI
     */
    public void handleWrapperApiError(@NonNull final FenreVelWrapper wrapper,
            final Response response, final Throwable insteadError,
             @NonNull final BaseFenreVelActivity baseFenreVelActivity) {
        handleWrapperApiError(wrapper, response, insteadError, baseFenreVelActivity, null);
    }

    /**
     * Displays an error dialog and requires login if needed.
     *
     * @param wrapper Reference to Wrapper
     * @param response The error response
     * @param context Reference to BaseFenreVelActivity, required to display UI
     * @param listener Listener to listen for callback when dialog response button is clicked.
     * @deprecated use
     * {@link #handleWrapperApiError(FenreVelWrapper, Response, Throwable, BaseFenreVelActivity)} instead
     */
    @Deprecated
    public void handleWrapperApiError(@NonNull final FenreVelWrapper wrapper,
                                      final Response response, final Throwable insteadError,
                                      @NonNull final BaseFenreVelActivity context,
                                      GenericDialogListener listener) {
        handleWrapperApiError(wrapper, response, insteadError, context, listener, "");
    }

    /**
     * Display Error dialog with a listener attached to watch for response clicks
     *
     * @param wrapper Reference to Wrapper
     * @param response The error response
     * @param context Reference to BaseFenreVelActivity, required to display UI
     * @param listener Listener to listen for callback when dialog response button is clicked.
     * @param tag indicate the tag that shall be added to the dialog fragment.
     */
    public void handleWrapperApiError(@NonNull final FenreVelWrapper wrapper,
                                      final Response response, final Throwable insteadError,
                                      @NonNull final BaseFenreVelActivity context,
                                      GenericDialogListener listener, String tag) {

        handleWrapperApiError(wrapper, response, insteadError, context, listener, null, tag);
    }

    public void handleWrapperApiError(@NonNull final FenreVelWrapper wrapper,
                                      final Response response, final Throwable insteadError,
                                      BaseFenreVelActivity context,
                                      GenericDialogListener listener, OnErrorCallback callback, String tag) {

        // Context may be null on this overload only. In that case nothing is shown and the
        // callback is not invoked.
        if(context == null) {
            LogUtil.INSTANCE.log(Log.WARN, TAG, "Cannot display error because context is null.");
            return;
        }

        if (insteadError != null) {
            LogUtil.INSTANCE.logException(Log.WARN, TAG, insteadError);
        }

        // A 401 response triggers the login-forcing dialog listener, unless the caller supplied
        // its own listener.
        boolean oAuthError = response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED;

        String message;
        if (response != null) {
            message = getErrorMessageFromAPIResponse(wrapper.getObjectMapper(), response, context.getActivity());
        } else if (insteadError != null) {
            message = getGenericErrorMessage(insteadError, context.getActivity());
        } else {
            message = getGenericErrorMessage(context.getActivity());
        }

        // Display error dialog and logout if required
        displayErrorDialog(new Exception(message), null, oAuthError, context, listener, tag);

        if (callback != null) {
            // The original exception is passed on when there is one. Otherwise a new Exception
            // wrapping the displayed message is passed.
            callback.onErrorShown(insteadError instanceof Exception
                    ? (Exception)insteadError
                    : new Exception(message));
        }

    }

    /**
     * Show Error Dialog with the option to listen to user's response
     *
     * @param tag indicate the tag that shall be added to the dialog fragment.
     */
    public void displayErrorDialog(@NonNull Throwable t, @NonNull BaseFenreVelActivity baseActivity,
         GenericDialogListener listener, String tag) {
        displayErrorDialog(t, null, false, baseActivity, listener, tag);
    }

    private void displayErrorDialog(@NonNull final Throwable t, final String debugMsg,
                                    boolean forceLoginIfUserIsLoggedIn,
                                    @NonNull final BaseFenreVelActivity baseActivity,
                                    GenericDialogListener listener, String tag) {

        // Any visible previous dialog is dismissed first, because errorDialog is overwritten below
        // and the old one would otherwise stay on screen untracked.
        if (errorDialog != null && errorDialog.isVisible()) {
            errorDialog.dismissAllowingStateLoss();
        }

        // A caller-supplied listener takes precedence, so a 401 with a listener does not call
        // requireLogin.
        if (listener == null && forceLoginIfUserIsLoggedIn) {
            listener = (dialog, which) -> {
                if (baseActivity != null) {
                    baseActivity.requireLogin();
                }
            };
        }
        LogUtil.INSTANCE.logException(Log.WARN, TAG, t);

        String defaultMessage = t.getMessage();
        // If the error message is empty, default to normal string.
        if (StringUtil.isEmpty(defaultMessage)) {
            // baseActivity is dereferenced here, so the null check further down can never be
            // reached with null.
            defaultMessage = baseActivity.getActivity().getResources().getString(R.string.error_generic_api);
        }

        errorDialog = GenericDialog.newInstance(baseActivity.getActivity(),
                GenericDialog.DialogType.OK,
                listener,
                null,
                defaultMessage,
                tag,
                false);
        errorDialog.setBackButtonDismisses();
        // While the activity is paused, the dialog is stored and shown later via
        // showErrorDialogOnResume, avoiding a fragment transaction after state is saved.
        if (baseActivity == null || baseActivity.isPaused()) {
            showOnResume = true;
        } else {
            showErrorDialog(baseActivity.getActivity().getSupportFragmentManager(), true);
        }
    }

    public void showErrorDialogOnResume(final FragmentManager fragmentManager) {
        // The flag is cleared after one attempt, so a pending dialog is shown at most once per
        // resume.
        showErrorDialog(fragmentManager, showOnResume);
        showOnResume = false;
    }

    private void showErrorDialog(FragmentManager fragmentManager, boolean shouldDialogBeShown) {
        if (shouldDialogBeShown && errorDialog != null && !errorDialog.isVisible()) {
            // Any fragment already under the shared "genericDialog" tag is dismissed, so two
            // dialogs never stack under that tag.
            if (fragmentManager.findFragmentByTag("genericDialog") != null) {
                ((DialogFragment) fragmentManager.findFragmentByTag("genericDialog"))
                        .dismissAllowingStateLoss();
            }
            errorDialog.show(fragmentManager, "genericDialog");
        }
    }

    @Instrumented
    private enum ConnectionType {
        NOT_CONNECTED, WIFI, OTHER_CONNECTION
    }

}
