/*
 * Connects Java code to the views of one inflated layout whose root is a ConstraintLayout. inflate
 * builds the view tree and hands it to bind. bind looks up twenty-five required child views by
 * resource ID in a fixed order and stores them in final public fields, while the root stays
 * private behind getRoot. The constructor is private, so a binding is only made by bind, which has
 * already null-checked every child. A missing child stops bind with a NullPointerException that
 * names that ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.mytrademe.MyFenreVelCell;
import nz.norbenex.InfoBoxView;

/**
 * Marked for the New Relic agent's instrumentation; the class itself only holds views, and being
 * final keeps its set of fields tied to this one layout.
 */
@Instrumented
public final class MyFenreVelActivitiesFragmentBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView anchorView;

  @NonNull
  public final MyFenreVelCell bookACourierCell;

  @NonNull
  public final MyFenreVelCell cartCell;

  @NonNull
  public final InfoBoxView discountInfoBox;

  @NonNull
  public final ComposeView discountInfoBoxComposeView;

  @NonNull
  public final LinearLayout discountSceneRoot;

  @NonNull
  public final MyFenreVelCell draftsCell;

  @NonNull
  public final MyFenreVelCell favouritesCell;

  @NonNull
  public final MyFenreVelCell helpCell;

  @NonNull
  public final MaterialButton listItemButton;

  @NonNull
  public final MyFenreVelCell lostCell;

  /**
   * Bound from the resource ID motion_layout; the field name is the camel-case form of that ID, as
   * with toolbar_background and toolbar_divider below.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MyFenreVelCell myProductsCell;

  @NonNull
  public final MyFenreVelCell offersCell;

  @NonNull
  public final MyFenreVelCell profileAndAccountCell;

  @NonNull
  public final MyFenreVelCell sellingCell;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final MyFenreVelCell soldCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ImageView toolbarDivider;

  @NonNull
  public final MyFenreVelCell unsoldCell;

  @NonNull
  public final MyFenreVelCell watchlistCell;

  @NonNull
  public final MyFenreVelCell wonCell;

  /**
   * Only assigns fields, since bind has already null-checked every argument. The parameter order
   * must match the argument order in bind exactly, because many parameters share the type
   * MyFenreVelCell and a swap would still compile while binding views to the wrong fields.
   */
  private MyFenreVelActivitiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView anchorView, @NonNull MyFenreVelCell bookACourierCell,
      @NonNull MyFenreVelCell cartCell, @NonNull InfoBoxView discountInfoBox,
      @NonNull ComposeView discountInfoBoxComposeView, @NonNull LinearLayout discountSceneRoot,
      @NonNull MyFenreVelCell draftsCell, @NonNull MyFenreVelCell favouritesCell,
      @NonNull MyFenreVelCell helpCell, @NonNull MaterialButton listItemButton,
      @NonNull MyFenreVelCell lostCell, @NonNull MotionLayout motionLayout,
      @NonNull MyFenreVelCell myProductsCell, @NonNull MyFenreVelCell offersCell,
      @NonNull MyFenreVelCell profileAndAccountCell, @NonNull MyFenreVelCell sellingCell,
      @NonNull ImageView settingsButton, @NonNull MyFenreVelCell soldCell,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull ImageView toolbarBackground, @NonNull ImageView toolbarDivider,
      @NonNull MyFenreVelCell unsoldCell, @NonNull MyFenreVelCell watchlistCell,
      @NonNull MyFenreVelCell wonCell) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.bookACourierCell = bookACourierCell;
    this.cartCell = cartCell;
    this.discountInfoBox = discountInfoBox;
    this.discountInfoBoxComposeView = discountInfoBoxComposeView;
    this.discountSceneRoot = discountSceneRoot;
    this.draftsCell = draftsCell;
    this.favouritesCell = favouritesCell;
    this.helpCell = helpCell;
    this.listItemButton = listItemButton;
    this.lostCell = lostCell;
    this.motionLayout = motionLayout;
    this.myProductsCell = myProductsCell;
    this.offersCell = offersCell;
    this.profileAndAccountCell = profileAndAccountCell;
    this.sellingCell = sellingCell;
    this.settingsButton = settingsButton;
    this.soldCell = soldCell;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbarBackground = toolbarBackground;
    this.toolbarDivider = toolbarDivider;
    this.unsoldCell = unsoldCell;
    this.watchlistCell = watchlistCell;
    this.wonCell = wonCell;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type; it returns the same object that
   * bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false, since the true branch calls addView on it.
   */
  @NonNull
  public static MyFenreVelActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root gets layout params
    // generated from it.
    View root = inflater.inflate(R.layout.my_trade_me_activities_fragment, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true, while root stays
    // the view that is returned and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException from bind, and by then root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and builds the binding, failing on the first
   * absent one. rootView must be a ConstraintLayout, or the cast at the final return throws
   * ClassCastException.
   */
  @NonNull
  public static MyFenreVelActivitiesFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block gives one exit for all failures: each null check breaks out to the throw
    // below, while success returns from inside. The code after the block therefore runs only on
    // failure.
    missingId: {
      // Lookups run in field order. If both anchorView and cartCell were absent, id would still
      // hold anchorView's ID when the block is left, so only the first missing view is reported.
      id = R.id.anchorView;
      NestedScrollView anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.bookACourierCell;
      MyFenreVelCell bookACourierCell = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierCell == null) {
        break missingId;
      }

      id = R.id.cartCell;
      MyFenreVelCell cartCell = ViewBindings.findChildViewById(rootView, id);
      if (cartCell == null) {
        break missingId;
      }

      id = R.id.discountInfoBox;
      InfoBoxView discountInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoBox == null) {
        break missingId;
      }

      id = R.id.discountInfoBoxComposeView;
      ComposeView discountInfoBoxComposeView = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoBoxComposeView == null) {
        break missingId;
      }

      id = R.id.discountSceneRoot;
      LinearLayout discountSceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (discountSceneRoot == null) {
        break missingId;
      }

      id = R.id.draftsCell;
      MyFenreVelCell draftsCell = ViewBindings.findChildViewById(rootView, id);
      if (draftsCell == null) {
        break missingId;
      }

      id = R.id.favouritesCell;
      MyFenreVelCell favouritesCell = ViewBindings.findChildViewById(rootView, id);
      if (favouritesCell == null) {
        break missingId;
      }

      id = R.id.helpCell;
      MyFenreVelCell helpCell = ViewBindings.findChildViewById(rootView, id);
      if (helpCell == null) {
        break missingId;
      }

      id = R.id.listItemButton;
      MaterialButton listItemButton = ViewBindings.findChildViewById(rootView, id);
      if (listItemButton == null) {
        break missingId;
      }

      id = R.id.lostCell;
      MyFenreVelCell lostCell = ViewBindings.findChildViewById(rootView, id);
      if (lostCell == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.myProductsCell;
      MyFenreVelCell myProductsCell = ViewBindings.findChildViewById(rootView, id);
      if (myProductsCell == null) {
        break missingId;
      }

      id = R.id.offersCell;
      MyFenreVelCell offersCell = ViewBindings.findChildViewById(rootView, id);
      if (offersCell == null) {
        break missingId;
      }

      id = R.id.profileAndAccountCell;
      MyFenreVelCell profileAndAccountCell = ViewBindings.findChildViewById(rootView, id);
      if (profileAndAccountCell == null) {
        break missingId;
      }

      id = R.id.sellingCell;
      MyFenreVelCell sellingCell = ViewBindings.findChildViewById(rootView, id);
      if (sellingCell == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.soldCell;
      MyFenreVelCell soldCell = ViewBindings.findChildViewById(rootView, id);
      if (soldCell == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      ImageView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.unsoldCell;
      MyFenreVelCell unsoldCell = ViewBindings.findChildViewById(rootView, id);
      if (unsoldCell == null) {
        break missingId;
      }

      id = R.id.watchlistCell;
      MyFenreVelCell watchlistCell = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCell == null) {
        break missingId;
      }

      id = R.id.wonCell;
      MyFenreVelCell wonCell = ViewBindings.findChildViewById(rootView, id);
      if (wonCell == null) {
        break missingId;
      }

      // All twenty-five children are non-null here; rootView is cast rather than searched for,
      // because the root itself is the ConstraintLayout held privately.
      return new MyFenreVelActivitiesFragmentBinding((ConstraintLayout) rootView, anchorView,
          bookACourierCell, cartCell, discountInfoBox, discountInfoBoxComposeView, discountSceneRoot,
          draftsCell, favouritesCell, helpCell, listItemButton, lostCell, motionLayout, myProductsCell,
          offersCell, profileAndAccountCell, sellingCell, settingsButton, soldCell, swipeRefreshLayout,
          title, toolbarBackground, toolbarDivider, unsoldCell, watchlistCell, wonCell);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view, for example ending in id/wonCell when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
