/*
 * Binds the description cell of the listing details screen, which mixes plain text views and
 * layouts with Compose-backed section views for certified pre-owned, icon attribute and promoted
 * attribute content. inflate builds the tree from cell_listing_details_description and defers to
 * bind, which resolves all eight children by id before constructing the binding. A single absent
 * child aborts binding with a NullPointerException naming its id, so callers get either every
 * field populated or an exception. The root must be a LinearLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertylistingdetails.ui.section.IconAttributesSectionComposeView;
import nz.co.fenrevel.propertylistingdetails.ui.section.PromotedAttributesSectionComposeView;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.motors.ui.CertifiedPreOwnedComposeView;

/** ViewBinding implementation for cell_listing_details_description.xml layout. */
@Instrumented
public final class CellListingDetailsDescriptionBinding implements ViewBinding {
  /**
   * Root LinearLayout, distinct from the content and videoContent layouts found beneath it.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Typed as the custom Compose view class; the generic lookup is cast to this type on assignment,
   * so a view of another class under this id throws ClassCastException.
   */
  @NonNull public final CertifiedPreOwnedComposeView certifiedPreOwnedView;

  @NonNull public final LinearLayout content;

  @NonNull public final TextView descriptionHeaderTextView;

  @NonNull public final TextView detailLabelTextView;

  @NonNull public final IconAttributesSectionComposeView iconAttributesView;

  @NonNull public final PromotedAttributesSectionComposeView promotedAttributes;

  @NonNull public final TextView propertyTitleHeaderTextView;

  @NonNull public final LinearLayout videoContent;

  /**
   * Private: bind is the only caller and passes only views it has checked for null.
   */
  private CellListingDetailsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CertifiedPreOwnedComposeView certifiedPreOwnedView, @NonNull LinearLayout content,
      @NonNull TextView descriptionHeaderTextView, @NonNull TextView detailLabelTextView,
      @NonNull IconAttributesSectionComposeView iconAttributesView,
      @NonNull PromotedAttributesSectionComposeView promotedAttributes,
      @NonNull TextView propertyTitleHeaderTextView, @NonNull LinearLayout videoContent) {
    this.rootView = rootView;
    this.certifiedPreOwnedView = certifiedPreOwnedView;
    this.content = content;
    this.descriptionHeaderTextView = descriptionHeaderTextView;
    this.detailLabelTextView = detailLabelTextView;
    this.iconAttributesView = iconAttributesView;
    this.promotedAttributes = promotedAttributes;
    this.propertyTitleHeaderTextView = propertyTitleHeaderTextView;
    this.videoContent = videoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent only for layout parameters and attaches manually, so attachToParent true
   * requires a non-null parent. The result is whatever bind returns or throws.
   */
  @NonNull
  public static CellListingDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from certifiedPreOwnedView and content through to videoContent.
   * If both detailLabelTextView and videoContent were absent, the message would name
   * detailLabelTextView, the first one reached.
   */
  @NonNull
  public static CellListingDetailsDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.certifiedPreOwnedView;
      CertifiedPreOwnedComposeView certifiedPreOwnedView = ViewBindings.findChildViewById(rootView, id);
      if (certifiedPreOwnedView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descriptionHeaderTextView;
      TextView descriptionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.detailLabelTextView;
      TextView detailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailLabelTextView == null) {
        break missingId;
      }

      id = R.id.iconAttributesView;
      IconAttributesSectionComposeView iconAttributesView = ViewBindings.findChildViewById(rootView, id);
      if (iconAttributesView == null) {
        break missingId;
      }

      id = R.id.promotedAttributes;
      PromotedAttributesSectionComposeView promotedAttributes = ViewBindings.findChildViewById(rootView, id);
      if (promotedAttributes == null) {
        break missingId;
      }

      id = R.id.propertyTitleHeaderTextView;
      TextView propertyTitleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTitleHeaderTextView == null) {
        break missingId;
      }

      id = R.id.videoContent;
      LinearLayout videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast here requires the layout root to be a
      // LinearLayout.
      return new CellListingDetailsDescriptionBinding((LinearLayout) rootView, certifiedPreOwnedView,
          content, descriptionHeaderTextView, detailLabelTextView, iconAttributesView,
          promotedAttributes, propertyTitleHeaderTextView, videoContent);
    }
    // id holds whichever lookup failed, and getResourceName expands it to a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
