package nz.co.fenrevel.fenrevel.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.lang.annotation.Annotation;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.ParcelableGenericResponse;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

@Instrumented
public final class ErrorUtil {

    /**
     * Prefers the root cause message of t and uses the HTTP status message only when that is null;
     * the result is an empty string when both are missing.
     */
    @NonNull
    public static String getErrorMessage(Response response, Throwable t) {

        String errorMessage = getThrowableMessage(t);

        if (errorMessage == null && response != null) {
            errorMessage = response.message();
        }

        return errorMessage != null ? errorMessage : "";
    }

    private static String getThrowableMessage(Throwable throwable) {

        if (throwable == null) {
            return null;
        }

        Throwable cause = throwable;

        // Walk to the root cause, stopping on a self-referencing cause
        while (cause.getCause() != null && cause != cause.getCause()) {
            cause = cause.getCause();
        }

        return cause.getMessage();
    }

    /**
     * Converts an error body with the wrapper's Retrofit converter; returns null when conversion
     * throws IOException.
     */
    public static ParcelableGenericResponse parseError(@NonNull ResponseBody responseBody, @NonNull FenreVelWrapper fenreVelWrapper) {


        Converter<ResponseBody, ParcelableGenericResponse> converter =
                fenreVelWrapper.getRetrofit().responseBodyConverter(ParcelableGenericResponse.class, new Annotation[0]);

        ParcelableGenericResponse error = null;

        try {
            error = converter.convert(responseBody);
        } catch (IOException e) {
            e.printStackTrace();
        }


        return error;
    }

}
