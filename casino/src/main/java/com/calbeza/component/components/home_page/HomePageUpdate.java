/*
 * Carries one home-page event. The no-argument constructor passes mask 1 to the mask constructor,
 * so bit 0 is set and the event starts out null.
 */
package com.calbeza.component.components.home_page;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomePageUpdate {
    public Event event;

    public enum Event {
        HOME_PAGE_UPDATED
    }

    public HomePageUpdate() {
        this(null, 1, null);
    }

    public HomePageUpdate(Event event) {
        this.event = event;
    }

    // Bit 0 of the mask selects the default (null) event
    public HomePageUpdate(Event event, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : event);
    }
}
