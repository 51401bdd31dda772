/*
 * Turns a failed Retrofit response or a thrown error into a user-facing message and presents it.
 * Callers get a MessageBuilder from one of the message overloads, may call disableRequireLogin,
 * then call show with a WrapperErrorAction. The builder is an inner class that uses this manager's
 * ObjectMapper to read response bodies and its LoginAction, which replaces the normal display when
 * the response status is 401. A static helper rethrows errors that callers choose not to handle.
 */
package nz.co.fenrevel.fenrevel.manager.wrapper;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.net.HttpURLConnection;
import java.security.InvalidParameterException;

import nz.co.fenrevel.fenrevel.manager.ErrorManager;

import retrofit2.Response;

@Deprecated
@Instrumented
public class WrapperErrorManager {
    @NonNull
    final LoginAction loginAction;
    @NonNull
    final ObjectMapper objectMapper;

    public WrapperErrorManager(@NonNull ObjectMapper objectMapper, @NonNull LoginAction loginAction) {
        this.loginAction = loginAction;
        this.objectMapper = objectMapper;
    }

    @NonNull
    public MessageBuilder message(@NonNull Activity activity, Response response, Throwable throwable) {
        // A non-null response wins even when a throwable is also given, so the throwable is then
        // ignored; with both null no builder can be made.
        if (response != null) {
            return message(activity, response);
        } else if (throwable != null) {
            return message(activity, throwable);
        } else {
            throw new InvalidParameterException("response and throwable both null");
        }
    }

    @NonNull
    public MessageBuilder message(@NonNull Activity activity, @NonNull Response response) {
        return new MessageBuilder(activity, response);
    }

    @NonNull
    public MessageBuilder message(@NonNull Activity activity, @NonNull Throwable throwable) {
        return new MessageBuilder(activity, throwable);
    }

    /**
     * Act on an unhandled error, dependent on the error type.
     * This will rethrow a runtime exception, or wrap and throw a Throwable as a new RuntimeException
     *
     * @param throwable the cause of the error
     */
    public static void onUnhandledError(@NonNull Throwable throwable) {
        // Always throws: an unchecked exception such as IllegalArgumentException propagates
        // unchanged, while a checked one such as IOException is wrapped as the cause so it can
        // leave a method without a throws clause.
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        } else {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Non-static inner class, so each builder is tied to the manager that created it and reads its
     * objectMapper and loginAction.
     */
    @Instrumented
    public class MessageBuilder {
        @NonNull
        protected final Activity context;
        protected final Response response;
        protected final Throwable throwable;
        /**
         * Defaults to true, so a 401 response goes to loginAction unless disableRequireLogin is
         * called before show.
         */
        boolean requireLogin = true;

        MessageBuilder(@NonNull Activity context, @NonNull Response response) {
            this.response = response;
            this.context = context;
            this.throwable = null;
        }

        MessageBuilder(@NonNull Activity context, @NonNull Throwable throwable) {
            this.context = context;
            this.response = null;
            this.throwable = throwable;
        }

        @NonNull
        public MessageBuilder disableRequireLogin() {
            this.requireLogin = false;
            return this;
        }

        @NonNull
        private String getErrorMessage() {
            if (response != null) {
                return ErrorManager.getErrorMessageFromAPIResponse(objectMapper, response, context);
            } else if (throwable != null) {
                return ErrorManager.getGenericErrorMessage(throwable, context);
            } else {
                // Reachable only if a constructor was handed a null response or throwable despite
                // the annotations.
                throw new IllegalStateException();
            }
        }

        /**
         * Shows and returns true if we have an authentication failure and the error message.
         */
        private boolean requireLoginIfNeeded(@NonNull String errorMessage) {
            // Example: code 401 with requireLogin true calls loginAction and returns true, so show
            // skips the action; code 500, a disabled flag or a throwable-only builder returns
            // false and the action shows the message.
            if (requireLogin && response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                loginAction.call(context, errorMessage);
                return true;
            } else {
                return false;
            }
        }

        /**
         * The message is built before the status check because both the login callback and the
         * display action need it.
         */
        public void show(@NonNull WrapperErrorAction action) {
            // Prepare the error message
            String errorMessage = getErrorMessage();

            // Show the error message or prompt user to login, if it's an AuthFailure
            if (!requireLoginIfNeeded(errorMessage)) {
                action.show(errorMessage);
            }
        }
    }

}
