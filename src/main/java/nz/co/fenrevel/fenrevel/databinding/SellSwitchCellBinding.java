/*
 * Wraps the sell_switch_cell layout, a RelativeLayout holding an icon, two text views and a
 * Switch, so callers can reach those children as final fields instead of repeating lookups.
 * inflate creates the layout and delegates to bind. bind resolves the four children in a fixed
 * order and either builds the binding or throws, so a returned instance has every field set.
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

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public final class SellSwitchCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  /**
   * findChildViewById infers its return type from this variable, so a view with this id that is
   * not a Switch causes a ClassCastException at the assignment rather than a null.
   */
  @NonNull
  public final Switch switchcompat;

  private SellSwitchCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImageview,
      @NonNull TextView primaryTextview, @NonNull TextView secondaryTextview,
      @NonNull Switch switchcompat) {
    this.rootView = rootView;
    this.iconImageview = iconImageview;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
    this.switchcompat = switchcompat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellSwitchCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_switch_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellSwitchCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, primary, secondary, then switch; if several are absent, only the first one
    // in this order is named in the thrown exception.
    missingId: {
      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      id = R.id.switchcompat;
      Switch switchcompat = ViewBindings.findChildViewById(rootView, id);
      if (switchcompat == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind is given a view that is not a
      // RelativeLayout, even when all four children were found.
      return new SellSwitchCellBinding((RelativeLayout) rootView, iconImageview, primaryTextview,
          secondaryTextview, switchcompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
