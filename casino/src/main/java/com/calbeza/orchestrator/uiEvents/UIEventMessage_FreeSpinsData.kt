/*
 * A generic UI event message whose payload can be read back as free spins content.
 */
package com.calbeza.orchestrator.uiEvents

import com.calbeza.component.components.free_spins.FreeSpinsContent

import app.common.core.annotations.EventMessage

/*******************************
 * Used for passing free spins data.
 * @see FreeSpinsContent
 *
 ******************************/
@EventMessage(isGeneric = true)
class UIEventMessage_FreeSpinsData<T>: UIEventMessage<T> {
    /**
     * The stored object is cast on every read, so a payload of any other type, or null, throws
     * instead of returning a value.
     */
    val freeSpinsContent: FreeSpinsContent
        get() {
            return getDataObject() as FreeSpinsContent
        }

    constructor(): super()

    constructor(messageType: UIEventMessageType, value: T): super(messageType, value)
}
