/*
 * Builds a complaint from a subject id and a body. Each setter throws IllegalArgumentException at
 * once if its value is null or empty, so bad input fails where it is given. build() itself checks
 * nothing, so a value whose setter was never called stays null.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ComplaintRequest {
    private String subjectId;
    private String body;

    private ComplaintRequest(String subjectId, String body) {
        this.subjectId = subjectId;
        this.body = body;
    }

    @Instrumented
    public static class Builder {
        private String subjectId;
        private String body;

        @NonNull
        public Builder setSubjectId(@NonNull String subjectId) {
            // isEmpty only rejects length 0, so a value such as " " passes this check.
            if (subjectId == null || subjectId.isEmpty()) {
                throw new IllegalArgumentException("Subject Id cannot be null or empty");
            }
            this.subjectId = subjectId;
            return this;
        }

        @NonNull
        public Builder setBody(@NonNull String body) {
            if (body == null || body.isEmpty()) {
                throw new IllegalArgumentException("Body cannot be null or empty");
            }
            this.body = body;
            return this;
        }

        @NonNull
        public ComplaintRequest build() {
            // No check happens here, so new Builder().build() produces a request with both fields
            // null.
            return new ComplaintRequest(subjectId, body);
        }
    }
}
