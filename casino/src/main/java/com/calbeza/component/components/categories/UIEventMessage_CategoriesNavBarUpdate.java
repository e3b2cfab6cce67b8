/*
 * Tags a payload of any type T with CATEGORIES_NAVBAR_UPDATE. The empty constructor is used by the
 * parcel wrapper.
 */
package com.calbeza.component.components.categories;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_CategoriesNavBarUpdate<T> extends UIEventMessage<T>
{
    public UIEventMessage_CategoriesNavBarUpdate() {}

    public UIEventMessage_CategoriesNavBarUpdate(T data)
    {
        super(UIEventMessageType.CATEGORIES_NAVBAR_UPDATE, data);
    }
}
