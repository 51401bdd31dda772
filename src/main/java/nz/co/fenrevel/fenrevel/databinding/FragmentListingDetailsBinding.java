/*
 * Binds the views of one inflated layout to typed fields: a Compose sticky section, an included
 * enquiry section wrapped in its own binding, a recycler list, a swipe-refresh container, a
 * toolbar and its title text. The root is kept as a plain View and never cast, so bind accepts a
 * root of any class. bind checks each required id in order and throws on the first missing one.
 * photosRelativeLayout and toolbarScrimView are looked up without checks and may be null.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.listings.LargeTabletPhotoSection;

@Instrumented
public final class FragmentListingDetailsBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot returns View and bind never casts the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView listingDetailsStickySection;

  @NonNull
  public final MotorsEnquirySectionBinding motorsEnquirySection;

  @NonNull
  public final ComposeView notificationPermissionDialogView;

  /**
   * Null when the inflated tree has no view with this id, since bind skips the check for it.
   */
  @Nullable
  public final LargeTabletPhotoSection photosRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public final View toolbarScrimView;

  @NonNull
  public final TextView toolbarTitleTextview;

  /**
   * Private, so instances exist only after bind has found every required view and built the nested
   * enquiry binding.
   */
  private FragmentListingDetailsBinding(@NonNull View rootView,
      @NonNull ComposeView listingDetailsStickySection,
      @NonNull MotorsEnquirySectionBinding motorsEnquirySection,
      @NonNull ComposeView notificationPermissionDialogView,
      @Nullable LargeTabletPhotoSection photosRelativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @Nullable View toolbarScrimView, @NonNull TextView toolbarTitleTextview) {
    this.rootView = rootView;
    this.listingDetailsStickySection = listingDetailsStickySection;
    this.motorsEnquirySection = motorsEnquirySection;
    this.notificationPermissionDialogView = notificationPermissionDialogView;
    this.photosRelativeLayout = photosRelativeLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarScrimView = toolbarScrimView;
    this.toolbarTitleTextview = toolbarTitleTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching it, to get layout params; attachToParent true then
    // adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // Each required lookup sets id first, so a break carries the missing view's id out of the
    // block; the order decides which id is reported when several are absent.
    missingId: {
      id = R.id.listingDetailsStickySection;
      ComposeView listingDetailsStickySection = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsStickySection == null) {
        break missingId;
      }

      id = R.id.motorsEnquirySection;
      View motorsEnquirySection = ViewBindings.findChildViewById(rootView, id);
      if (motorsEnquirySection == null) {
        break missingId;
      }
      // Built as soon as the include is found, so an error from the nested bind appears before
      // notificationPermissionDialogView and the later ids are checked.
      MotorsEnquirySectionBinding binding_motorsEnquirySection = MotorsEnquirySectionBinding.bind(motorsEnquirySection);

      id = R.id.notificationPermissionDialogView;
      ComposeView notificationPermissionDialogView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDialogView == null) {
        break missingId;
      }

      // Optional lookup: id is not assigned and null is kept, so a missing view never triggers the
      // exception.
      LargeTabletPhotoSection photosRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.photosRelativeLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      View toolbarScrimView = ViewBindings.findChildViewById(rootView, R.id.toolbar_scrim_view);

      id = R.id.toolbar_title_textview;
      TextView toolbarTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextview == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the View-typed field.
      return new FragmentListingDetailsBinding(rootView, listingDetailsStickySection,
          binding_motorsEnquirySection, notificationPermissionDialogView, photosRelativeLayout,
          recyclerView, swipeRefreshLayout, toolbar, toolbarScrimView, toolbarTitleTextview);
    }
    // If toolbar_title_textview is the only absent view, every earlier lookup passes, including
    // the unchecked toolbar_scrim_view, and the message names toolbar_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
