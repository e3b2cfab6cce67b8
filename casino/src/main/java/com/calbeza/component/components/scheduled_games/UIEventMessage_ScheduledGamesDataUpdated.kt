/*
 * Reports a scheduled games feed change through a Bundle held as the message data: whether the
 * feed was updated and how many entries were removed.
 */
package com.calbeza.component.components.scheduled_games

import android.os.Bundle

import com.calbeza.component.uiEvents.UIEventMessage
import com.calbeza.component.uiEvents.UIEventMessageType

class UIEventMessage_ScheduledGamesDataUpdated : UIEventMessage<Any> {

    internal constructor(messageType: UIEventMessageType, data: Bundle) : super(messageType, data)

    internal constructor() : super()

    /**
     * Both readers need dataObject to be a Bundle; a Bundle missing a key yields false or 0
     * through these defaults.
     */
    fun isFeedUpdated() = (dataObject as Bundle).getBoolean(FEEDUPDATE_KEY, false)

    fun removedCount() = (dataObject as Bundle).getInt(REMOVED_KEY, 0)

    companion object {

        const val FEEDUPDATE_KEY = "FEEDUPDATE"

        const val REMOVED_KEY = "REMOVED"

    }
}
