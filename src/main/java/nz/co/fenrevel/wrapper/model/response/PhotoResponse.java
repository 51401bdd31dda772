package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of uploading a photo, with the photo's id.
 */
@Instrumented
public class PhotoResponse extends GenericResponse {

    long photoId;
    public int status;

    public PhotoResponse() {
    }

    public long getPhotoId() {
        return photoId;
    }
}
