/*
 * Gives typed access to the toolbar layout's views, and is bound from the included root, as
 * AccountDetailsFragmentBinding does. bind checks only the toolbar child, because the root itself
 * serves as the app bar; if the toolbar is missing it throws, naming the id.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nz.co.fenrevel.feature.account.R;

/**
 * Binds account_toolbar, the account screens' app bar with its toolbar; the app bar is the
 * layout's root.
 */
public final class AccountToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout accountAppbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private AccountToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout accountAppbar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountAppbar = accountAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar field is the root cast, so accountAppbar and getRoot() return the same object.
      // A root that is not an AppBarLayout throws ClassCastException here, before any lookup.
      AppBarLayout accountAppbar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AccountToolbarBinding((AppBarLayout) rootView, accountAppbar, toolbar);
    }
    // Reached only when the toolbar lookup fails; getResourceName turns the id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
