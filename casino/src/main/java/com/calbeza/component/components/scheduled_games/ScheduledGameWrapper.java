/*
 * A GamesDictionary that carries only a game token, stored in the inherited gameToken field.
 */
package com.calbeza.component.components.scheduled_games;

import com.calbeza.component.components.gamepod.GamesDictionary;

public final class ScheduledGameWrapper extends GamesDictionary {
    public ScheduledGameWrapper(String gameToken) {
        this.gameToken = gameToken;
    }
}
