package nz.co.fenrevel.propertylistingdetails.agentupdates.data

import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService

/**
 * The agent updates of a listing are read on the listing details retrofit. No screen of this version
 * reads them yet: the data source holds only the service it is built with.
 */
class AgentUpdatesDataSource(internal val retrofitService: RetrofitService)
