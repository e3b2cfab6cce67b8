package com.calbeza.component.feeds;

/** An entry of an error payload's auxiliary list (key "A"); the client reads none of its values. */
public class AuxiliaryData {
}
