/*
 * Featured-page message whose payload is a FeaturedPageUpdate command tagged FEATURED_PAGE_UPDATE.
 */
package com.calbeza.component.components.featured_page;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public final class UIEventMessage_FeaturedPageUpdate<T> extends UIEventMessage<FeaturedPageUpdate> {
    /**
     * Casts getDataObject to FeaturedPageUpdate; the class's own T parameter plays no part in the
     * payload type.
     */
    public final FeaturedPageUpdate getFeaturedPageUpdateCommand() {
        return (FeaturedPageUpdate)this.getDataObject();
    }

    public UIEventMessage_FeaturedPageUpdate(FeaturedPageUpdate command) {
        super(UIEventMessageType.FEATURED_PAGE_UPDATE, command);
    }

    public UIEventMessage_FeaturedPageUpdate() {}
}
