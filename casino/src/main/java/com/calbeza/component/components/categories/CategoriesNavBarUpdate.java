/*
 * Carries one Event value that tells the categories nav bar which action to run; the no-argument
 * constructor lets the parcel wrapper set event afterwards.
 */
package com.calbeza.component.components.categories;

public class CategoriesNavBarUpdate {
    public enum Event {
        CORE_CONTENT_UPDATED,
        INIT_CATEGORIES_BUTTONS,
        UPDATE_SELECTED_ITEM,
        NAVBAR_FULLY_SHOW
    }
    public Event event;
    public Event get() {
        return event;
    }
    public CategoriesNavBarUpdate() {
    }
    public CategoriesNavBarUpdate(Event event) {
        this.event = event;
    }
}
