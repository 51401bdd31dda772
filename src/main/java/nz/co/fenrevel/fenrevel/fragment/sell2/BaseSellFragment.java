package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;

/**
 * Base of the sell process screens: binds the wide-display flag (BaseSellFragment_ViewBinding) and
 * the screen's own bindings when its view is created, and hands the sell events of the host
 * activity's hub to {@link #onEvent(SellEvent)} while the screen is started.
 */
public abstract class BaseSellFragment extends Fragment {

    boolean isWide;

    private Unbinder unbinder;

    /**
     * Holds the event subscription for the started period only and is cleared in onStop.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host activity must implement SellActivityEventHub, or this cast throws
        // ClassCastException.
        disposables.add(((SellActivityEventHub) requireActivity())
                .getSellEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEvent));
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * The host activity's event hub, where screens publish their own sell events.
     */
    @NonNull
    protected SellActivityEventHub sellEventHub() {
        return (SellActivityEventHub) requireActivity();
    }

    /**
     * Receives the sell events published in the flow; screens that react to them override this.
     */
    public void onEvent(@NonNull SellEvent event) {
    }

    /**
     * Whether the sell process shows its photo header beside the form (wide displays) rather than
     * at the top of it.
     */
    protected boolean isSideBySideLayout() {
        return isWide;
    }
}
