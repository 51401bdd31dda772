/*
 * Binds the wide property search card, whose root is a MaterialCardView, to typed fields, most of
 * its content being two custom view types found by id. The one-argument inflate delegates with no
 * parent and no attach, and the three-argument form inflates and calls bind. bind either returns a
 * complete binding or throws a NullPointerException naming the first missing id. rootView and
 * propertyMaterialCardView are both the root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.listingcards.property.branding.ImageAndAgentBrandingComposeView;
import nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails.PropertyCardDetailsSectionComposeView;

public final class CellSearchcardPropertyWideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageAndAgentBrandingComposeView brandingCompose;

  @NonNull
  public final PropertyCardDetailsSectionComposeView detailsSectionCompose;

  @NonNull
  public final LinearLayout layoutSearchCardCell;

  /**
   * Same object as rootView; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final MaterialCardView propertyMaterialCardView;

  @NonNull
  public final View viewHighlight;

  private CellSearchcardPropertyWideBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageAndAgentBrandingComposeView brandingCompose,
      @NonNull PropertyCardDetailsSectionComposeView detailsSectionCompose,
      @NonNull LinearLayout layoutSearchCardCell,
      @NonNull MaterialCardView propertyMaterialCardView, @NonNull View viewHighlight) {
    this.rootView = rootView;
    this.brandingCompose = brandingCompose;
    this.detailsSectionCompose = detailsSectionCompose;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.propertyMaterialCardView = propertyMaterialCardView;
    this.viewHighlight = viewHighlight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build LayoutParams, so layout_
   * attributes on the layout's root are not applied and nothing is attached.
   */
  @NonNull
  public static CellSearchcardPropertyWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchcardPropertyWideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_searchcard_property_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the order below; the first absent one is the one reported, e.g. a missing
   * details_section_compose leaves id at that value even if viewHighlight is also absent.
   */
  @NonNull
  public static CellSearchcardPropertyWideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.branding_compose;
      // The found view is cast to the custom type on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      ImageAndAgentBrandingComposeView brandingCompose = ViewBindings.findChildViewById(rootView, id);
      if (brandingCompose == null) {
        break missingId;
      }

      id = R.id.details_section_compose;
      PropertyCardDetailsSectionComposeView detailsSectionCompose = ViewBindings.findChildViewById(rootView, id);
      if (detailsSectionCompose == null) {
        break missingId;
      }

      id = R.id.layoutSearchCardCell;
      LinearLayout layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCell == null) {
        break missingId;
      }

      // Root cast rather than a child search, which never matches rootView; id is left unchanged
      // because this step cannot fail as a missing view.
      MaterialCardView propertyMaterialCardView = (MaterialCardView) rootView;

      id = R.id.viewHighlight;
      View viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      return new CellSearchcardPropertyWideBinding((MaterialCardView) rootView, brandingCompose,
          detailsSectionCompose, layoutSearchCardCell, propertyMaterialCardView, viewHighlight);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
