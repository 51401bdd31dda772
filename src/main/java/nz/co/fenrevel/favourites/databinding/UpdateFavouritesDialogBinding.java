/*
 * Wraps the views of the update-favourites dialog, whose root is a LinearLayout. inflate builds
 * the layout, optionally attaches it, then calls bind; bind finds seven children by id in a fixed
 * order and stops at the first one that is missing. One child is an included header, whose own
 * children are resolved by IncludeSearchChipsBottomSheetHeaderBinding.bind, so this class exposes
 * it as a nested binding rather than a plain view. Any missing view, here or inside the header,
 * ends in a NullPointerException naming it.
 */
package nz.co.fenrevel.favourites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.favourites.R;
import nz.norbenex.DividerView;

@Instrumented
public final class UpdateFavouritesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerView endDivider;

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

  /**
   * Private, so instances come only from bind, which passes a value only after each lookup
   * succeeded.
   */
  private UpdateFavouritesDialogBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateFavouritesDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view yet. The view is added by hand below, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.update_favourites_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateFavouritesDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id it failed on;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.endDivider;
      DividerView endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain View because only its own root is needed here; its
      // children are found by the nested bind below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the header lacks one of its four children, the nested bind throws its own exception
      // naming that child. It is not caught here, so the lookups after this point never run.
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

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new UpdateFavouritesDialogBinding((LinearLayout) rootView, endDivider, binding_header,
          optionsRadioGroup, removeFavouriteCta, saveSearchCta, savedSearchIllustration,
          scroller);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
