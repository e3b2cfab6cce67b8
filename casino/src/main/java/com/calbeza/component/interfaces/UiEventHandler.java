package com.calbeza.component.interfaces;

/** Marks a screen that takes UI events through its own queue (see EventQueueHandler). */
public interface UiEventHandler {
}
