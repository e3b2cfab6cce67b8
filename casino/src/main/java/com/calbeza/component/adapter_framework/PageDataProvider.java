package com.calbeza.component.adapter_framework;

/** A page's rows, telling where the game pods start among them. */
public interface PageDataProvider extends DataSetProvider {
    int getStartOfGamesIndex();
}
