/*
 * Gives typed access to a FrameLayout-rooted cell with an icon and three stacked text views. bind
 * resolves the four children in the order icon, primary, secondary, tertiary, and builds the
 * binding only when all of them exist. Otherwise it throws, naming the first id that is missing.
 * getRoot returns the same FrameLayout that was passed to bind.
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
public final class CellDetailsGenericMultilineBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind with four views that have already been checked as
   * non-null.
   */
  private CellDetailsGenericMultilineBinding(@NonNull FrameLayout rootView,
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
  public static CellDetailsGenericMultilineBinding bind(@NonNull View rootView) {
    // Starts unassigned. The compiler accepts its use after the block because every path that
    // breaks has assigned it first.
    int id;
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

      // The fourth and last child. Once it is found, no further lookup can fail, and the only
      // error left is the cast below.
      id = R.id.tertiary_textview;
      TextView tertiaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextview == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted cells, this one requires the root to be a FrameLayout, or
      // the cast throws ClassCastException.
      return new CellDetailsGenericMultilineBinding((FrameLayout) rootView, imageViewIcon,
          primaryTextview, secondaryTextview, tertiaryTextview);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
