/*
 * Epoxy model for the salary call-to-action shown in a ComposeView, adding change tracking and
 * chainable setters on top of SalaryCTAEpoxyModel. The setter calls onMutation before writing,
 * addTo turns on debug validation, and the pre- and post-bind hooks check that the model did not
 * change around binding. equals and hashCode cover the callback and whether a bound listener is
 * present, which Epoxy compares when diffing models.
 */
package nz.co.fenrevel.jobs.pca.ui.salarycta.epoxy;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import nz.co.fenrevel.jobs.pca.ui.salarycta.view.SalaryCTACallback;

public class SalaryCTAEpoxyModel_ extends SalaryCTAEpoxyModel implements GeneratedModel<ComposeView>, SalaryCTAEpoxyModelBuilder {
    /**
     * Notified after each bind when non-null; only whether it is present, not which listener it
     * is, counts in equals and hashCode.
     */
    private OnModelBoundListener<SalaryCTAEpoxyModel_, ComposeView> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ComposeView composeView,
        final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ComposeView composeView, int position) {
        // The listener runs before the second validation, so a listener that changes the model
        // makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, composeView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ComposeView composeView) {
        super.unbind(composeView);
    }

    @Override
    public SalaryCTAEpoxyModel_ salaryCTACallback(SalaryCTACallback salaryCTACallback) {
        // onMutation has to run before the field changes, so that a change made after the model
        // was added is caught.
        onMutation();
        this.salaryCTACallback = salaryCTACallback;
        return this;
    }

    @Override
    public SalaryCTAEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SalaryCTAEpoxyModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SalaryCTAEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SalaryCTAEpoxyModel_ that = (SalaryCTAEpoxyModel_) o;
        // Listeners count only as present or absent, so two models holding different listeners can
        // still compare equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (salaryCTACallback != null ? !salaryCTACallback.equals(that.salaryCTACallback) : that.salaryCTACallback != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // The three zero terms keep fixed slots in the hash; with no listener and a null callback
        // the result is super.hashCode() multiplied by 31 five times, wrapping on int overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (salaryCTACallback != null ? salaryCTACallback.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SalaryCTAEpoxyModel_{"
            + "salaryCTACallback=" + salaryCTACallback
            + "}"
            + super.toString();
    }
}
