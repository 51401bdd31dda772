/*
 * Hosts the login screen: it inflates the layout through view binding, puts a LoginFragment into
 * the container on first creation only, and paints the status bar a fixed colour while remembering
 * the previous one so onDestroy can put it back. Once creation finishes, the toolbar becomes the
 * action bar with an empty title and the navigation drawer is locked shut.
 */
package nz.co.fenrevel.fenrevel.activity.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.FenreVelToolbarActivity;
import nz.co.fenrevel.fenrevel.databinding.ActivityLoginBinding;
import nz.co.fenrevel.fenrevel.fragment.LoginFragment;
import nz.co.fenrevel.fenrevel.util.ToolbarUtil;

public class LoginActivity extends FenreVelToolbarActivity {
    private final static String TAG = LoginActivity.class.getName();

    public DrawerLayout layoutNavigationDrawer;
    protected Toolbar toolbar;

    /**
     * Colour that was showing before the latest setStatusBarColor call; it stays at -1 until
     * onCreate makes its first call.
     */
    private int cachedStatusBarColour = -1;
    private ActivityLoginBinding binding;


    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();
        setContentView(view);

        layoutNavigationDrawer = view.findViewById(R.id.layoutNavigationDrawer);
        toolbar = view.findViewById(R.id.toolbar);

        // After recreation the fragment manager restores the existing LoginFragment, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new LoginFragment())
                    .commit();
        }
        setStatusBarColor(ContextCompat.getColor(this, R.color.silver_fern_100));
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ToolbarUtil.enableActionBar(this, toolbar);
        setTitle("");
        // The drawer is found by id and may be absent from the layout, hence the check; locked
        // closed, it cannot be swiped open here.
        if (layoutNavigationDrawer != null) {
            layoutNavigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the soft keyboard before any menu or toolbar item is handled.
        KeyboardUtil.hideKeyboard(this);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setStatusBarColor(int colour) {
        // Reads the window's colour before changing it, so the call from onCreate records the
        // colour used before this screen.
        cachedStatusBarColour = getWindow().getStatusBarColor();
        super.setStatusBarColor(colour);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("cachedStatusBarColour", cachedStatusBarColour);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Returns the status bar to the colour recorded before this screen changed it.
        setStatusBarColor(cachedStatusBarColour);
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true; // The menu key is consumed on this screen.
        }
        return super.onKeyDown(keyCode, event);
    }
}
