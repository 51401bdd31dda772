package nz.co.fenrevel.fenrevel.dagger.components;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.fenrevel.activity.variants.VariantSelectionDialogActivity;
import nz.co.fenrevel.fenrevel.fragment.variants.VariantSelectionDialogFragment;

/**
 * Graph of the variant selection dialog, made from a {@link ListingComponent} with
 * {@link nz.co.fenrevel.fenrevel.dagger.modules.VariantSelectionDialogModule}; the activity and its
 * fragment share one component and so one presenter.
 */
@Instrumented
public interface VariantSelectionDialogComponent extends DaggerComponent {

    void inject(VariantSelectionDialogActivity variantSelectionDialogActivity);

    void inject(VariantSelectionDialogFragment variantSelectionDialogFragment);

    @Instrumented
    interface Builder {
        @NonNull
        VariantSelectionDialogComponent build();
    }
}
