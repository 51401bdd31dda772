/*
 * Epoxy model for a checkbox row with a title, a String value and a selected state, inflated from
 * R.layout.cell_checkbox_input_layout. The title and callback are plain fields, while value and
 * the selected state are written through the superclass setters setValue and setSelected and read
 * back with getValue and isSelected, which equals, hashCode and toString all use. Each setter
 * calls onMutation() first, and the add and bind hooks let Epoxy confirm nothing changed after the
 * model joined a controller.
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

public class CheckboxInputEpoxyModel_ extends CheckboxInputEpoxyModel implements GeneratedModel<CheckboxInputEpoxyModel.Holder>, CheckboxInputEpoxyModelBuilder {
    private OnModelBoundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so that Epoxy records this model's state for the later bind
        // checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CheckboxInputEpoxyModel.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CheckboxInputEpoxyModel.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked again after the bound listener, so any change that listener makes is reported as
        // a change during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(CheckboxInputEpoxyModel.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * The callback gets a Boolean, unlike the String taken by value(), which is stored separately.
     */
    public CheckboxInputEpoxyModel_ onValueChanged(
            Function1<? super Boolean, Unit> onValueChanged) {
        onMutation();
        this.onValueChanged = onValueChanged;
        return this;
    }

    public CheckboxInputEpoxyModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public CheckboxInputEpoxyModel_ value(String value) {
        onMutation();
        super.setValue(value);
        return this;
    }

    public CheckboxInputEpoxyModel_ isSelected(boolean isSelected) {
        onMutation();
        // Stored through setSelected rather than a field, so the state read by isSelected() is
        // whatever the superclass keeps.
        super.setSelected(isSelected);
        return this;
    }

    /**
     * Delegates to the superclass getter; equals, hashCode and toString call this method instead
     * of reading a field.
     */
    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    public CheckboxInputEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CheckboxInputEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected CheckboxInputEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new CheckboxInputEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckboxInputEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        CheckboxInputEpoxyModel_ that = (CheckboxInputEpoxyModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        // Only the presence of the callback is compared, so a fresh lambda on each build does not
        // by itself make models differ.
        if ((onValueChanged == null) != (that.onValueChanged == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        // A null value equals only another null value; otherwise String.equals decides.
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) return false;
        if (isSelected() != that.isSelected()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onValueChanged == null ? 0 : 1);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        // Example: with super.hashCode() 0, title "A" (hashCode 65), no listeners, callback or
        // value, and isSelected true, title yields 65, value 31*65 = 2015, and this step 31*2015+1
        // = 62466.
        result = 31 * result + (isSelected() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckboxInputEpoxyModel_{" +
            "onValueChanged=" + onValueChanged +
            ", title=" + title +
            ", value=" + getValue() +
            ", isSelected=" + isSelected() +
            "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_checkbox_input_layout;
    }
}
