/*
 * Binds the update-favourites dialog on a ConstraintLayout root: a header reused from the
 * search-chips sheet, a scroller, a radio group of options, an illustration text, save and remove
 * buttons and an end divider. inflate creates the tree, and bind resolves each child in a fixed
 * order, building a nested IncludeSearchChipsBottomSheetHeaderBinding for the header along the
 * way. Any absent id ends the lookups and throws with that id's resource name. The finished
 * binding keeps every reference as a final public field for dialog code to read and wire up.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.DividerView;

public final class UpdateFavouritesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView endDivider;

  /**
   * Nested binding whose root is the view carrying the header id; its cancel button, divider, grab
   * icon and title are reached through it.
   */
  @NonNull
  public final IncludeSearchChipsBottomSheetHeaderBinding header;

  @NonNull
  public final RadioGroup optionsRadioGroup;

  @NonNull
  public final MaterialButton removeFavouriteCta;

  @NonNull
  public final MaterialButton saveSearchCta;

  @NonNull
  public final TextView savedSearchIllustration;

  @NonNull
  public final NestedScrollView scroller;

  private UpdateFavouritesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView endDivider, @NonNull IncludeSearchChipsBottomSheetHeaderBinding header,
      @NonNull RadioGroup optionsRadioGroup, @NonNull MaterialButton removeFavouriteCta,
      @NonNull MaterialButton saveSearchCta, @NonNull TextView savedSearchIllustration,
      @NonNull NestedScrollView scroller) {
    this.rootView = rootView;
    this.endDivider = endDivider;
    this.header = header;
    this.optionsRadioGroup = optionsRadioGroup;
    this.removeFavouriteCta = removeFavouriteCta;
    this.saveSearchCta = saveSearchCta;
    this.savedSearchIllustration = savedSearchIllustration;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateFavouritesDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the dialog's own root. Passing attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.update_favourites_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateFavouritesDialogBinding bind(@NonNull View rootView) {
    // id tracks the current lookup across seven checks in this order: endDivider, header,
    // optionsRadioGroup, removeFavouriteCta, saveSearchCta, savedSearchIllustration, scroller. If
    // saveSearchCta is absent, the last two are skipped and the message names saveSearchCta.
    int id;
    missingId: {
      id = R.id.endDivider;
      DividerView endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View; the header binding below casts it to ConstraintLayout and
      // throws ClassCastException if it is another type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs between the header and optionsRadioGroup checks. A header lacking one of its own
      // cancelCta, footerDivider, grabIcon or sheetDialogTitle therefore throws from the nested
      // bind with that inner id's name, and optionsRadioGroup and the later views are never looked
      // up. For example, a header without grabIcon reports grabIcon, not any id of this dialog.
      IncludeSearchChipsBottomSheetHeaderBinding binding_header = IncludeSearchChipsBottomSheetHeaderBinding.bind(header);

      id = R.id.optionsRadioGroup;
      RadioGroup optionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsRadioGroup == null) {
        break missingId;
      }

      id = R.id.removeFavouriteCta;
      MaterialButton removeFavouriteCta = ViewBindings.findChildViewById(rootView, id);
      if (removeFavouriteCta == null) {
        break missingId;
      }

      id = R.id.saveSearchCta;
      MaterialButton saveSearchCta = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchCta == null) {
        break missingId;
      }

      id = R.id.savedSearchIllustration;
      TextView savedSearchIllustration = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchIllustration == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // after all seven lookups pass.
      return new UpdateFavouritesDialogBinding((ConstraintLayout) rootView, endDivider,
          binding_header, optionsRadioGroup, removeFavouriteCta, saveSearchCta,
          savedSearchIllustration, scroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
