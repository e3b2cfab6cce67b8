package com.calbeza.component.adapter_framework;

/** An empty row of a given height in pixels. */
public class SpacerItem implements AdapterItem {
    private final int height;

    public SpacerItem(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
