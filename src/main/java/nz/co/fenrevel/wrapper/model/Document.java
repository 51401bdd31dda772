/*
 * Models a saved document with an ID, file name, type and data string, where JSON supplies the
 * type under DocumentType as an int code. Type.fromInt turns that code into a constant and falls
 * back to UNKNOWN, so the result is never null. Parcel reading and writing are handed to
 * PaperParcelDocument, the class PaperParcel generates from this one, and CREATOR exposes its
 * creator.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class Document implements Parcelable {
    /**
     * Stays 0 unless set, because the three-argument constructor does not assign it.
     */
    protected int savedDocumentId;

    protected String fileName;

    @JsonProperty("DocumentType")
    protected Type type;

    protected String savedDocumentData;

    public Document() {
    }

    public Document(String fileName, Type type, String savedDocumentData) {
        this.fileName = fileName;
        this.type = type;
        this.savedDocumentData = savedDocumentData;
    }

    public int getSavedDocumentId() {
        return savedDocumentId;
    }

    public void setSavedDocumentId(int savedDocumentId) {
        this.savedDocumentId = savedDocumentId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSavedDocumentData() {
        return savedDocumentData;
    }

    public void setSavedDocumentData(String savedDocumentData) {
        this.savedDocumentData = savedDocumentData;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints null if type is null, for example on a Document built with the
        // no-arg constructor and never given a type.
        return "Document{" +
            "savedDocumentId=" + savedDocumentId +
            ", fileName='" + fileName + '\'' +
            ", type='" + type + '\'' +
            ", savedDocumentData='" + savedDocumentData + '\'' + '}';
    }

    public enum Type {
        UNKNOWN(-1, "Unknown"),
        CV(0, "Cv"),
        COVER_LETTER(1, "CoverLetter"),
        OTHER(2, "Other"),
        ALL(4, "All");

        private final int intValue;
        private final String stringValue;

        /**
         * Takes a boxed Integer, which is unboxed into intValue as each constant is created.
         */
        Type(@NonNull Integer intVal, @NonNull String strVal) {
            intValue = intVal;
            stringValue = strVal;
        }

        public int getIntValue() {
            return intValue;
        }

        @NonNull
        public String getStringValue() {
            return stringValue;
        }

        /**
         * Returns the label, so Document.toString shows type='Cv' for CV.
         */
        @Override
        public String toString() {
            return stringValue;
        }

        /**
         * Matches by code; the codes are -1, 0, 1, 2 and 4, so fromInt(3) or fromInt(5) gives
         * UNKNOWN rather than null.
         */
        @JsonCreator
        @NonNull
        public static Type fromInt(int value) {
            for (Type item : Type.values())
                if (item.intValue == value) {
                    return item;
                }

            return UNKNOWN;
        }
    }

    /**
     * Parcel reading and writing both go through PaperParcelDocument, which PaperParcel generates
     * from this class's fields.
     */
    public static final Creator<Document> CREATOR = PaperParcelDocument.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelDocument.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
