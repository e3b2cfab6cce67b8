/*
 * Holds the scheduled games feed, a list of ScheduledGameData parsed from the Schedule JSON key,
 * at a fixed place among the page's game categories.
 */
package com.calbeza.component.components.scheduled_games

import com.google.gson.annotations.SerializedName

import com.calbeza.component.feeds.GameCategory
import com.calbeza.component.feeds.BaseFeedData

open class ScheduledGamesData : BaseFeedData(), GameCategory, Cloneable {

    @JvmField
    @SerializedName("Schedule")
    var schedule: MutableList<ScheduledGameData>? = null

    public override fun clone(): ScheduledGamesData {
        return ScheduledGamesData().apply {
            // Only schedule is carried into the clone, and a null schedule becomes an empty list.
            // Each entry is a data class copy, so changing a field on a cloned entry leaves the
            // original untouched.
            schedule = mutableListOf()
            this@ScheduledGamesData.schedule?.forEach {
                schedule?.add(it.copy())
            }
        }
    }

    /**
     * Always 2, whatever value setDisplayOrder forwards to the base class.
     */
    override fun getDisplayOrder(): Int = SCHEDULE_POSITION_IN_PAGE

    override fun setDisplayOrder(value: Int) {
        super.setDisplayOrder(value)
    }

    companion object {

        const val SCHEDULE_POSITION_IN_PAGE = 2

        const val LOBBY_GAME_TOKEN = "mobilelobby"

    }

}
