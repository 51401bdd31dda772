/*
 * Immutable body for uploading a document, holding a file name, an integer document type and the
 * document data. It is made only through the nested Builder. The Builder turns a Document.Type
 * into its integer value at construction and takes the name and data through chained setters.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.Document;

@Instrumented
public class UploadDocumentRequest {
    private final String fileName;
    private final int documentType;

    /**
     * Jackson writes this field under the key "SavedDocumentData" instead of "documentData".
     */
    @JsonProperty("SavedDocumentData")
    private final String documentData;

    private UploadDocumentRequest(String fileName, int documentType, String documentData) {
        this.fileName = fileName;
        this.documentType = documentType;
        this.documentData = documentData;
    }

    @Instrumented
    public static class Builder {
        private String fileName;
        private int documentType;
        private String documentData;

        /**
         * Only the integer from getIntValue is kept, so the built request never holds the
         * Document.Type itself.
         */
        public Builder(@NonNull Document.Type type) {
            this.documentType = type.getIntValue();
        }

        @NonNull
        public Builder setFileName(@NonNull String fileName) {
            this.fileName = fileName;
            return this;
        }

        @NonNull
        public Builder setDocumentData(@NonNull String documentData) {
            this.documentData = documentData;
            return this;
        }

        @NonNull
        public UploadDocumentRequest build() {
            // No checks run here: a name or data never set is passed on as null.
            return new UploadDocumentRequest(fileName, documentType, documentData);
        }
    }
}
