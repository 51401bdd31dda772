/*
 * One selectable option of a parameter: a raw value used as its name, a display label, a group
 * label and an optional sub-item count. Single-select lists use it through SingleSelectItem.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem;
import nz.co.fenrevel.wrapper.model.AttributeOption;

public class ParameterItem implements SingleSelectItem {
	private String name;
	private String displayName;
	private String paramName;
	private String groupName;
	private boolean active;
	private int subItemCount;
	
	public ParameterItem(@NonNull String name, @NonNull String displayName, @NonNull String groupName) {
		this.active = true;
		// A count of -1 means no count; only the AttributeOption constructor can replace it.
		this.subItemCount = -1;
		this.name = name;
		this.displayName = displayName;
		this.setGroupName(groupName);
	}
	
	public ParameterItem(String name, String displayName) {
		// Items built without a group go into the "Default" group.
		this(name, displayName, "Default");
	}
	
	public ParameterItem(@NonNull AttributeOption attributeOption, boolean useCountForSubitemCount) {
		this(attributeOption.getValue(), attributeOption.getDisplay());
		// The option's count is copied only when asked; otherwise the item keeps -1.
		if (useCountForSubitemCount) {
			this.subItemCount = attributeOption.getCount();
		}
	}
	
	/**
     * Return the name of this object. e.g. "200"
     */
	@NonNull
	public String getName() {
		return name;
	}
	
	/**
     * Return the display name of this object. e.g. "$200"
     */
	@NonNull
	public String getDisplayName() {
		return displayName;
	}
	
	/**
     * Return the param name. e.g. "max_price"
     */
	public String getParamName() {
		// Stays null until setParamName is called, since no constructor sets it.
		return paramName;
	}
	
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
	
	/**
     * Return the group name. e.g. "Max Price"
     */
	@NonNull
	public String getGroupName() {
		return groupName;
	}
	
	private void setGroupName(@NonNull String groupName) {
		this.groupName = groupName;
	}
	
	@Override
	public int getSubItemCount() {
		return subItemCount;
	}
	
	@NonNull
	@Override
	public String getSingleSelectDisplayName() {
		// Single-select lists show the display label but report the raw name as the chosen value,
		// e.g. "$200" is shown and "200" is selected.
		return getDisplayName();
	}
	
	@NonNull
	@Override
	public String getSingleSelectValue() {
		return getName();
	}
}
