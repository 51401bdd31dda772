/*
 * Parcels NoteResponse values field by field with PaperParcel adapters. writeToParcel writes
 * noteId, text, offerId, success, description, request, errorDescription and error in a fixed
 * order. The CREATOR reads them back in that same order into a new NoteResponse through its
 * setters. The two sides share nothing but that order, so changing a field on one side alone
 * shifts every later read.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelNoteResponse {
  /**
   * Adapter used on both sides for the error field, which is a RequestError.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<NoteResponse> CREATOR = new Parcelable.Creator<NoteResponse>() {
    @Override
    public NoteResponse createFromParcel(Parcel source) {
      NoteResponse proxy = new NoteResponse();
      // Reads an Integer through readNullable, the counterpart of writeNullable, so a null noteId
      // stays null instead of being read as a number.
      Integer noteIdCopy = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      proxy.setNoteId(noteIdCopy);

      String textCopy = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      proxy.setText(textCopy);

      Integer offerIdCopy = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      proxy.setOfferId(offerIdCopy);

      // Decodes the int flag: 1 gives true, and any other value gives false.
      boolean successCopy = source.readInt() == 1;
      proxy.setSuccess(successCopy);

      String descriptionCopy = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      proxy.setDescription(descriptionCopy);

      String requestCopy = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      proxy.setRequest(requestCopy);

      String errorDescriptionCopy = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      proxy.setErrorDescription(errorDescriptionCopy);

      RequestError errorCopy = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      proxy.setError(errorCopy);

      return proxy;
    }

    @Override
    public NoteResponse[] newArray(int size) {
      return new NoteResponse[size];
    }
  };

  /**
   * Must write fields in exactly the order createFromParcel reads them.
   */
  static void writeToParcel(@NonNull NoteResponse value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getNoteId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
    Utils.writeNullable(value.getOfferId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    // Encodes success as 1 for true and 0 for false.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
