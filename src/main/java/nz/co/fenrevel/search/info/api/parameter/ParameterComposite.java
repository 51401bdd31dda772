/*
 * Groups child parameters under one parameter of type COMPOSITE, so they are queried, cleared,
 * stored and toggled as a unit. Most operations fan out to each child in list order. Query output
 * is produced only while the composite itself is active. getValue, addState and
 * hasValueBeenCustomised read the children whatever the active state is. getParameter lets callers
 * reach a child by name through the composite.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;

class ParameterComposite extends Parameter {
	
	private final ParameterList parameters = new ParameterList();
	
	ParameterComposite(String name, String displayName, boolean displaySuggested, Parameter... parameters) {
		// The composite's own value starts empty; the value callers see is built from the children
		// in getValue.
		super(name, displayName, ParameterType.COMPOSITE, "", displaySuggested);
		Collections.addAll(this.parameters, parameters);
	}
	
	@NonNull
	@Override
	public String getQueryString(boolean addAmpesand) {
		String result = "";
		
		String tempResult;
		if (this.isActive()) {
			tempResult = parameters.getQueryString();
			// The ampersand is prepended only to non-empty output, so an empty group adds nothing
			// to the joined query string.
			if (tempResult != null && !tempResult.isEmpty()) {
				if (addAmpesand) {
					tempResult = "&" + tempResult;
				}
			}
			
			result = tempResult;
		}
		
		return result;
	}
	
	@Override
	public void addValueToQueryMap(@NonNull HashMap<String, Object> queryMap) {
		if (isActive()) {
			for (Parameter parameter : parameters) {
				parameter.addValueToQueryMap(queryMap);
			}
		}
	}
	
	@NonNull
	@Override
	public String getValue() {
		StringBuilder builder = new StringBuilder();
		
		// Children with empty values are skipped, so child values "100", "" and "500" give
		// "100,500" with no empty slot.
		for (Parameter parameter : this.parameters) {
			String value = parameter.getValue();
			if (value != null && !value.isEmpty()) {
				if (builder.length() > 0) {
					builder.append(",");
				}
				
				builder.append(parameter.getValue());
			}
		}
		
		return builder.toString();
	}
	
	@Override
	public void clear() {
		for (Parameter p : parameters) {
			p.clear();
		}
		super.clear();
	}
	
	@Override
    public Parameter getParameter(String name) {
		Parameter result = null;
		
		// The composite's own name is matched case-insensitively before its children are searched.
		if (this.getName().equalsIgnoreCase(name)) {
			result = this;
		} else {
			result = parameters.get(name);
		}
		
		return result;
	}
	
	@Override
	public void addState(HashMap<String, String> state) {
		for (Parameter parameter : parameters) {
			parameter.addState(state);
		}
	}
	
	@Override
	public boolean hasValueBeenCustomised() {
		boolean result = false;
		
		for (Parameter parameter : parameters) {
			if (parameter.hasValueBeenCustomised()) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	@NonNull
	public ParameterList getParameters() {
		return parameters;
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
}
