/*
 * Binds the fingerprint panel, a RelativeLayout holding an icon and a status text, either on its
 * own or as the nested part of DialogFingerprintContainerBinding. bind is the only way to build
 * one. It looks up both children by id and throws a NullPointerException naming the first one that
 * is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class DialogFingerprintMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fingerprintIconImageview;

  /**
   * Refers to the same object as rootView: the root itself stands for the view with this name.
   */
  @NonNull
  public final RelativeLayout fingerprintMainRelativelayout;

  @NonNull
  public final TextView fingerprintStatusTextview;

  private DialogFingerprintMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fingerprintIconImageview,
      @NonNull RelativeLayout fingerprintMainRelativelayout,
      @NonNull TextView fingerprintStatusTextview) {
    this.rootView = rootView;
    this.fingerprintIconImageview = fingerprintIconImageview;
    this.fingerprintMainRelativelayout = fingerprintMainRelativelayout;
    this.fingerprintStatusTextview = fingerprintStatusTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fingerprint_icon_imageview;
      ImageView fingerprintIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIconImageview == null) {
        break missingId;
      }

      // No lookup is done here because the child search skips the root itself. The cast throws
      // ClassCastException if the bound view is not a RelativeLayout.
      RelativeLayout fingerprintMainRelativelayout = (RelativeLayout) rootView;

      id = R.id.fingerprint_status_textview;
      TextView fingerprintStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStatusTextview == null) {
        break missingId;
      }

      return new DialogFingerprintMainBinding((RelativeLayout) rootView, fingerprintIconImageview,
          fingerprintMainRelativelayout, fingerprintStatusTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
