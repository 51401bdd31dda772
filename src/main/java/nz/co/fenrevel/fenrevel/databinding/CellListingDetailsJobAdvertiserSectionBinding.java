/*
 * Wraps the job advertiser section layout, a LinearLayout holding contact and company text, a
 * branding image, two RelativeLayouts for the advertiser page and other listings with their image
 * and text views, and two included cells, each bound through CellDetailsGenericBinding. inflate
 * hands the inflated tree to bind. bind runs eleven lookups in a fixed order and binds each
 * included cell as soon as it is found, before the later lookups run. Any missing id ends in an
 * exception naming it, so a returned instance has every field set.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsJobAdvertiserSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advertiserContactTextview;

  /**
   * Both cell fields share the CellDetailsGenericBinding type, so the mobile and the phone cell
   * expose the same set of inner views.
   */
  @NonNull
  public final CellDetailsGenericBinding advertiserMobileCell;

  @NonNull
  public final RelativeLayout advertiserOtherlistings;

  @NonNull
  public final RelativeLayout advertiserPage;

  @NonNull
  public final CellDetailsGenericBinding advertiserPhoneCell;

  @NonNull
  public final ImageView brandingImageview;

  @NonNull
  public final TextView companyTextview;

  @NonNull
  public final ImageView imageViewAdvertiserListings;

  @NonNull
  public final ImageView imageViewAdvertiserPage;

  @NonNull
  public final TextView textViewAdvertiserListings;

  @NonNull
  public final TextView textViewAdvertiserPage;

  /**
   * Takes twelve parameters by position; several share a type (TextView, ImageView,
   * RelativeLayout, CellDetailsGenericBinding), so swapping two same-typed arguments would still
   * compile and would silently mix up the fields.
   */
  private CellListingDetailsJobAdvertiserSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advertiserContactTextview,
      @NonNull CellDetailsGenericBinding advertiserMobileCell,
      @NonNull RelativeLayout advertiserOtherlistings, @NonNull RelativeLayout advertiserPage,
      @NonNull CellDetailsGenericBinding advertiserPhoneCell, @NonNull ImageView brandingImageview,
      @NonNull TextView companyTextview, @NonNull ImageView imageViewAdvertiserListings,
      @NonNull ImageView imageViewAdvertiserPage, @NonNull TextView textViewAdvertiserListings,
      @NonNull TextView textViewAdvertiserPage) {
    this.rootView = rootView;
    this.advertiserContactTextview = advertiserContactTextview;
    this.advertiserMobileCell = advertiserMobileCell;
    this.advertiserOtherlistings = advertiserOtherlistings;
    this.advertiserPage = advertiserPage;
    this.advertiserPhoneCell = advertiserPhoneCell;
    this.brandingImageview = brandingImageview;
    this.companyTextview = companyTextview;
    this.imageViewAdvertiserListings = imageViewAdvertiserListings;
    this.imageViewAdvertiserPage = imageViewAdvertiserPage;
    this.textViewAdvertiserListings = textViewAdvertiserListings;
    this.textViewAdvertiserPage = textViewAdvertiserPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsJobAdvertiserSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters are used; the only attach is the
    // optional addView below.
    View root = inflater.inflate(R.layout.cell_listing_details_job_advertiser_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsJobAdvertiserSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup; a layout missing several views reports only advertiser_contact_textview
      // if it is among them.
      id = R.id.advertiser_contact_textview;
      TextView advertiserContactTextview = ViewBindings.findChildViewById(rootView, id);
      if (advertiserContactTextview == null) {
        break missingId;
      }

      id = R.id.advertiser_mobile_cell;
      // Found as a plain View because it is only handed to the nested bind, which does its own
      // typed lookups.
      View advertiserMobileCell = ViewBindings.findChildViewById(rootView, id);
      if (advertiserMobileCell == null) {
        break missingId;
      }
      // Bound straight away, so a missing view inside the mobile cell throws from the nested bind
      // before any of the nine later lookups run.
      CellDetailsGenericBinding binding_advertiserMobileCell = CellDetailsGenericBinding.bind(advertiserMobileCell);

      id = R.id.advertiser_otherlistings;
      // findChildViewById is generic, so the assignment to RelativeLayout carries the type check;
      // a view of another class under this id fails with ClassCastException rather than taking the
      // missing-view path.
      RelativeLayout advertiserOtherlistings = ViewBindings.findChildViewById(rootView, id);
      if (advertiserOtherlistings == null) {
        break missingId;
      }

      id = R.id.advertiser_page;
      RelativeLayout advertiserPage = ViewBindings.findChildViewById(rootView, id);
      if (advertiserPage == null) {
        break missingId;
      }

      id = R.id.advertiser_phone_cell;
      View advertiserPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (advertiserPhoneCell == null) {
        break missingId;
      }
      // Same pattern as the mobile cell; a separate nested instance is created even though both
      // cells use the same binding class.
      CellDetailsGenericBinding binding_advertiserPhoneCell = CellDetailsGenericBinding.bind(advertiserPhoneCell);

      id = R.id.branding_imageview;
      ImageView brandingImageview = ViewBindings.findChildViewById(rootView, id);
      if (brandingImageview == null) {
        break missingId;
      }

      id = R.id.company_textview;
      TextView companyTextview = ViewBindings.findChildViewById(rootView, id);
      if (companyTextview == null) {
        break missingId;
      }

      id = R.id.image_view_advertiser_listings;
      ImageView imageViewAdvertiserListings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdvertiserListings == null) {
        break missingId;
      }

      id = R.id.image_view_advertiser_page;
      ImageView imageViewAdvertiserPage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdvertiserPage == null) {
        break missingId;
      }

      id = R.id.text_view_advertiser_listings;
      TextView textViewAdvertiserListings = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdvertiserListings == null) {
        break missingId;
      }

      id = R.id.text_view_advertiser_page;
      TextView textViewAdvertiserPage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdvertiserPage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; here that order matches the
      // lookup order, with the nested bindings in place of their raw views.
      return new CellListingDetailsJobAdvertiserSectionBinding((LinearLayout) rootView,
          advertiserContactTextview, binding_advertiserMobileCell, advertiserOtherlistings,
          advertiserPage, binding_advertiserPhoneCell, brandingImageview, companyTextview,
          imageViewAdvertiserListings, imageViewAdvertiserPage, textViewAdvertiserListings,
          textViewAdvertiserPage);
    }
    // Reached only through a break; id then holds the last id assigned, which is the one not
    // found, for example R.id.company_textview when the company text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
