/*
 * Photo upload body built only through its Builder: the constructor is private and the fields have
 * no setters. Each builder setter writes into the one request the builder holds and returns the
 * builder for chaining.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Uploads a photo: its data (Base64), file name and type. Built with its {@link Builder}.
 */
@Instrumented
public class PhotoUploadRequest {

    private String photoData;
    private String fileName;
    private String fileType;

    private PhotoUploadRequest() {
    }

    @Instrumented
    public static class Builder {

        private final PhotoUploadRequest request = new PhotoUploadRequest();

        @NonNull
        public Builder setPhotoData(String photoData) {
            request.photoData = photoData;
            return this;
        }

        @NonNull
        public Builder setFileName(String fileName) {
            request.fileName = fileName;
            return this;
        }

        @NonNull
        public Builder setFileType(String fileType) {
            request.fileType = fileType;
            return this;
        }

        @NonNull
        public PhotoUploadRequest build() {
            // Returns that same held instance, so a second build gives the same object and later
            // setter calls still change it.
            return request;
        }
    }
}
