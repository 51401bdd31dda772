/*
 * Parcels a Document with four fields: saved document id, file name, type and saved document data.
 * CREATOR builds an empty Document and assigns the fields directly, so those fields have to stay
 * visible to this package; writeToParcel reads them the same direct way.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels Document: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelDocument {
    /**
     * Built once and shared by both directions; the type enum always goes through it inside
     * Utils.readNullable or Utils.writeNullable, so a null type round-trips.
     */
    static final TypeAdapter<Document.Type> DOCUMENT_TYPE_ENUM_ADAPTER = new EnumAdapter<Document.Type>(Document.Type.class);

    @NonNull
    static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel source) {
            Document data = new Document();
            // savedDocumentId is a primitive int written with writeInt, so it has no null state
            // and needs no nullable wrapper.
            data.savedDocumentId = source.readInt();
            data.fileName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.type = Utils.readNullable(source, DOCUMENT_TYPE_ENUM_ADAPTER);
            data.savedDocumentData = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return data;
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    private PaperParcelDocument() {
    }

    static void writeToParcel(@NonNull Document value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.savedDocumentId);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.fileName, dest, flags);
        Utils.writeNullable(value.type, dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.savedDocumentData, dest, flags);
    }
}
