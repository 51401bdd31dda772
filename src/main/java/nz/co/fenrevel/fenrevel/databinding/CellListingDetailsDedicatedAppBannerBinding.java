/*
 * Binds the dedicated app banner card of the listing details screen. inflate builds the view tree
 * from cell_listing_details_dedicated_app_banner, and bind looks up its two image views and two
 * text views by id. bind returns a binding only when all four are found. The first absent id ends
 * the search and is reported by resource name in a NullPointerException. The root must be a
 * MaterialCardView, since bind casts to it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/** ViewBinding implementation for cell_listing_details_dedicated_app_banner.xml layout. */
@Instrumented
public final class CellListingDetailsDedicatedAppBannerBinding implements ViewBinding {
  /**
   * Card view at the root; getRoot returns it with its concrete type rather than as a plain View.
   */
  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView appBannerClearImageview;

  @NonNull public final TextView appBannerSubtitleTextview;

  @NonNull public final TextView appBannerTitleTextview;

  @NonNull public final ImageView appIconImageview;

  private CellListingDetailsDedicatedAppBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView appBannerClearImageview, @NonNull TextView appBannerSubtitleTextview,
      @NonNull TextView appBannerTitleTextview, @NonNull ImageView appIconImageview) {
    this.rootView = rootView;
    this.appBannerClearImageview = appBannerClearImageview;
    this.appBannerSubtitleTextview = appBannerSubtitleTextview;
    this.appBannerTitleTextview = appBannerTitleTextview;
    this.appIconImageview = appIconImageview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the view to parent only when attachToParent is true, in which case
   * parent must be non-null.
   */
  @NonNull
  public static CellListingDetailsDedicatedAppBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_dedicated_app_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsDedicatedAppBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this block to the exception code below; the block itself
    // can only end in return.
    missingId: {
      id = R.id.app_banner_clear_imageview;
      ImageView appBannerClearImageview = ViewBindings.findChildViewById(rootView, id);
      if (appBannerClearImageview == null) {
        break missingId;
      }

      id = R.id.app_banner_subtitle_textview;
      TextView appBannerSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (appBannerSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.app_banner_title_textview;
      TextView appBannerTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (appBannerTitleTextview == null) {
        break missingId;
      }

      id = R.id.app_icon_imageview;
      ImageView appIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (appIconImageview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; another root type throws
      // ClassCastException here after all four lookups succeed.
      return new CellListingDetailsDedicatedAppBannerBinding((MaterialCardView) rootView,
          appBannerClearImageview, appBannerSubtitleTextview, appBannerTitleTextview,
          appIconImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
