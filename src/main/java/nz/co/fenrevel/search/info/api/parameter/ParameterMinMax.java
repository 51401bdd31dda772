/*
 * Pairs a min and a max parameter as children of one composite and keeps min no greater than max.
 * Both ends share the same items, and both value observables report to update. update swaps the
 * two values when they cross, then forwards the change to an optional parent observer. Turning the
 * pair on or off turns both ends with it.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormat;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormatManager;

/**
 * Provides two parameters together preventing min being set above max and vice versa.
 *
 */

public class ParameterMinMax extends ParameterComposite implements Observer {
    private final Parameter minParameter;
    private final Parameter maxParameter;
    /**
     * Only one parent is held; a later addParentObserver call replaces it.
     */
    private Observer parentObserver;
    // lock value change

    private boolean isChanging = false;

    public ParameterMinMax(
            String name,
            String displayName,
            boolean displaySuggested,
            Parameter min,
            Parameter max,
            ParameterItem... listItems) {
        super(name, displayName, displaySuggested, min, max);
        setItems(listItems);
        minParameter = min;
        maxParameter = max;
        minParameter.setItems(listItems);
        maxParameter.setItems(listItems);
        addObservers();
    }

    private void addObservers() {
        minParameter.getValueObservable().addObserver(this);
        maxParameter.getValueObservable().addObserver(this);
    }

    void addParentObserver(Observer o) {
        parentObserver = o;
    }

    @NonNull
    @Override
    public ParameterFormat getDefaultFormat() {
        return ParameterFormatManager.DefaultParameterFormatMinMax;
    }

    public Parameter getMinParameter() {
        return minParameter;
    }

    public Parameter getMaxParameter() {
        return maxParameter;
    }

    @Override
    public void update(@NonNull Observable o, Object arg) {
        // Setting min and max below fires their observables and re-enters update, so the flag
        // skips the check on those nested calls.
        if (!isChanging) {
            isChanging = true;
            // make sure min <= max
            if (this.minParameter.hasValueBeenCustomised()
                    && maxParameter.hasValueBeenCustomised()
                    && Float.valueOf(this.minParameter.getValue()) > Float.valueOf(maxParameter.getValue())) {

                // The end that was changed is set silently and the other end notifies. If min
                // becomes 500 while max is 200, min takes 200 quietly and max takes 500 with a
                // notification. Both values must parse as floats.
                Parameter param = ((InformerWithParameter) o).getParameter();
                boolean isMinParam = param == minParameter;

                String temp = minParameter.getValue();
                this.minParameter.setValue(maxParameter.getValue(), isMinParam);
                maxParameter.setValue(temp, !isMinParam);
            }
            isChanging = false;
        }


        // The parent is told about every change, including the nested ones raised during a swap.
        if (parentObserver != null) {
            parentObserver.update(o, arg);
        }
    }

    @Override
    public void setActive(boolean active, boolean ignoreChanges) {
        super.setActive(active, ignoreChanges);
        minParameter.setActive(active, ignoreChanges);
        maxParameter.setActive(active, ignoreChanges);
    }

    /**
     * Is 'Price' Min Max parameters supported for this category
     */
    public static boolean supportsPriceSlider(String category) {
        // Returns false for categories that start with either prefix; a null category throws.
        return !category.startsWith("0001-") && !category.startsWith("0350-");
    }
}
