/*
 * Holds typed references to the views of an empty-state layout whose root is a ScrollView: a
 * title, body text, an image, a primary MaterialButton, a secondary Button and a title for the
 * secondary action. Instances are made only through bind, which looks up each child by id in a
 * fixed order and passes them to the private constructor; getRoot then returns the ScrollView. If
 * any child is absent, bind throws instead of returning a partial binding, and the message names
 * the first missing id.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class IncludeDocumentsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final MaterialButton primaryActionButton;

  @NonNull
  public final Button secondaryActionButton;

  @NonNull
  public final TextView secondaryActionTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private IncludeDocumentsEmptyStateBinding(@NonNull ScrollView rootView,
      @NonNull TextView bodyTextView, @NonNull ImageView mainImageView,
      @NonNull MaterialButton primaryActionButton, @NonNull Button secondaryActionButton,
      @NonNull TextView secondaryActionTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.mainImageView = mainImageView;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.secondaryActionTitleTextView = secondaryActionTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up the six children in the order body, image, primary button, secondary button,
   * secondary title, title. Each step stores its id in id before the lookup, so when a lookup
   * returns null the break leaves id on that view. For example, a layout lacking
   * primaryActionButton fails on the third step even if titleTextView is also absent, and the
   * message names primaryActionButton.
   */
  @NonNull
  public static IncludeDocumentsEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      MaterialButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.secondaryActionTitleTextView;
      TextView secondaryActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the root to be a ScrollView; any other view type throws ClassCastException
      // here, after all children were found.
      return new IncludeDocumentsEmptyStateBinding((ScrollView) rootView, bodyTextView,
          mainImageView, primaryActionButton, secondaryActionButton, secondaryActionTitleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
