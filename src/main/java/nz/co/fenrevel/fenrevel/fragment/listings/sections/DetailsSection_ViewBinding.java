/*
 * Binds the details layout, the expandable description and the three expand/collapse views of a
 * listing's details section, and clears them on unbind. Only the container and the description are
 * type-checked; the expand/collapse views are stored as plain Views.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.fenrevel.R;

public final class DetailsSection_ViewBinding implements Unbinder {
  private DetailsSection target;

  public DetailsSection_ViewBinding(DetailsSection target, View source) {
    this.target = target;

    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", LinearLayout.class);
    target.descriptionExpandable = Utils.findRequiredViewAsType(source, R.id.description_expandable, "field 'descriptionExpandable'", ExpandableTextView.class);
    // These three use findRequiredView, which checks only that the id exists, not the widget type.
    target.expandCollapseLayout = Utils.findRequiredView(source, R.id.expand_collapse_layout, "field 'expandCollapseLayout'");
    target.expandCollapseText = Utils.findRequiredView(source, R.id.expand_collapse_text, "field 'expandCollapseText'");
    target.expandCollapseButton = Utils.findRequiredView(source, R.id.expand_collapse_button, "field 'expandCollapseButton'");
  }

  @Override
  public void unbind() {
    DetailsSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws above instead of touching a
    // section that is already unbound.
    this.target = null;

    target.details = null;
    target.descriptionExpandable = null;
    target.expandCollapseLayout = null;
    target.expandCollapseText = null;
    target.expandCollapseButton = null;
  }
}
