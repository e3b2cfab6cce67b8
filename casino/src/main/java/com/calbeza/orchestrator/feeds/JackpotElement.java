/*
 * Jackpot entry that adds a regulated game id, from JSON key "RG", to the base values.
 */
package com.calbeza.orchestrator.feeds;

import com.google.gson.annotations.SerializedName;

public class JackpotElement extends JackpotElementBaseDictionary{

    @SerializedName("RG")
    public int regulatedGameId;

    public int getRegulatedGameId() {
        return regulatedGameId;
    }
}
