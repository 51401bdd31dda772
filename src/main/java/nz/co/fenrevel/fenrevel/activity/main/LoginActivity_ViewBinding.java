/*
 * Binds two views from a source view onto LoginActivity fields and clears them in unbind. The
 * toolbar must exist, while the drawer may be absent; unbind may run only once.
 */
package nz.co.fenrevel.fenrevel.activity.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // An optional lookup: if the layout has no drawer with this id, the field is left null rather
    // than an exception being thrown.
    target.layoutNavigationDrawer = Utils.findOptionalViewAsType(source, R.id.layout_navigation_drawer, "field 'layoutNavigationDrawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNavigationDrawer = null;
    target.toolbar = null;
  }
}
