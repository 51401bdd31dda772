/*
 * Wraps the card_notification_generic layout, a MaterialCardView card, in a binding with one final
 * field for each required child. inflate creates the card unattached, adds it to the parent if
 * asked, and passes it to bind. bind walks seven IDs in a fixed order, beginning with
 * buttons_bar_layout and then the divider. It returns a binding only when all seven are found. The
 * snake_case resource IDs map to camelCase fields, such as notification_title_textview to
 * notificationTitleTextview.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.OverflowLinearLayout;
@Instrumented
public final class CardNotificationGenericBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final OverflowLinearLayout buttonsBarLayout;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final ImageView notificationIconImageview;

  @NonNull
  public final TextView notificationSubtitleTextview;

  @NonNull
  public final TextView notificationTitleTextview;

  @NonNull
  public final RelativeLayout notificationTopLayout;

  @NonNull
  public final TextView notificationTypeTextview;

  private CardNotificationGenericBinding(@NonNull MaterialCardView rootView,
      @NonNull OverflowLinearLayout buttonsBarLayout, @NonNull CellDividerBinding divider,
      @NonNull ImageView notificationIconImageview,
      @NonNull TextView notificationSubtitleTextview, @NonNull TextView notificationTitleTextview,
      @NonNull RelativeLayout notificationTopLayout, @NonNull TextView notificationTypeTextview) {
    this.rootView = rootView;
    this.buttonsBarLayout = buttonsBarLayout;
    this.divider = divider;
    this.notificationIconImageview = notificationIconImageview;
    this.notificationSubtitleTextview = notificationSubtitleTextview;
    this.notificationTitleTextview = notificationTitleTextview;
    this.notificationTopLayout = notificationTopLayout;
    this.notificationTypeTextview = notificationTypeTextview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationGenericBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a manual addView, so a null parent is allowed only when it is
    // false.
    View root = inflater.inflate(R.layout.card_notification_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationGenericBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing ID down to the exception. If the
    // button bar is missing, nothing else is checked and the message names buttons_bar_layout.
    missingId: {
      id = R.id.buttons_bar_layout;
      // The generic lookup casts to OverflowLinearLayout, so a view of another type under this ID
      // throws ClassCastException instead of breaking out.
      OverflowLinearLayout buttonsBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is checked second here, after the button bar, which differs from the order in
      // the mystery box card.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // This nested bind must succeed before the icon or any later ID is examined.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.notification_icon_imageview;
      ImageView notificationIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImageview == null) {
        break missingId;
      }

      id = R.id.notification_subtitle_textview;
      TextView notificationSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.notification_title_textview;
      TextView notificationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextview == null) {
        break missingId;
      }

      id = R.id.notification_top_layout;
      RelativeLayout notificationTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationTopLayout == null) {
        break missingId;
      }

      id = R.id.notification_type_textview;
      TextView notificationTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeTextview == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; the cast throws for any other root type.
      return new CardNotificationGenericBinding((MaterialCardView) rootView, buttonsBarLayout,
          binding_divider, notificationIconImageview, notificationSubtitleTextview,
          notificationTitleTextview, notificationTopLayout, notificationTypeTextview);
    }
    // getResourceName turns the stored integer ID into a readable package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
