/*
 * A UI event of type MEMBERS_MENU_SHOW_INFO_POPUP that carries a PopupInfo (anchor view, x
 * position, text). popupInfo casts the stored data back, and the empty constructor is used when
 * rebuilding from a parcel.
 */
package com.calbeza.component.components.members_menu.myoffers_tab

import android.view.View

import com.calbeza.component.uiEvents.UIEventMessage
import com.calbeza.component.uiEvents.UIEventMessageType

class UIEventMessage_MyOffersShowPopupInfo : UIEventMessage<Any> {

    val popupInfo: PopupInfo
        get() = dataObject as PopupInfo

    constructor(popupInfo: PopupInfo) : super(UIEventMessageType.MEMBERS_MENU_SHOW_INFO_POPUP, popupInfo, false)
    constructor() : super()

    data class PopupInfo(val anchorView: View, val anchorPosX: Float, val popupInfoText: String)
}
