/*
 * Wraps the views of a bottom-sheet header whose root is a ConstraintLayout: bind looks up four
 * child views by resource id and hands them, with the root, to a private constructor. The lookups
 * run in a fixed order, and each one first stores its id in a shared local so that a failed lookup
 * can name the missing view in the exception. Callers get a holder whose view fields are final and
 * set only through bind.
 */
package nz.co.fenrevel.favourites.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.favourites.R;
import nz.norbenex.DividerView;

@Instrumented
public final class IncludeSearchChipsBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelCta;

  @NonNull
  public final DividerView footerDivider;

  @NonNull
  public final ImageView grabIcon;

  @NonNull
  public final TextView sheetDialogTitle;

  /**
   * Private, so bind is the only way in; it passes a value only after each lookup succeeded.
   */
  private IncludeSearchChipsBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelCta, @NonNull DividerView footerDivider,
      @NonNull ImageView grabIcon, @NonNull TextView sheetDialogTitle) {
    this.rootView = rootView;
    this.cancelCta = cancelCta;
    this.footerDivider = footerDivider;
    this.grabIcon = grabIcon;
    this.sheetDialogTitle = sheetDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchChipsBottomSheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id it failed on;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cancelCta;
      MaterialButton cancelCta = ViewBindings.findChildViewById(rootView, id);
      if (cancelCta == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      DividerView footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.grabIcon;
      ImageView grabIcon = ViewBindings.findChildViewById(rootView, id);
      if (grabIcon == null) {
        break missingId;
      }

      id = R.id.sheetDialogTitle;
      TextView sheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new IncludeSearchChipsBottomSheetHeaderBinding((ConstraintLayout) rootView, cancelCta,
          footerDivider, grabIcon, sheetDialogTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
