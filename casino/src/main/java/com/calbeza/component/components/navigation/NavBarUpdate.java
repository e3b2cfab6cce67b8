/*
 * Carries one nav bar event plus an optional URL; the bottom nav bar fragment reads the URL only
 * for SHOW_OFFERS_PAGE.
 */
package com.calbeza.component.components.navigation;

public class NavBarUpdate {

    public enum Event {
        MEMBERS_DROPDOWN_REMOVED,
        DISPLAY_PROGRESS_INDICATOR,
        INITIALISE,
        ENABLED_FEATURES_UPDATED,
        CURRENCY_FORMAT_UPDATED,
        SHOW_OFFERS_PAGE,
        SELECT_FEATURED_TAB,
        SELECT_GAMES_TAB,
        SELECT_FAVOURITES_TAB,
        SELECT_OFFERS_TAB
    }

    public Event event;

    public String url;

    /**
     * Leaves both fields null; the parcel wrapper fills them after calling this constructor.
     */
    public NavBarUpdate() {
    }

    public NavBarUpdate(Event event) {
        this.event = event;
    }

    public NavBarUpdate(Event event, String url) {
        this.event = event;
        this.url = url;
    }

    public Event get(){
        return this.event;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns this so calls can be chained; the url is left as it was.
     */
    public NavBarUpdate set(Event event){
        this.event = event;
        return this;
    }
}
