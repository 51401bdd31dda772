/*
 * Binds the views of the fragment_withdraw_listing layout: a toolbar area, a step counter, a
 * NonSwipeableViewPager and a next button. inflate creates the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order, wraps the divider and toolbar children in
 * CellDividerBinding and ToolbarStandardBinding, and builds the holder only when every lookup
 * succeeds. A missing child ends binding with a NullPointerException that names its id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

@Instrumented
public final class FragmentWithdrawListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the child with id divider, created inside bind before the remaining lookups
   * run.
   */
  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final RelativeLayout layoutExtendedToolbar;

  /**
   * Not a child lookup: this is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final TextView stepCountTextview;

  @NonNull
  public final TextView stepNumberTextview;

  @NonNull
  public final RelativeLayout stepsLayout;

  /**
   * Nested binding for the child with id toolbar_Layout; the lookup uses that exact id, capital L
   * included.
   */
  @NonNull
  public final ToolbarStandardBinding toolbarLayout;

  private FragmentWithdrawListingBinding(@NonNull LinearLayout rootView,
      @NonNull CellDividerBinding divider, @NonNull RelativeLayout layoutExtendedToolbar,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton nextButton,
      @NonNull NonSwipeableViewPager pager, @NonNull TextView stepCountTextview,
      @NonNull TextView stepNumberTextview, @NonNull RelativeLayout stepsLayout,
      @NonNull ToolbarStandardBinding toolbarLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutExtendedToolbar = layoutExtendedToolbar;
    this.linearLayout = linearLayout;
    this.nextButton = nextButton;
    this.pager = pager;
    this.stepCountTextview = stepCountTextview;
    this.stepNumberTextview = stepNumberTextview;
    this.stepsLayout = stepsLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawListingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters; the addView
    // below then attaches the root, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_withdraw_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks here to the throw after the block, with id left at the view that
    // was not found; because lookups stop at the first gap, a layout missing both pager and
    // next_button reports only next_button.
    missingId: {
      View divider;
      id = R.id.divider;
      divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      RelativeLayout layoutExtendedToolbar;
      id = R.id.layout_extended_toolbar;
      layoutExtendedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtendedToolbar == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, which throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      MaterialButton nextButton;
      id = R.id.next_button;
      nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      NonSwipeableViewPager pager;
      id = R.id.pager;
      pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      TextView stepCountTextview;
      id = R.id.step_count_textview;
      stepCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepCountTextview == null) {
        break missingId;
      }

      TextView stepNumberTextview;
      id = R.id.step_number_textview;
      stepNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberTextview == null) {
        break missingId;
      }

      RelativeLayout stepsLayout;
      id = R.id.steps_layout;
      stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      View toolbarLayout;
      id = R.id.toolbar_Layout;
      toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarStandardBinding binding_toolbarLayout = ToolbarStandardBinding.bind(toolbarLayout);

      return new FragmentWithdrawListingBinding((LinearLayout) rootView, binding_divider,
          layoutExtendedToolbar, linearLayout, nextButton, pager, stepCountTextview,
          stepNumberTextview, stepsLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
