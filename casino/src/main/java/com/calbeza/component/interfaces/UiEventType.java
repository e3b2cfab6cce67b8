package com.calbeza.component.interfaces;

/** An event type with the numeric code it carries across modules. */
public interface UiEventType {
    int getValue();
}
