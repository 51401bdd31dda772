/*
 * Binds the activity_sell_process layout under a RelativeLayout root. This includes an app bar, an
 * error panel with its text and retry button, a pager, two progress bars, a stepper, and a toolbar
 * wrapped in a nested ToolbarStandardBinding. Either inflate creates the tree and passes it to
 * bind. bind looks up the nine views by id in declaration order and constructs the binding only
 * when every one exists. If one is absent, the lookups stop there and a NullPointerException names
 * that id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.stepper.Stepper;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

public final class ActivitySellProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextview;

  /**
   * Typed as the project's NonSwipeableViewPager. The view under R.id.pager must be of that class,
   * because the assignment from the generic lookup in bind casts it.
   */
  @NonNull
  public final NonSwipeableViewPager pager;

  /**
   * Distinct from progressbar below. Both are ProgressBar and are told apart only by their ids.
   */
  @NonNull
  public final ProgressBar photoPickerProgressbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Stepper stepper;

  @NonNull
  public final ToolbarStandardBinding toolbarLayout;

  private ActivitySellProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorTextview, @NonNull NonSwipeableViewPager pager,
      @NonNull ProgressBar photoPickerProgressbar, @NonNull ProgressBar progressbar,
      @NonNull MaterialButton retryButton, @NonNull Stepper stepper,
      @NonNull ToolbarStandardBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorLayout = errorLayout;
    this.errorTextview = errorTextview;
    this.pager = pager;
    this.photoPickerProgressbar = photoPickerProgressbar;
    this.progressbar = progressbar;
    this.retryButton = retryButton;
    this.stepper = stepper;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, for use where the caller sets the returned root as the
    // screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sell_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellProcessBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // The lookups run in the same order as the fields. If several views are missing, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view with this id that is not a NonSwipeableViewPager raises ClassCastException here
      // instead of the missing-view error. The same holds for the Stepper and MaterialButton
      // lookups.
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photo_picker_progressbar;
      ProgressBar photoPickerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (photoPickerProgressbar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.stepper;
      Stepper stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Only the existence of the toolbar view is checked here. Its own children are resolved by
      // ToolbarStandardBinding.bind on the next line.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarStandardBinding binding_toolbarLayout = ToolbarStandardBinding.bind(toolbarLayout);

      // The argument order must match the constructor exactly. photoPickerProgressbar and
      // progressbar share a type, so swapping them would compile and silently bind each field to
      // the other bar.
      return new ActivitySellProcessBinding((RelativeLayout) rootView, appBarLayout, errorLayout,
          errorTextview, pager, photoPickerProgressbar, progressbar, retryButton, stepper,
          binding_toolbarLayout);
    }
    // The id left by the failing step is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
