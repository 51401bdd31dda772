/*
 * Gives typed, final references to every view of the member-section layout, so callers can reach
 * them without doing their own lookups. inflate builds the view tree and passes it to bind. bind
 * finds each required child by id, wraps the included sub-layouts in their own binding classes,
 * and hands everything to the private constructor. The fields are set once, so a binding always
 * describes the tree it was built from, and a new tree needs a new binding. If any required view
 * is absent, bind throws instead of returning a partly filled object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsMemberSectionBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind passes the cast root both here and to
   * linearLayoutSections, so the two fields hold the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charityDescriptionTextview;

  /**
   * This field holds a binding for an included sub-layout, not a plain view. The divider's own
   * views are reached through it.
   */
  @NonNull
  public final CellDividerBinding charityDivider;

  @NonNull
  public final ImageView charityImageview;

  @NonNull
  public final ImageView charityInfoImageview;

  @NonNull
  public final ConstraintLayout charityLayout;

  @NonNull
  public final TextView detailLabelTextView;

  /**
   * This is not a separate child view but the root seen as a LinearLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout linearLayoutSections;

  /**
   * Six fields share the CellDetailsGenericBinding type: email, feedback, mobile, other listings,
   * phone and website. Each wraps a different included row, so the same row structure is reached
   * through a different field for each.
   */
  @NonNull
  public final CellDetailsGenericBinding listingDetailsMemberEmail;

  @NonNull
  public final CellDetailsGenericBinding listingDetailsMemberFeedback;

  @NonNull
  public final CellDetailsGenericBinding listingDetailsMemberMobile;

  @NonNull
  public final CellDetailsGenericBinding listingDetailsMemberOtherListings;

  @NonNull
  public final CellDetailsGenericBinding listingDetailsMemberPhone;

  @NonNull
  public final CellDetailsGenericBinding listingDetailsMemberWebsite;

  @NonNull
  public final MotorsEnquirySectionBinding motorsEnquirySection;

  /**
   * This is a ComposeView held directly, not wrapped in a sub-binding like the neighbouring
   * sections.
   */
  @NonNull
  public final ComposeView propertyEnquirySection;

  @NonNull
  public final SellerSectionStructuredFeedbackBinding sellerStructuredFeedback;

  @NonNull
  public final LinearLayout sellerSummaryLayout;

  @NonNull
  public final CellListingDetailsSellerSummaryRowBinding sellerSummaryRow;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument was found.
   */
  private CellListingDetailsMemberSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView charityDescriptionTextview, @NonNull CellDividerBinding charityDivider,
      @NonNull ImageView charityImageview, @NonNull ImageView charityInfoImageview,
      @NonNull ConstraintLayout charityLayout, @NonNull TextView detailLabelTextView,
      @NonNull LinearLayout linearLayoutSections,
      @NonNull CellDetailsGenericBinding listingDetailsMemberEmail,
      @NonNull CellDetailsGenericBinding listingDetailsMemberFeedback,
      @NonNull CellDetailsGenericBinding listingDetailsMemberMobile,
      @NonNull CellDetailsGenericBinding listingDetailsMemberOtherListings,
      @NonNull CellDetailsGenericBinding listingDetailsMemberPhone,
      @NonNull CellDetailsGenericBinding listingDetailsMemberWebsite,
      @NonNull MotorsEnquirySectionBinding motorsEnquirySection,
      @NonNull ComposeView propertyEnquirySection,
      @NonNull SellerSectionStructuredFeedbackBinding sellerStructuredFeedback,
      @NonNull LinearLayout sellerSummaryLayout,
      @NonNull CellListingDetailsSellerSummaryRowBinding sellerSummaryRow) {
    this.rootView = rootView;
    this.charityDescriptionTextview = charityDescriptionTextview;
    this.charityDivider = charityDivider;
    this.charityImageview = charityImageview;
    this.charityInfoImageview = charityInfoImageview;
    this.charityLayout = charityLayout;
    this.detailLabelTextView = detailLabelTextView;
    this.linearLayoutSections = linearLayoutSections;
    this.listingDetailsMemberEmail = listingDetailsMemberEmail;
    this.listingDetailsMemberFeedback = listingDetailsMemberFeedback;
    this.listingDetailsMemberMobile = listingDetailsMemberMobile;
    this.listingDetailsMemberOtherListings = listingDetailsMemberOtherListings;
    this.listingDetailsMemberPhone = listingDetailsMemberPhone;
    this.listingDetailsMemberWebsite = listingDetailsMemberWebsite;
    this.motorsEnquirySection = motorsEnquirySection;
    this.propertyEnquirySection = propertyEnquirySection;
    this.sellerStructuredFeedback = sellerStructuredFeedback;
    this.sellerSummaryLayout = sellerSummaryLayout;
    this.sellerSummaryRow = sellerSummaryRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false, so the parent supplies layout params without
   * the view being attached yet. It is then added with addView only when asked. When
   * attachToParent is true, parent must be non-null, or addView throws. The tree then goes through
   * bind, so a layout that lacks a required id fails here too.
   */
  @NonNull
  public static CellListingDetailsMemberSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_member_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required children are looked up in a fixed order inside the labeled block. Each step stores
   * its id in id before searching. A break therefore leaves id holding the first id that was not
   * found, and the code after the block reports exactly that view.
   */
  @NonNull
  public static CellListingDetailsMemberSectionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if charity_description_textview is found but charity_divider is not, id equals
    // R.id.charity_divider at the break. The exception names charity_divider, and
    // charity_imageview and the later views are never checked.
    missingId: {
      id = R.id.charity_description_textview;
      TextView charityDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (charityDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.charity_divider;
      View charityDivider = ViewBindings.findChildViewById(rootView, id);
      if (charityDivider == null) {
        break missingId;
      }
      // The divider is wrapped only after its null check, so CellDividerBinding.bind never
      // receives null.
      CellDividerBinding binding_charityDivider = CellDividerBinding.bind(charityDivider);

      id = R.id.charity_imageview;
      ImageView charityImageview = ViewBindings.findChildViewById(rootView, id);
      if (charityImageview == null) {
        break missingId;
      }

      id = R.id.charity_info_imageview;
      ImageView charityInfoImageview = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoImageview == null) {
        break missingId;
      }

      id = R.id.charity_layout;
      ConstraintLayout charityLayout = ViewBindings.findChildViewById(rootView, id);
      if (charityLayout == null) {
        break missingId;
      }

      id = R.id.detailLabelTextView;
      TextView detailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailLabelTextView == null) {
        break missingId;
      }

      // This view is not looked up. The root itself is cast, so a root of another type fails here
      // with ClassCastException before any later lookup runs.
      LinearLayout linearLayoutSections = (LinearLayout) rootView;

      id = R.id.listing_details_member_email;
      // Each included row is first found as a plain View. It is checked for null and then passed
      // to CellDetailsGenericBinding.bind, and the five rows after it repeat this find, check and
      // wrap sequence.
      View listingDetailsMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsMemberEmail == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_listingDetailsMemberEmail = CellDetailsGenericBinding.bind(listingDetailsMemberEmail);

      id = R.id.listing_details_member_feedback;
      View listingDetailsMemberFeedback = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsMemberFeedback == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_listingDetailsMemberFeedback = CellDetailsGenericBinding.bind(listingDetailsMemberFeedback);

      id = R.id.listing_details_member_mobile;
      View listingDetailsMemberMobile = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsMemberMobile == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_listingDetailsMemberMobile = CellDetailsGenericBinding.bind(listingDetailsMemberMobile);

      id = R.id.listing_details_member_other_listings;
      View listingDetailsMemberOtherListings = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsMemberOtherListings == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_listingDetailsMemberOtherListings = CellDetailsGenericBinding.bind(listingDetailsMemberOtherListings);

      id = R.id.listing_details_member_phone;
      View listingDetailsMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsMemberPhone == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_listingDetailsMemberPhone = CellDetailsGenericBinding.bind(listingDetailsMemberPhone);

      id = R.id.listing_details_member_website;
      View listingDetailsMemberWebsite = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsMemberWebsite == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_listingDetailsMemberWebsite = CellDetailsGenericBinding.bind(listingDetailsMemberWebsite);

      id = R.id.motorsEnquirySection;
      View motorsEnquirySection = ViewBindings.findChildViewById(rootView, id);
      if (motorsEnquirySection == null) {
        break missingId;
      }
      MotorsEnquirySectionBinding binding_motorsEnquirySection = MotorsEnquirySectionBinding.bind(motorsEnquirySection);

      id = R.id.propertyEnquirySection;
      // This view is found with its concrete ComposeView type and needs no wrapping step.
      ComposeView propertyEnquirySection = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquirySection == null) {
        break missingId;
      }

      id = R.id.seller_structured_feedback;
      View sellerStructuredFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sellerStructuredFeedback == null) {
        break missingId;
      }
      SellerSectionStructuredFeedbackBinding binding_sellerStructuredFeedback = SellerSectionStructuredFeedbackBinding.bind(sellerStructuredFeedback);

      id = R.id.seller_summary_layout;
      LinearLayout sellerSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerSummaryLayout == null) {
        break missingId;
      }

      id = R.id.sellerSummaryRow;
      View sellerSummaryRow = ViewBindings.findChildViewById(rootView, id);
      if (sellerSummaryRow == null) {
        break missingId;
      }
      CellListingDetailsSellerSummaryRowBinding binding_sellerSummaryRow = CellListingDetailsSellerSummaryRowBinding.bind(sellerSummaryRow);

      // This line is reached only when every lookup above succeeded. The root is cast again here
      // for the rootView argument.
      return new CellListingDetailsMemberSectionBinding((LinearLayout) rootView,
          charityDescriptionTextview, binding_charityDivider, charityImageview, charityInfoImageview,
          charityLayout, detailLabelTextView, linearLayoutSections,
          binding_listingDetailsMemberEmail, binding_listingDetailsMemberFeedback,
          binding_listingDetailsMemberMobile, binding_listingDetailsMemberOtherListings,
          binding_listingDetailsMemberPhone, binding_listingDetailsMemberWebsite,
          binding_motorsEnquirySection, propertyEnquirySection, binding_sellerStructuredFeedback,
          sellerSummaryLayout, binding_sellerSummaryRow);
    }
    // This code runs only after a break. getResourceName turns the recorded int id into its
    // package-qualified resource name for the message, and the NullPointerException replaces any
    // partial result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
