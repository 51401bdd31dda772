package nz.co.fenrevel.torvinex.attributes.propertyattributes

/**
 * Where a property attribute's value comes from: the listing's agent, the council's records or
 * InternetNZ's broadband data.
 */
enum class AttributeSource {
    AGENT,
    COUNCIL,
    INTERNET_NZ,
}
