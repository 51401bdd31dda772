/*
 * Binds a FrameLayout cell with an icon image and primary, secondary and tertiary text views.
 * There is no inflate method, so the caller must inflate the cell elsewhere and pass its root to
 * bind. bind looks up the four children by id in that order, then either builds the instance or
 * throws for the first one missing. getRoot hands back the same root.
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
public final class CellDetailsGenericBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  @NonNull
  public final TextView tertiaryTextview;

  private CellDetailsGenericBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextView primaryTextview,
      @NonNull TextView secondaryTextview, @NonNull TextView tertiaryTextview) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
    this.tertiaryTextview = tertiaryTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDetailsGenericBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If primary_textview and tertiary_textview are both absent,
    // the break after the second lookup fires first, so only primary_textview is named.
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

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      id = R.id.tertiary_textview;
      TextView tertiaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextview == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after every child is found. A root of another type fails
      // with ClassCastException, not the missing-view message.
      return new CellDetailsGenericBinding((FrameLayout) rootView, imageViewIcon, primaryTextview,
          secondaryTextview, tertiaryTextview);
    }
    // getResourceName converts the id left by the break into its readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
