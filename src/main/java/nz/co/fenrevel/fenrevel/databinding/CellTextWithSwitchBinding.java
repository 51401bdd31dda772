/*
 * Keeps direct references to a RelativeLayout row holding a Switch, from nz.norbenex, and two
 * TextViews. The class has only bind, so the caller must already have inflated the layout. bind
 * looks up each child by id, in the order switch, primary text, secondary text, and builds the
 * binding only when all are found. Otherwise it throws, naming the first absent view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public final class CellTextWithSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as nz.norbenex.Switch rather than an Android switch. The lookup is cast to this type, so
   * a view with this id of another type fails the cast.
   */
  @NonNull
  public final Switch switchCompat;

  @NonNull
  public final TextView textViewPrimaryText;

  @NonNull
  public final TextView textViewSecondaryText;

  private CellTextWithSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchCompat, @NonNull TextView textViewPrimaryText,
      @NonNull TextView textViewSecondaryText) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.textViewPrimaryText = textViewPrimaryText;
    this.textViewSecondaryText = textViewSecondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only way to get an instance here. rootView must be a RelativeLayout, or the cast
   * in the return throws ClassCastException.
   */
  @NonNull
  public static CellTextWithSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.switch_compat;
      Switch switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.text_view_primary_text;
      TextView textViewPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimaryText == null) {
        break missingId;
      }

      id = R.id.text_view_secondary_text;
      TextView textViewSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondaryText == null) {
        break missingId;
      }

      return new CellTextWithSwitchBinding((RelativeLayout) rootView, switchCompat,
          textViewPrimaryText, textViewSecondaryText);
    }
    // id still holds the id of the first lookup that returned null, so the message names that
    // view. Example: a missing text_view_secondary_text is reported only after the other two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
