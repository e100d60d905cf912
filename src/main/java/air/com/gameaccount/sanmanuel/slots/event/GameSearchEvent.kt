package air.com.gameaccount.sanmanuel.slots.event

import air.com.gameaccount.sanmanuel.slots.model.game.GameModel

import com.privalix.modules.utils.event.base.LiveEvent

class GameSearchEvent(val gamesList: List<GameModel>) : LiveEvent()
