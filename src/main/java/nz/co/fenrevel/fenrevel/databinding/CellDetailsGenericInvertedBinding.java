/*
 * Gives typed access to a RelativeLayout-rooted cell with an icon and three text views: primary,
 * secondary and tertiary. bind checks the four ids in order, and the first one that is missing
 * stops the search. The private constructor is reached only once every lookup has returned a view,
 * so callers never get a binding with null fields.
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

@Instrumented
public final class CellDetailsGenericInvertedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  @NonNull
  public final TextView tertiaryTextview;

  private CellDetailsGenericInvertedBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDetailsGenericInvertedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path reports the last id tried, which is the
    // first one that was missing.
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

      // The tertiary lookup runs last. If both the secondary and tertiary views are missing, only
      // the secondary id is reported.
      id = R.id.tertiary_textview;
      TextView tertiaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextview == null) {
        break missingId;
      }

      // The root cast happens after the child lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      return new CellDetailsGenericInvertedBinding((RelativeLayout) rootView, imageViewIcon,
          primaryTextview, secondaryTextview, tertiaryTextview);
    }
    // getResourceName turns the numeric id into its readable resource name. It throws if the id
    // does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
