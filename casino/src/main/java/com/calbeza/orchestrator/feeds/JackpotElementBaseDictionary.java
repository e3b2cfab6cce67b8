/*
 * Holds a jackpot's initial value and step value, mapped by Gson from JSON keys "IV" and "SV",
 * with getters for each.
 */
package com.calbeza.orchestrator.feeds;

import com.google.gson.annotations.SerializedName;

public class JackpotElementBaseDictionary {

    @SerializedName("IV")
    public double initialJackpotValue;

    @SerializedName("SV")
    public double stepValue;

    public double getInitialJackpotValue() {
        return initialJackpotValue;
    }

    public double getStepValue() {
        return stepValue;
    }
}
