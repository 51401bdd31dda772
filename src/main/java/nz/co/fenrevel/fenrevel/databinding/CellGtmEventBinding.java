/*
 * Binds an already inflated view whose root is a LinearLayout, exposing two TextViews and a nested
 * LinearLayout named keyValueContainer. There is no inflate method here, so callers must inflate
 * the layout themselves and pass its root to bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellGtmEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firedOnTextview;

  @NonNull
  public final LinearLayout keyValueContainer;

  @NonNull
  public final TextView titleTextview;

  private CellGtmEventBinding(@NonNull LinearLayout rootView, @NonNull TextView firedOnTextview,
      @NonNull LinearLayout keyValueContainer, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.firedOnTextview = firedOnTextview;
    this.keyValueContainer = keyValueContainer;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGtmEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fired_on_textview, key_value_container, title_textview, and the
    // first null one is the one reported; later ids are not checked after a failure.
    missingId: {
      id = R.id.fired_on_textview;
      TextView firedOnTextview = ViewBindings.findChildViewById(rootView, id);
      if (firedOnTextview == null) {
        break missingId;
      }

      id = R.id.key_value_container;
      LinearLayout keyValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyValueContainer == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; keyValueContainer is a separate child found by id,
      // not the root.
      return new CellGtmEventBinding((LinearLayout) rootView, firedOnTextview, keyValueContainer,
          titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
