/*
 * Holds the property files data source it is built with.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.data

class PropertyFilesRepository(internal val dataSource: PropertyFilesDataSource)
