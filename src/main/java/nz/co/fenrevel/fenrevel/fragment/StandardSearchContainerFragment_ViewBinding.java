/*
 * Binds the search container fragment's toolbar, promo header and filter-button views from an
 * inflated layout into the fragment's fields, on top of the bindings the base class already sets
 * up. The constructor lets the base class bind first and then fills its own fields, while unbind
 * clears its own fields first and then hands over to the base class, so the two steps run in
 * reverse order. Some promo and title views are looked up as optional, so the fragment can see
 * null in those fields when the layout has no such view.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import nz.co.fenrevel.fenrevel.R;

public class StandardSearchContainerFragment_ViewBinding extends BaseSearchContainerFragment_ViewBinding {
  /**
   * The fragment being bound; it stays set until unbind, and null here marks the bindings as
   * already cleared.
   */
  private StandardSearchContainerFragment target;

  public StandardSearchContainerFragment_ViewBinding(StandardSearchContainerFragment target,
      View source) {
    // The base class binds its own fields from the same source view before this class touches the
    // target.
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // so this layout must contain the collapsing toolbar.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.sliding_maps_collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Optional lookups leave the field null when the layout has no such id, so fragment code must
    // null-check these promo and title fields before use.
    target.promosHeaderContainerLinearLayout = Utils.findOptionalViewAsType(source, R.id.promos_header_container, "field 'promosHeaderContainerLinearLayout'", LinearLayout.class);
    target.promosToolbarTextView = Utils.findOptionalViewAsType(source, R.id.promos_toolbar_text_view, "field 'promosToolbarTextView'", TextView.class);
    target.promosBackdropImageView = Utils.findOptionalViewAsType(source, R.id.promos_backdrop_image_view, "field 'promosBackdropImageView'", ImageView.class);
    target.promosTitleTextView = Utils.findOptionalViewAsType(source, R.id.promos_title_text_view, "field 'promosTitleTextView'", TextView.class);
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.imageSearchThumbnailImageView = Utils.findOptionalViewAsType(source, R.id.image_search_thumbnail_image_view, "field 'imageSearchThumbnailImageView'", ImageView.class);
    target.promosSubtitleTextView = Utils.findOptionalViewAsType(source, R.id.promos_subtitle_text_View, "field 'promosSubtitleTextView'", TextView.class);
    // The three filter buttons are required, unlike the promo views above, so every layout used
    // with this fragment must provide them.
    target.categoryFilterButton = Utils.findRequiredViewAsType(source, R.id.category_filter_button, "field 'categoryFilterButton'", Button.class);
    target.regionFilterButton = Utils.findRequiredViewAsType(source, R.id.region_filter_button, "field 'regionFilterButton'", Button.class);
    target.refineFilterButton = Utils.findRequiredViewAsType(source, R.id.refine_filter_button, "field 'refineFilterButton'", Button.class);
  }

  @Override
  public void unbind() {
    StandardSearchContainerFragment target = this.target;
    // Calling unbind a second time throws here, before any field is touched or the base class is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.promosHeaderContainerLinearLayout = null;
    target.promosToolbarTextView = null;
    target.promosBackdropImageView = null;
    target.promosTitleTextView = null;
    target.titleTextView = null;
    target.imageSearchThumbnailImageView = null;
    target.promosSubtitleTextView = null;
    target.categoryFilterButton = null;
    target.regionFilterButton = null;
    target.refineFilterButton = null;

    // The base class is cleared last, after this class's own fields, reversing the order used in
    // the constructor.
    super.unbind();
  }
}
