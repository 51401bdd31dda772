/*
 * Carries photo data as a string, plus a previousVersion flag, for an image search. Both are set
 * through setters, and a fresh instance has null photo data and a false flag.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageSearchRequest {
    private String photoData;
    private boolean previousVersion;

    public void setPhotoData(@NonNull String photoData) {
        this.photoData = photoData;
    }

    public void setPreviousVersion(boolean previousVersion) {
        this.previousVersion = previousVersion;
    }
}
