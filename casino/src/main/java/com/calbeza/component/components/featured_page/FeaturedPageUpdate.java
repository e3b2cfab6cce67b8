/*
 * Command object naming which featured-page action to run; the no-arg constructor delegates with
 * null, so event starts unset.
 */
package com.calbeza.component.components.featured_page;

public final class FeaturedPageUpdate {
    public FeaturedPageUpdate.Event event;

    public FeaturedPageUpdate() {
        this(null);
    }

    public FeaturedPageUpdate(FeaturedPageUpdate.Event event) {
        this.event = event;
    }

    public enum Event {
        NOTIFY_DATASET_CHANGED,
        HANDLE_ARGUMENTS,
        NETWORK_REQUEST_FAILURE
    }
}
