package nz.co.fenrevel.propertylistingdetails.propertyfiles.data

import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService

/**
 * The property files of a listing are read on the listing details retrofit. No screen of this version
 * reads them yet: the data source holds only the service it is built with.
 */
class PropertyFilesDataSource(internal val retrofitService: RetrofitService)
