package com.calbeza.component.uiEvents;

/** An event that carries one string parameter. */
public interface StringParameterProvider {
    String getStringParameter();
}
