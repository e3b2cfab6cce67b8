/*
 * Maps the integer codes -1 to 4 to named states. getByValue scans values() for the matching code
 * and returns ERRORED for any unknown code, such as 5.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

public enum MyOffersTabPromotionState {
    ERRORED(-1),
    EMPTY(0),
    UNCLAIMED(1),
    CLAIMED(2),
    COMPLETED(3),
    EXPIRED(4);

    public int state;

    MyOffersTabPromotionState(int state) {
        this.state = state;
    }

    public static MyOffersTabPromotionState getByValue(int value) {
        MyOffersTabPromotionState status = ERRORED;

        for (MyOffersTabPromotionState state : values()) {
            if (state.state == value) {
                status = state;
                break;
            }
        }

        return status;
    }
}
