/*
 * Immutable holder that pairs a Retrofit Response and a Throwable with a String tag, so a failure
 * can be passed around with a label saying where it came from; the three-argument constructor sets
 * extraData to null.
 */
package nz.co.fenrevel.fenrevel.component;

import retrofit2.Response;

public class ErrorEvent {
    private final Response response;
    private final Throwable error;
    private final String tag;
    private final Object extraData;

    public ErrorEvent(Response response, Throwable error, String tag) {
        this(response, error, tag, null);
    }

    public ErrorEvent(Response response, Throwable error, String tag, Object extraData) {
        this.response = response;
        this.error = error;
        this.tag = tag;
        this.extraData = extraData;
    }

    public Response getResponse() {
        return response;
    }

    public Throwable getError() {
        return error;
    }

    public String getTag() {
        return tag;
    }
}
