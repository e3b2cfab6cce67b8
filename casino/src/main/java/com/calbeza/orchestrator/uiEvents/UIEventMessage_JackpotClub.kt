/*
 * A persistent UI event message for jackpot club data, with one payload slot exposed through two
 * typed getters.
 */
package com.calbeza.orchestrator.uiEvents

import com.calbeza.component.components.dualdrop_slider.JackpotClubPollData
import com.calbeza.component.components.dualdrop_slider.JackpotClubTicketsData

import app.common.core.annotations.EventMessage

/*******************************
 * Used for passing jackpot club data.
 * @see JackpotClubTicketsData
 * @see JackpotClubPollData
 *
 ******************************/
@EventMessage(isPersistent = true)
class UIEventMessage_JackpotClub<T>: UIEventMessage<T> {
    constructor(): super()

    constructor(messageType: UIEventMessageType, value: T): super(messageType, value)

    /**
     * Both getters cast the same data object, so only the one matching the stored payload type
     * works; calling the other throws a cast exception.
     */
    val jackpotsTicketsData: JackpotClubTicketsData
        get() {
            return getDataObject() as JackpotClubTicketsData
        }

    val jackpotData: JackpotClubPollData
        get() {
            return getDataObject() as JackpotClubPollData
        }
}
