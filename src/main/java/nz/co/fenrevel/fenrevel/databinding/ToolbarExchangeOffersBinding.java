/*
 * Binds a toolbar layout whose root is a Toolbar holding a member area: an AvatarView, a nickname
 * text, a feedback text and the ConstraintLayout that groups them. bind() finds these four by id
 * in order, then reuses the root as the public toolbar field, so toolbar and getRoot() refer to
 * the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.AvatarView;

@Instrumented
public final class ToolbarExchangeOffersBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView feedbackToolbarView;

  @NonNull
  public final AvatarView memberAvatarView;

  @NonNull
  public final ConstraintLayout memberToolbarLayout;

  @NonNull
  public final TextView nickNameToolbarView;

  /**
   * Filled from the root view, not from a child lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarExchangeOffersBinding(@NonNull Toolbar rootView,
      @NonNull TextView feedbackToolbarView, @NonNull AvatarView memberAvatarView,
      @NonNull ConstraintLayout memberToolbarLayout, @NonNull TextView nickNameToolbarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.feedbackToolbarView = feedbackToolbarView;
    this.memberAvatarView = memberAvatarView;
    this.memberToolbarLayout = memberToolbarLayout;
    this.nickNameToolbarView = nickNameToolbarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarExchangeOffersBinding bind(@NonNull View rootView) {
    // id records the current lookup. If memberAvatarView is missing, for example, the layout and
    // nickname lookups are skipped and the message names memberAvatarView.
    int id;
    missingId: {
      id = R.id.feedbackToolbarView;
      TextView feedbackToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbarView == null) {
        break missingId;
      }

      id = R.id.memberAvatarView;
      // A view with this id of a class other than nz.norbenex AvatarView causes ClassCastException
      // on this assignment rather than taking the missing-id path.
      AvatarView memberAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatarView == null) {
        break missingId;
      }

      id = R.id.memberToolbarLayout;
      ConstraintLayout memberToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberToolbarLayout == null) {
        break missingId;
      }

      id = R.id.nickNameToolbarView;
      TextView nickNameToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameToolbarView == null) {
        break missingId;
      }

      // Unlike the toolbar-collapsing binding, the root cast comes after the four lookups, so a
      // missing child is reported before a wrong root type would be.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarExchangeOffersBinding((Toolbar) rootView, feedbackToolbarView,
          memberAvatarView, memberToolbarLayout, nickNameToolbarView, toolbar);
    }
    // Only the break statements lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
