package air.com.gameaccount.sanmanuel.slots.model.game

/**
 * The lobby's game model now lives in the sim library; this name stays for the files that still
 * import it from here.
 */
typealias GameModel = com.privalix.modules.sim.data.model.GameModel
