/*
 * Binds the summary_icon_cell layout: a LinearLayout root with primary and secondary icons plus
 * title and subtitle text. inflate() builds the layout and hands its root to bind(), which
 * collects the four child views and builds the instance. The frameLayout field is the root view
 * itself, so it and getRoot() always refer to the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class SummaryIconCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final ImageView iconSecondaryImageview;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final TextView titleTextview;

  private SummaryIconCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull ImageView iconImageview,
      @NonNull ImageView iconSecondaryImageview, @NonNull TextView subtitleTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.iconImageview = iconImageview;
    this.iconSecondaryImageview = iconSecondaryImageview;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent but bind() gets the inflated
    // root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.summary_icon_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryIconCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens first, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists. The root itself fills frameLayout instead
      // of a child search.
      LinearLayout frameLayout = (LinearLayout) rootView;

      // These ids use snake_case names, and the error message shows them in that form, e.g.
      // package:id/subtitle_textview.
      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.icon_secondary_imageview;
      ImageView iconSecondaryImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconSecondaryImageview == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as frameLayout.
      return new SummaryIconCellBinding((LinearLayout) rootView, frameLayout, iconImageview,
          iconSecondaryImageview, subtitleTextview, titleTextview);
    }
    // Only reached through a break; id is the first of the four child ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
