/*
 * Binds a detail cell: a FrameLayout root holding an icon image and two text views. bind looks up
 * the three children by their snake_case IDs, which map to the camelCase fields, and returns a
 * binding only when all of them exist.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MultilineDetailCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView tertiaryTextview;

  private MultilineDetailCellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextView primaryTextview,
      @NonNull TextView tertiaryTextview) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.primaryTextview = primaryTextview;
    this.tertiaryTextview = tertiaryTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilineDetailCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the absent view; with the icon
    // present but no primary text, the message carries the resource name of R.id.primary_textview.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      id = R.id.tertiary_textview;
      TextView tertiaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextview == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found, so a root that has every
      // child but is not a FrameLayout fails with ClassCastException rather than the absent-view
      // error.
      return new MultilineDetailCellBinding((FrameLayout) rootView, imageViewIcon, primaryTextview,
          tertiaryTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
