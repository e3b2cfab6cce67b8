package com.calbeza.component.components.members_menu;

/** Run once the members menu has finished closing. */
public interface OnCompleteListener {
    void onComplete();
}
