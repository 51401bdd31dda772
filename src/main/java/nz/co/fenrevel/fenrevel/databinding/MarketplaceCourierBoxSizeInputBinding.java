/*
 * Binds a box-size input row: a LinearLayout holding three InputFieldView fields for height,
 * length and width. Only bind exists, so the caller supplies an already inflated view. bind checks
 * the three fields by id and returns them together with the root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InputFieldView;

@Instrumented
public final class MarketplaceCourierBoxSizeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view; both names point to the one LinearLayout.
   */
  @NonNull
  public final LinearLayout boxSizeView;

  @NonNull
  public final InputFieldView heightTextView;

  @NonNull
  public final InputFieldView lengthTextView;

  @NonNull
  public final InputFieldView widthTextView;

  private MarketplaceCourierBoxSizeInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxSizeView, @NonNull InputFieldView heightTextView,
      @NonNull InputFieldView lengthTextView, @NonNull InputFieldView widthTextView) {
    this.rootView = rootView;
    this.boxSizeView = boxSizeView;
    this.heightTextView = heightTextView;
    this.lengthTextView = lengthTextView;
    this.widthTextView = widthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierBoxSizeInputBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing field could be reported.
    LinearLayout boxSizeView = (LinearLayout) rootView;

    int id;
    missingId: {
      // heightTextView is checked first; if height and width are both missing, only height is
      // named in the exception.
      id = R.id.heightTextView;
      InputFieldView heightTextView = ViewBindings.findChildViewById(rootView, id);
      if (heightTextView == null) {
        break missingId;
      }

      id = R.id.lengthTextView;
      InputFieldView lengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (lengthTextView == null) {
        break missingId;
      }

      id = R.id.widthTextView;
      InputFieldView widthTextView = ViewBindings.findChildViewById(rootView, id);
      if (widthTextView == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the earlier cast already succeeded.
      return new MarketplaceCourierBoxSizeInputBinding((LinearLayout) rootView, boxSizeView,
          heightTextView, lengthTextView, widthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
