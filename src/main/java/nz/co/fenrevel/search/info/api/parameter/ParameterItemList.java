/*
 * A list of parameter options with case-insensitive lookup by name. Its helpers treat a parameter
 * value as a comma-separated set of names and turn it into selection checks or readable labels.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ParameterItemList extends ArrayList<ParameterItem> {

	/**
	 * Told when toString meets a single name that is not in the list; the same
	 * ParameterItemNotFound object is reset and reused on each such call.
	 */
	private final Informer itemNotFoundInformer	= new Informer();
	private final ParameterItemNotFound itemNotFoundData		= new ParameterItemNotFound();
	
	public static boolean isSelected(String paramValue, String itemName)
	{
		boolean result = false;
		
		if (paramValue != null && !paramValue.isEmpty())
		{
			// A value holds several names joined by commas, so isSelected("a,B", "b") is true.
			String[] values = paramValue.split(",");
			for (String value : values)
			{
				if (value.equalsIgnoreCase(itemName))
				{
					return true;
				}
			}
		}
		
		return result;
	}
	
	public int getPos(String itemName)
	{
		// A missing or null name also gives 0, the same result as a match on the first item.
		int result = 0;

		if (itemName != null)
		{
			for (int i = 0; i < this.size(); i++) 
			{
				ParameterItem item = get(i);
				if (itemName.equalsIgnoreCase(item.getName())) 
				{
					result = i;
					break;
				}
			}
		}
		
		return result;
	}
	
	public ParameterItem getByName(String itemName)
	{
		ParameterItem result = null;

		if (itemName != null)
		{
			for (ParameterItem item : this) 
			{
				if (itemName.equalsIgnoreCase(item.getName())) 
				{
					result = item;
					break;
				}
			}
		}
		
		return result;
	}
	
	@NonNull
	public String toString(String listValue)
	{
		StringBuilder result = new StringBuilder();
		
		if (listValue != null && !listValue.isEmpty())
		{
			if (listValue.contains(","))
			{
				String[] values = listValue.split(",");
				for (String value : values)
				{
					// Names with no matching item are dropped from a multi-value label without
					// notice.
					ParameterItem item = getByName(value);
					if (item != null)
					{
						if (result.length() > 0)
						{
							result.append(", ");
						}
						
						result.append(item.getDisplayName());
					}
				}
			} 
			else
			{
				ParameterItem item = getByName(listValue);
				if (item != null)
				{
					result.append(item.getDisplayName());
				} 
				else
				{
					// Observers get a chance to fill in a display name; if none is set, the raw
					// value is shown instead.
					itemNotFoundInformer.notifyObservers(itemNotFoundData.reset(listValue));
					if (itemNotFoundData.getDisplayName() != null && !itemNotFoundData.getDisplayName().isEmpty()) {
						result.append(itemNotFoundData.getDisplayName());
					} else {
						result.append(listValue);
					}
				}
			}
		}
		else
		{
			// A null or empty value reads as "Any".
			result.append("Any");
		}
		
		return result.toString();
	}
	
	@NonNull
	Informer getItemNotFoundInformer() {
		return itemNotFoundInformer;
	}
}
