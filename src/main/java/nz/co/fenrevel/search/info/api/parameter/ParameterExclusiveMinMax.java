/*
 * Holds several min/max ranges, only one of which is meant to be in use; its own value is the name
 * of that selected range. Each child ParameterMinMax reports value changes to this object as its
 * parent observer. update then finds the child that holds the changed parameter and selects it
 * through setValue, which switches the old child off and the new one on. Query output, display
 * state and customisation checks come from the selected child.
 */
package nz.co.fenrevel.search.info.api.parameter;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.logging.api.LogUtil;

/**
 * Provide a switchable min max selectors
 */
public class ParameterExclusiveMinMax
		extends Parameter
		implements Observer {
	
	private static final String TAG = ParameterExclusiveMinMax.class.getName();
	
	private final ParameterList parameters = new ParameterList();
	
	ParameterExclusiveMinMax(
			String name,
			String displayName,
			boolean displaySuggested,
			ParameterMinMax... parameters) {
		super(name, displayName, ParameterType.EXCLUSIVE_MIN_MAX, displaySuggested);
		
		// The first range starts active and the rest inactive, and each child is wired to report
		// its changes back to this parent.
		for (int i = 0; i < parameters.length; i++) {
			if (i == 0) {
				parameters[i].setActive(true);
			} else {
				parameters[i].setActive(false);
			}
			parameters[i].addParentObserver(this);
			this.parameters.add(parameters[i]);
		}
	}
	
	@NonNull
	public ParameterList getParameters() {
		return parameters;
	}
	
	@Override
	public Parameter getParameter(String name) {
		Parameter result = null;
		
		if (this.getName().equalsIgnoreCase(name)) {
			result = this;
		} else {
			result = parameters.get(name);
		}
		
		return result;
	}
	
	public Parameter getCurrentParameter() {
		return parameters.get(getValue());
	}
	
	@NonNull
	@Override
	public String getQueryString(boolean addAmpersand) {
		// Output comes only from the selected child; an inactive parent contributes an empty
		// string.
		return isActive() ? getCurrentParameter().getQueryString(addAmpersand) : "";
	}
	
	@Override
	public void addValueToQueryMap(@NonNull HashMap<String, Object> queryMap) {
		if (isActive()) {
			// The selected child's query text, without a leading ampersand, is stored as a single
			// entry under this parameter's own name.
			queryMap.put(getName(), getCurrentParameter().getQueryString(false));
		}
	}
	
	@Override
	public void clear() {
		for (Parameter p : parameters) {
			p.clear();
		}
		super.clear();
	}
	
	@Override
	public void addState(HashMap<String, String> state) {
		// Every child saves its state, not only the selected one.
		for (Parameter parameter : parameters) {
			parameter.addState(state);
		}
		// add current parameter to state
		super.addState(state);
	}
	
	@Override
	public void addDisplayState(HashMap<String, String> state) {
		Parameter currentPmp = parameters.get(getValue());
		if (currentPmp != null) {
			currentPmp.addDisplayState(state);
		}
	}
	
	@Override
	public boolean hasValueBeenCustomised() {
		boolean result = false;
		
		// Only the selected child's min and max are checked; if the value names no child, the
		// result is false.
		ParameterMinMax p = (ParameterMinMax) parameters.get(this.getValue());
		if (p == null) {
			return result;
		}
		for (Parameter parameter : p.getParameters()) {
			if (parameter.hasValueBeenCustomised()) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	/**
     * on, include subitems
     */
	@Override
    public void ignoreValue() {
		for (Parameter parameter : parameters) {
			parameter.ignoreValue();
		}
		super.ignoreValue();
	}
	
	/**
	 * off, include subitems
	 */
	@Override
	public void stopIgnoringValue() {
		for (Parameter parameter : parameters) {
			parameter.stopIgnoringValue();
		}
		super.stopIgnoringValue();
	}
	
	/**
	 * on, include subitems
	 */
	@Override
	public void ignoreActive() {
		for (Parameter parameter : parameters) {
			parameter.ignoreActive();
		}
		super.ignoreActive();
	}
	
	/**
	 * off, include subitems
	 */
	@Override
	public void stopIgnoringActive() {
		for (Parameter parameter : parameters) {
			parameter.stopIgnoringActive();
		}
		super.stopIgnoringActive();
	}
	
	/**
	 * Compare to current parameters, if current already have the same parameter, return current parameter,
	 * otherwise return null
	 *
	 * @param p The parameter that to be compare
	 * @return The parameter that has been held in parameters or null
	 */
	private Parameter getUpdatedParameter(Parameter p) {
		Parameter result = null;
		
		for (Parameter parameter : parameters) {
			// A child matches if its own name or one of its sub-parameters' names matches the
			// changed parameter's name; the first matching child wins.
			if (parameter.getParameter(p.getName()) != null) {
				result = parameter;
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public void update(@NonNull Observable o, Object arg) {
		// update value of ExclusiveMinMax when its Min or Max got change
		LogUtil.INSTANCE.log(Log.DEBUG, TAG, ParameterExclusiveMinMax.class.getName() + ".update called");
		
		if (o != null) {
			// The cast requires the observable to be an InformerWithParameter, from which the
			// changed min or max is read.
			Parameter p = ((InformerWithParameter) o).getParameter();
			if (p != null) {
				Parameter updatedP = getUpdatedParameter(p);
				if (updatedP != null) {
					this.setValue(updatedP.getName());
				}
			}
		}
	}
	
	@Override
	public void setValue(String value, boolean ignoreValueChange) {
		// The old child is switched off before the value changes and the newly named child is
		// switched on after, so switching ranges moves the active flag from one child to the
		// other.
		if (getCurrentParameter() != null) {
			getCurrentParameter().setActive(false, ignoreValueChange);
		}
		
		super.setValue(value, ignoreValueChange);
		
		getCurrentParameter().setActive(true, ignoreValueChange);
	}
}
