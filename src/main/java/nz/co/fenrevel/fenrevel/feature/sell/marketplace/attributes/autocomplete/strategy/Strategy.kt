package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.strategy

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute

/**
 * Interface that defines a strategy for autocompleting a particular type of values.
 */
interface Strategy {

    /**
     * Each method mutates the given attribute in place. AttributesAutocompleter decides which one
     * is called.
     */
    fun booleanAttribute(attribute: Attribute)
    fun listAttribute(attribute: Attribute)
    fun numberAttribute(attribute: Attribute)
    fun numberWithUnitAttribute(attribute: Attribute)
    fun textAttribute(attribute: Attribute)

}
