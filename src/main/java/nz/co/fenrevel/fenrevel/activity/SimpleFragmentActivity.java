package nz.co.fenrevel.fenrevel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.container.BackButtonListener;

/**
 * Hosts one fragment, named by the "fragment_class_to_attach" extra, in a plain container. The
 * intent's extras become the fragment's arguments. "theme_resource_id" and
 * "window_soft_input_mode" set the activity's theme and soft input mode.
 */
@Instrumented
public class SimpleFragmentActivity extends FenreVelToolbarActivity {

    private static final String TAG = SimpleFragmentActivity.class.getName();

    public static final String EXTRA_FRAGMENT_CLASS_TO_ATTACH = "fragment_class_to_attach";
    public static final String EXTRA_THEME_RESOURCE_ID = "theme_resource_id";
    public static final String EXTRA_WINDOW_SOFT_INPUT_MODE = "window_soft_input_mode";

    public static void start(@NonNull Context context,
                             @NonNull Class<? extends Fragment> fragmentClass,
                             @Nullable Bundle bundle) {
        Intent intent = new Intent(context, SimpleFragmentActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, fragmentClass);
        context.startActivity(intent);
    }

    @Override
    public String getClassTag() {
        return TAG;
    }

    @LayoutRes
    protected int getLayoutResourceId() {
        return R.layout.activity_simple_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_THEME_RESOURCE_ID)) {
            setTheme(intent.getIntExtra(EXTRA_THEME_RESOURCE_ID, 0));
        }

        super.onCreate(savedInstanceState);

        if (intent.hasExtra(EXTRA_WINDOW_SOFT_INPUT_MODE)) {
            getWindow().setSoftInputMode(intent.getIntExtra(EXTRA_WINDOW_SOFT_INPUT_MODE, WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED));
        }

        setContentView(getLayoutResourceId());

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            attachFragment(intent);
        }

        // Added once with no owner, so the callbacks of the hosted screen stay above it after a stop.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment fragment = getAttachedFragment();
                if (fragment instanceof BackButtonListener
                        && ((BackButtonListener) fragment).onBackButtonClicked()) {
                    return;
                }
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        });
    }

    private void attachFragment(@NonNull Intent intent) {
        Serializable fragmentClass = intent.getSerializableExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH);
        if (!(fragmentClass instanceof Class)) {
            return;
        }

        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), ((Class<?>) fragmentClass).getName());
        fragment.setArguments(intent.getExtras());

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container_framelayout, fragment)
                .commit();
    }

    /**
     * The fragment in the container, or null before it is attached.
     */
    @Nullable
    public Fragment getAttachedFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container_framelayout);
    }

    /**
     * The fragment's screens are started from this activity (request codes of 16 bits), so their
     * results are handed to the attached fragment. Requests the fragment started itself come back
     * through the activity result registry and reach it there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getAttachedFragment();
        if (fragment != null && (requestCode & 0xffff0000) == 0) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button goes back the same way as the back key.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
