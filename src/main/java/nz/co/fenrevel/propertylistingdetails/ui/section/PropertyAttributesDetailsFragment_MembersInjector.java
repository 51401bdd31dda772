/*
 * Assigns a supplied toolbar configuration straight into the given fragment's field, overwriting
 * any earlier value, with no null check.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section;

import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;

public final class PropertyAttributesDetailsFragment_MembersInjector {

    public static void injectToolbarConfiguration(PropertyAttributesDetailsFragment instance, ToolbarConfiguration toolbarConfiguration) {
        instance.toolbarConfiguration = toolbarConfiguration;
    }
}
