/*
 * Carries a CategoryUpdate under CATEGORY_PAGE_UPDATE. getCategoryUpdateCommand returns it cast
 * back from the stored data object.
 */
package com.calbeza.component.components.categories;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_CategoryUpdate<T> extends UIEventMessage<CategoryUpdate>
{
    public UIEventMessage_CategoryUpdate() {}

    public UIEventMessage_CategoryUpdate(CategoryUpdate update)
    {
        super(UIEventMessageType.CATEGORY_PAGE_UPDATE, update);
    }

    public CategoryUpdate getCategoryUpdateCommand() {
        return (CategoryUpdate)getDataObject();
    }
}
