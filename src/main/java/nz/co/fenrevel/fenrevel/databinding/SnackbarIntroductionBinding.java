/*
 * Holds typed references into a RelativeLayout shown as an introduction snackbar: an arrow image,
 * a description text and an undo text. bind looks up the three children under the root and reuses
 * the root itself as introductionSnackbar. It builds the binding only when all are found; a
 * missing child raises a NullPointerException with that child's resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * A view binding class for the {@code snackbar_introduction.xml}.
 */
@Instrumented
public final class SnackbarIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RelativeLayout introductionSnackbar;

  @NonNull
  public final TextView undoTextView;

  private SnackbarIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView descriptionTextView,
      @NonNull RelativeLayout introductionSnackbar, @NonNull TextView undoTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.descriptionTextView = descriptionTextView;
    this.introductionSnackbar = introductionSnackbar;
    this.undoTextView = undoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarIntroductionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Taken from the root, because the child search skips the root. The cast sits between
      // lookups, so a root that is not a RelativeLayout fails with ClassCastException only if the
      // arrow and description views were found first.
      RelativeLayout introductionSnackbar = (RelativeLayout) rootView;

      id = R.id.undo_text_view;
      TextView undoTextView = ViewBindings.findChildViewById(rootView, id);
      if (undoTextView == null) {
        break missingId;
      }

      return new SnackbarIntroductionBinding((RelativeLayout) rootView, arrowImageView,
          descriptionTextView, introductionSnackbar, undoTextView);
    }
    // For example, a layout lacking only undo_text_view gets past the root cast and reports that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
