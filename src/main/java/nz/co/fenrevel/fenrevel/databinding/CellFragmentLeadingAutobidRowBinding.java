/*
 * Binds a row whose ConstraintLayout root holds an amount TextView, an ImageView and a label
 * TextView. bind searches the root for the three snake_case ids in turn and hands the found views,
 * plus the cast root, to the private constructor. The fields are therefore set once and never
 * reassigned.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellFragmentLeadingAutobidRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoBidAmountTextView;

  @NonNull
  public final ImageView leadingImageView;

  @NonNull
  public final TextView leadingTextView;

  private CellFragmentLeadingAutobidRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoBidAmountTextView, @NonNull ImageView leadingImageView,
      @NonNull TextView leadingTextView) {
    this.rootView = rootView;
    this.autoBidAmountTextView = autoBidAmountTextView;
    this.leadingImageView = leadingImageView;
    this.leadingTextView = leadingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentLeadingAutobidRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not a TextView fails at the assignment instead of returning null.
      id = R.id.auto_bid_amount_text_view;
      TextView autoBidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoBidAmountTextView == null) {
        break missingId;
      }

      id = R.id.leading_image_view;
      ImageView leadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (leadingImageView == null) {
        break missingId;
      }

      id = R.id.leading_text_view;
      TextView leadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadingTextView == null) {
        break missingId;
      }

      // rootView itself is never checked against an id; it only has to be a ConstraintLayout for
      // this cast to hold.
      return new CellFragmentLeadingAutobidRowBinding((ConstraintLayout) rootView,
          autoBidAmountTextView, leadingImageView, leadingTextView);
    }
    // Resources.getResourceName throws its own Resources.NotFoundException if id is unknown to the
    // root's resources, and in that case this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
