/*
 * Wraps the inflated dealership section of a listing details screen and exposes each required
 * child view, plus the bindings of included sub-layouts, as final fields. inflate builds the view
 * tree from cell_listing_details_dealership_section and hands it to bind. bind finds every child
 * by id in a fixed order and binds each nested layout through that layout's own bind. It builds
 * the instance only when all children are present, so no partly filled binding is ever returned.
 * The first missing id stops the search and becomes a NullPointerException naming that id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView;

/** ViewBinding implementation for cell_listing_details_dealership_section.xml layout. */
@Instrumented
public final class CellListingDetailsDealershipSectionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView bannerImageView;

  /**
   * Binding of an included layout, made by calling that layout's own bind on the view found under
   * brandingCell. The same pattern gives dealerRatingOverviewLayout, the address, email, map,
   * other listings, website and enquiry cells.
   */
  @NonNull public final CellListingDetailsBrandingSectionBinding brandingCell;

  @NonNull public final ComposeView composeView;

  @NonNull public final TextView dealerDescriptionTextView;

  @NonNull public final MotorsDealerRatingLayoutRootBinding dealerRatingOverviewLayout;

  @NonNull public final LinearLayout dealersLinearLayout;

  @NonNull public final MultilineDetailCellBinding dealershipAddressCell;

  /**
   * The email, other listings and website cells share the CellDetailsGenericBinding type, but each
   * is a separate instance bound to a different included view.
   */
  @NonNull public final CellDetailsGenericBinding dealershipEmailCell;

  @NonNull public final ContentLoadingProgressBar dealershipMapProgressBar;

  @NonNull public final CellListingDetailsMapviewBinding dealershipMapView;

  @NonNull public final CellDetailsGenericBinding dealershipOtherListingsCell;

  @NonNull public final ListingVideoView dealershipVideoView;

  @NonNull public final CellDetailsGenericBinding dealershipWebsiteCell;

  @NonNull public final MotorsEnquirySectionBinding motorsEnquirySection;

  @NonNull public final LinearLayout phoneNumbersLinearLayout;

  /**
   * Holds the same object as rootView: bind passes the root, cast to LinearLayout, for both, so
   * getRoot() and this field refer to one view.
   */
  @NonNull public final LinearLayout sectionsLinearLayout;

  @NonNull public final TextView titleTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null.
   */
  private CellListingDetailsDealershipSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull CellListingDetailsBrandingSectionBinding brandingCell,
      @NonNull ComposeView composeView, @NonNull TextView dealerDescriptionTextView,
      @NonNull MotorsDealerRatingLayoutRootBinding dealerRatingOverviewLayout,
      @NonNull LinearLayout dealersLinearLayout,
      @NonNull MultilineDetailCellBinding dealershipAddressCell,
      @NonNull CellDetailsGenericBinding dealershipEmailCell,
      @NonNull ContentLoadingProgressBar dealershipMapProgressBar,
      @NonNull CellListingDetailsMapviewBinding dealershipMapView,
      @NonNull CellDetailsGenericBinding dealershipOtherListingsCell,
      @NonNull ListingVideoView dealershipVideoView,
      @NonNull CellDetailsGenericBinding dealershipWebsiteCell,
      @NonNull MotorsEnquirySectionBinding motorsEnquirySection,
      @NonNull LinearLayout phoneNumbersLinearLayout, @NonNull LinearLayout sectionsLinearLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.brandingCell = brandingCell;
    this.composeView = composeView;
    this.dealerDescriptionTextView = dealerDescriptionTextView;
    this.dealerRatingOverviewLayout = dealerRatingOverviewLayout;
    this.dealersLinearLayout = dealersLinearLayout;
    this.dealershipAddressCell = dealershipAddressCell;
    this.dealershipEmailCell = dealershipEmailCell;
    this.dealershipMapProgressBar = dealershipMapProgressBar;
    this.dealershipMapView = dealershipMapView;
    this.dealershipOtherListingsCell = dealershipOtherListingsCell;
    this.dealershipVideoView = dealershipVideoView;
    this.dealershipWebsiteCell = dealershipWebsiteCell;
    this.motorsEnquirySection = motorsEnquirySection;
    this.phoneNumbersLinearLayout = phoneNumbersLinearLayout;
    this.sectionsLinearLayout = sectionsLinearLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the LinearLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached, so parent only supplies layout parameters, and adds it to parent
   * afterwards when attachToParent is true; in that case parent must be non-null. Any missing
   * child surfaces from bind as a NullPointerException.
   */
  @NonNull
  public static CellListingDetailsDealershipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_dealership_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view tree, searching below rootView. For an
   * included layout, the found view is passed to the nested binding's bind, which throws in turn
   * if one of its own children is missing. For example, if dealershipMapView is absent the block
   * exits right after that lookup, id still holds R.id.dealershipMapView, and the message names
   * that id.
   */
  @NonNull
  public static CellListingDetailsDealershipSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Labeled block: every miss leaves it with break, skipping the constructor call and falling
    // through to the exception code after it.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.brandingCell;
      View brandingCell = ViewBindings.findChildViewById(rootView, id);
      if (brandingCell == null) {
        break missingId;
      }
      CellListingDetailsBrandingSectionBinding binding_brandingCell = CellListingDetailsBrandingSectionBinding.bind(brandingCell);

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dealerDescriptionTextView;
      TextView dealerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dealerRatingOverviewLayout;
      View dealerRatingOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingOverviewLayout == null) {
        break missingId;
      }
      MotorsDealerRatingLayoutRootBinding binding_dealerRatingOverviewLayout = MotorsDealerRatingLayoutRootBinding.bind(dealerRatingOverviewLayout);

      id = R.id.dealersLinearLayout;
      LinearLayout dealersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealersLinearLayout == null) {
        break missingId;
      }

      id = R.id.dealershipAddressCell;
      View dealershipAddressCell = ViewBindings.findChildViewById(rootView, id);
      if (dealershipAddressCell == null) {
        break missingId;
      }
      MultilineDetailCellBinding binding_dealershipAddressCell = MultilineDetailCellBinding.bind(dealershipAddressCell);

      id = R.id.dealershipEmailCell;
      View dealershipEmailCell = ViewBindings.findChildViewById(rootView, id);
      if (dealershipEmailCell == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_dealershipEmailCell = CellDetailsGenericBinding.bind(dealershipEmailCell);

      id = R.id.dealershipMapProgressBar;
      ContentLoadingProgressBar dealershipMapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dealershipMapProgressBar == null) {
        break missingId;
      }

      id = R.id.dealershipMapView;
      View dealershipMapView = ViewBindings.findChildViewById(rootView, id);
      if (dealershipMapView == null) {
        break missingId;
      }
      CellListingDetailsMapviewBinding binding_dealershipMapView = CellListingDetailsMapviewBinding.bind(dealershipMapView);

      id = R.id.dealershipOtherListingsCell;
      View dealershipOtherListingsCell = ViewBindings.findChildViewById(rootView, id);
      if (dealershipOtherListingsCell == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_dealershipOtherListingsCell = CellDetailsGenericBinding.bind(dealershipOtherListingsCell);

      id = R.id.dealershipVideoView;
      ListingVideoView dealershipVideoView = ViewBindings.findChildViewById(rootView, id);
      if (dealershipVideoView == null) {
        break missingId;
      }

      id = R.id.dealershipWebsiteCell;
      View dealershipWebsiteCell = ViewBindings.findChildViewById(rootView, id);
      if (dealershipWebsiteCell == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_dealershipWebsiteCell = CellDetailsGenericBinding.bind(dealershipWebsiteCell);

      id = R.id.motorsEnquirySection;
      View motorsEnquirySection = ViewBindings.findChildViewById(rootView, id);
      if (motorsEnquirySection == null) {
        break missingId;
      }
      MotorsEnquirySectionBinding binding_motorsEnquirySection = MotorsEnquirySectionBinding.bind(motorsEnquirySection);

      id = R.id.phoneNumbersLinearLayout;
      LinearLayout phoneNumbersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbersLinearLayout == null) {
        break missingId;
      }

      // The root stands in for sectionsLinearLayout, so that field needs no id lookup. The cast
      // runs before titleTextView is checked, so a root of the wrong type fails here with
      // ClassCastException even if titleTextView is also missing.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all lookups and nested binds succeeded; the root is cast again here for
      // the rootView field.
      return new CellListingDetailsDealershipSectionBinding((LinearLayout) rootView, bannerImageView,
          binding_brandingCell, composeView, dealerDescriptionTextView, binding_dealerRatingOverviewLayout,
          dealersLinearLayout, binding_dealershipAddressCell, binding_dealershipEmailCell,
          dealershipMapProgressBar, binding_dealershipMapView, binding_dealershipOtherListingsCell,
          dealershipVideoView, binding_dealershipWebsiteCell, binding_motorsEnquirySection,
          phoneNumbersLinearLayout, linearLayout, titleTextView);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
