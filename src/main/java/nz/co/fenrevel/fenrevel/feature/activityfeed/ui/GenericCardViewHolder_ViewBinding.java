/*
 * Extends the base card binding with the generic card's type, subtitle, button bar and divider
 * views.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class GenericCardViewHolder_ViewBinding extends BaseNotificationCardViewHolder_ViewBinding {
  private GenericCardViewHolder target;

  public GenericCardViewHolder_ViewBinding(GenericCardViewHolder target, View source) {
    // The base constructor runs first, so the title, icon and top layout are already set before
    // these required lookups. A missing id here throws after those base fields are assigned.
    super(target, source);

    this.target = target;

    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationSubtitle, "field 'subtitleTextView'", TextView.class);
    target.buttonsBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonsBar, "field 'buttonsBarLayout'", ViewGroup.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  /**
   * Nulls this class's fields, then lets the base unbind clear the shared ones. Each level keeps
   * its own target, so a second call throws here.
   */
  @Override
  public void unbind() {
    GenericCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTextView = null;
    target.subtitleTextView = null;
    target.buttonsBarLayout = null;
    target.divider = null;

    super.unbind();
  }
}
