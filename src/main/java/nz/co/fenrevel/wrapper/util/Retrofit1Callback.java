package nz.co.fenrevel.wrapper.util;

import com.newrelic.agent.android.instrumentation.Instrumented;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit 2 callback in the two-method form of Retrofit 1: success with the body of a successful
 * response, or failure with the unsuccessful response (error null) or with the error of a call that
 * got no response (response null).
 */
@Instrumented
public abstract class Retrofit1Callback<T> implements Callback<T> {

    public abstract void success(T data, Response<?> response);

    protected abstract void failure(Response<?> response, Throwable error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A successful response without a body has nothing to hand to success, so it counts as a
        // failure with that response.
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            success(body, response);
        } else {
            failure(response, null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        failure(null, t);
    }
}
