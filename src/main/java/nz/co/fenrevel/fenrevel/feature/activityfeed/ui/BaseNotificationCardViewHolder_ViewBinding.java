/*
 * Binds the views shared by the notification card holders (title, icon and top layout) and clears
 * them on unbind. The Generic, QuestionAnswered, QuestionAsked and Introduction card bindings
 * extend it and call up to it.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class BaseNotificationCardViewHolder_ViewBinding implements Unbinder {
  private BaseNotificationCardViewHolder target;

  public BaseNotificationCardViewHolder_ViewBinding(BaseNotificationCardViewHolder target,
      View source) {
    // All three lookups are optional, so a card layout may omit any of them. The matching field is
    // then null, and the holder must check it before use.
    this.target = target;

    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.notificationTitle, "field 'titleTextView'", TextView.class);
    target.iconImageView = Utils.findOptionalViewAsType(source, R.id.notificationIcon, "field 'iconImageView'", ImageView.class);
    target.notificationTopLayout = source.findViewById(R.id.notificationTopLayout);
  }

  @Override
  public void unbind() {
    BaseNotificationCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.iconImageView = null;
    target.notificationTopLayout = null;
  }
}
