/*
 * Epoxy model for one boolean input row, inflated from R.layout.boolean_input_view with a
 * BooleanInputEpoxyModel.Holder. Each chainable setter calls onMutation() before storing its
 * field, which lets Epoxy catch writes made after the model has joined a controller; addTo
 * registers the model for that check and both bind hooks run it. equals and hashCode decide in
 * Epoxy's diffing whether a row needs rebinding.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.R;

public class BooleanInputEpoxyModel_ extends BooleanInputEpoxyModel implements GeneratedModel<BooleanInputEpoxyModel.Holder>, BooleanInputEpoxyModelBuilder {
    /**
     * Invoked in handlePostBind when non-null; in equals and hashCode it, like the unbound
     * listener, counts only as set or unset.
     */
    private OnModelBoundListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the plain add, addWithDebugValidation lets Epoxy keep the state that the bind
        // checks below compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BooleanInputEpoxyModel.Holder object, final int position) {
        // Lets Epoxy report a setter that ran between addTo and this bind, because the current
        // hashCode no longer matches the one recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BooleanInputEpoxyModel.Holder object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model is
        // reported as a change during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BooleanInputEpoxyModel.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public BooleanInputEpoxyModel_ onBooleanValueChanged(
            Function1<? super Boolean, Unit> onBooleanValueChanged) {
        onMutation();
        this.onBooleanValueChanged = onBooleanValueChanged;
        return this;
    }

    public BooleanInputEpoxyModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public BooleanInputEpoxyModel_ value(boolean value) {
        onMutation();
        this.value = value;
        return this;
    }

    public BooleanInputEpoxyModel_ isReadOnly(boolean isReadOnly) {
        onMutation();
        this.isReadOnly = isReadOnly;
        return this;
    }

    /**
     * This long overload is not in the builder interface, which offers only the CharSequence key.
     */
    public BooleanInputEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public BooleanInputEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected BooleanInputEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new BooleanInputEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BooleanInputEpoxyModel_)) return false;
        // super.equals covers the base model's own state, such as its id, before the fields below
        // are compared.
        if (!super.equals(o)) return false;
        BooleanInputEpoxyModel_ that = (BooleanInputEpoxyModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        // The callback counts only as present or absent, so two models with different lambdas but
        // equal other fields are equal and Epoxy does not rebind for a new lambda alone.
        if ((onBooleanValueChanged == null) != (that.onBooleanValueChanged == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (value != that.value) return false;
        if (isReadOnly != that.isReadOnly) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onBooleanValueChanged == null ? 0 : 1);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Worked case: with super.hashCode() 0, no listeners or callback, title null, value true
        // and isReadOnly false, result stays 0 until value makes it 1, then isReadOnly gives
        // 31*1+0 = 31.
        result = 31 * result + (value ? 1 : 0);
        result = 31 * result + (isReadOnly ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BooleanInputEpoxyModel_{" +
            "onBooleanValueChanged=" + onBooleanValueChanged +
            ", title=" + title +
            ", value=" + value +
            ", isReadOnly=" + isReadOnly +
            "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.boolean_input_view;
    }
}
