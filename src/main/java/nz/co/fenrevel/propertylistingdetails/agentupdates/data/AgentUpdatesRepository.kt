package nz.co.fenrevel.propertylistingdetails.agentupdates.data

/**
 * The listing view model's view of the agent updates (see [AgentUpdatesRepositoryImpl]).
 */
interface AgentUpdatesRepository
