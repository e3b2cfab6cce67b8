package com.calbeza.component.interfaces;

/** The activity that hosts the component screens. */
public interface MainActivityInterface {
    PresentationLayer getPresentationLayer();
}
