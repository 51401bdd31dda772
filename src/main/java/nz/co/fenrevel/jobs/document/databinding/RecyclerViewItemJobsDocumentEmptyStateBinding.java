/*
 * Holds the views of an empty-state list item under a LinearLayout root: a title, a description,
 * an image and two MaterialButtons named primaryCta and secondaryCta. bind is the only way to
 * build it; it looks up each child by id and passes them to the private constructor, and getRoot
 * returns the LinearLayout.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class RecyclerViewItemJobsDocumentEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyStateDescriptionTextView;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final TextView emptyStateTitleTextView;

  @NonNull
  public final MaterialButton primaryCta;

  @NonNull
  public final MaterialButton secondaryCta;

  private RecyclerViewItemJobsDocumentEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStateDescriptionTextView, @NonNull ImageView emptyStateImageView,
      @NonNull TextView emptyStateTitleTextView, @NonNull MaterialButton primaryCta,
      @NonNull MaterialButton secondaryCta) {
    this.rootView = rootView;
    this.emptyStateDescriptionTextView = emptyStateDescriptionTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are checked in the order description, image, title, primaryCta, secondaryCta, with id
   * updated before each lookup, so a failure reports the first absent one in that order. For
   * instance, with both the image and secondaryCta missing, the message names the image. No partly
   * filled binding is returned.
   */
  @NonNull
  public static RecyclerViewItemJobsDocumentEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.emptyStateDescriptionTextView;
      TextView emptyStateDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleTextView;
      TextView emptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.primaryCta;
      MaterialButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.secondaryCta;
      MaterialButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise ClassCastException is thrown even
      // though every child was found.
      return new RecyclerViewItemJobsDocumentEmptyStateBinding((LinearLayout) rootView,
          emptyStateDescriptionTextView, emptyStateImageView, emptyStateTitleTextView, primaryCta,
          secondaryCta);
    }
    // getResourceName turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
