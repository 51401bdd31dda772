/*
 * Implements AgentUpdatesRepository by holding only the data source it is given.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.data

class AgentUpdatesRepositoryImpl(internal val dataSource: AgentUpdatesDataSource) : AgentUpdatesRepository
