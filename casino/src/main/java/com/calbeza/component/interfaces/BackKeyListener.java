package com.calbeza.component.interfaces;

/** Told of a back press; returns true when it consumed it. */
public interface BackKeyListener {
    boolean eventFired();
}
