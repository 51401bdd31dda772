/*
 * Holds a saved note's id, text and offer id and carries them across a Parcel. Both directions are
 * handed to PaperParcelNoteResponse, which owns the field order. The two ids are Integer, so a
 * missing one stays null rather than 0.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of saving a note on a listing, with the note. Parcelled by PaperParcelNoteResponse.
 */
@Instrumented
public class NoteResponse extends GenericResponse implements Parcelable {

    /**
     * Shared with PaperParcelNoteResponse, so reading follows the same order as its writeToParcel.
     */
    public static final Parcelable.Creator<NoteResponse> CREATOR = PaperParcelNoteResponse.CREATOR;

    Integer noteId;
    String text;
    Integer offerId;

    public Integer getNoteId() {
        return noteId;
    }

    public void setNoteId(Integer noteId) {
        this.noteId = noteId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelNoteResponse.writeToParcel(this, dest, flags);
    }
}
