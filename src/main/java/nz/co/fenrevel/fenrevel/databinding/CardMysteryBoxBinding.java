/*
 * Gives typed access to the views of the card_mystery_box layout, whose root is a
 * MaterialCardView. inflate produces the card and delegates to bind, which resolves seven children
 * in a fixed order: the divider, action button, button row, subtitle, title, top image and top
 * container. Resolution stops at the first absent ID and throws with that resource name. Otherwise
 * bind returns one binding holding every reference. The divider is kept as a nested
 * CellDividerBinding, and the button row is typed as the project's OverflowLinearLayout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.OverflowLinearLayout;
@Instrumented
public final class CardMysteryBoxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final MaterialButton mysteryBoxActionButton;

  @NonNull
  public final OverflowLinearLayout mysteryBoxButtonsLinearLayout;

  @NonNull
  public final TextView mysteryBoxSubtitleTextView;

  @NonNull
  public final TextView mysteryBoxTitleTextView;

  @NonNull
  public final ImageView mysteryBoxTopImageView;

  @NonNull
  public final RelativeLayout mysteryBoxTopRelativeLayout;

  private CardMysteryBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull CellDividerBinding divider, @NonNull MaterialButton mysteryBoxActionButton,
      @NonNull OverflowLinearLayout mysteryBoxButtonsLinearLayout,
      @NonNull TextView mysteryBoxSubtitleTextView, @NonNull TextView mysteryBoxTitleTextView,
      @NonNull ImageView mysteryBoxTopImageView,
      @NonNull RelativeLayout mysteryBoxTopRelativeLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.mysteryBoxActionButton = mysteryBoxActionButton;
    this.mysteryBoxButtonsLinearLayout = mysteryBoxButtonsLinearLayout;
    this.mysteryBoxSubtitleTextView = mysteryBoxSubtitleTextView;
    this.mysteryBoxTitleTextView = mysteryBoxTitleTextView;
    this.mysteryBoxTopImageView = mysteryBoxTopImageView;
    this.mysteryBoxTopRelativeLayout = mysteryBoxTopRelativeLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMysteryBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; the optional addView afterwards means parent can be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.card_mystery_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMysteryBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is fetched as a plain View because only its wrapping binding is stored.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind escapes before the action button or later IDs are
      // checked.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.mysteryBoxActionButton;
      MaterialButton mysteryBoxActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBoxActionButton == null) {
        break missingId;
      }

      id = R.id.mysteryBoxButtonsLinearLayout;
      // findChildViewById is generic, so the view under this ID must really be an
      // OverflowLinearLayout. Otherwise the assignment fails with ClassCastException rather than
      // returning null.
      OverflowLinearLayout mysteryBoxButtonsLinearLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (mysteryBoxButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.mysteryBoxSubtitleTextView;
      TextView mysteryBoxSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBoxSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.mysteryBoxTitleTextView;
      TextView mysteryBoxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBoxTitleTextView == null) {
        break missingId;
      }

      id = R.id.mysteryBoxTopImageView;
      ImageView mysteryBoxTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBoxTopImageView == null) {
        break missingId;
      }

      id = R.id.mysteryBoxTopRelativeLayout;
      RelativeLayout mysteryBoxTopRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBoxTopRelativeLayout == null) {
        break missingId;
      }

      // The root passed in must be a MaterialCardView, or this cast throws.
      return new CardMysteryBoxBinding((MaterialCardView) rootView, binding_divider,
          mysteryBoxActionButton, mysteryBoxButtonsLinearLayout, mysteryBoxSubtitleTextView,
          mysteryBoxTitleTextView, mysteryBoxTopImageView, mysteryBoxTopRelativeLayout);
    }
    // Reached only through a break, so id names the first view missing in lookup order. If the
    // title is absent but the subtitle exists, the message ends with the title's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
