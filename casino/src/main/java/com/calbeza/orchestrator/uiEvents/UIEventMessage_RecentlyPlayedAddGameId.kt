/*
 * A transient message that carries a game id under the recently-played add type.
 */
package com.calbeza.orchestrator.uiEvents

import app.common.core.annotations.EventMessage

@EventMessage(isTransient = true)
class UIEventMessage_RecentlyPlayedAddGameId : UIEventMessage<Any?> {
    constructor() : super()

    constructor(gameId: Int) : super(UIEventMessageType.RECENTLY_PLAYED_ADD_GAME_ID, gameId)

    /**
     * The cast is to non-null Int, so a missing payload throws instead of returning null.
     */
    fun getGameId(): Int? = getDataObject() as Int
}
