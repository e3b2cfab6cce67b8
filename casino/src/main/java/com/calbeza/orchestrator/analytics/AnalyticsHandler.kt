/*
 * Sends each analytics call to every provider in a list, in list order, so one call reaches all of
 * them. The list holds a LocalyticsAnalyticsProvider at slot 0 and a FirebaseAnalyticsProvider at
 * slot 1, and may also hold a LogcatAnalyticsProvider appended after them. tagScreen sends a
 * screen tag and then a "<tag>Viewed" event. tagGame builds a three-entry attribute map from a
 * game before tagging it. Construction fills the list and then uses a feature flag to decide
 * whether the logger joins it; initLogger can later add or remove the logger.
 */
package com.calbeza.orchestrator.analytics

import android.app.Application

import com.calbeza.component.components.gamepod.GamesDictionary
import com.calbeza.orchestrator.utilities.logcat.LogcatProvider

import app.core.orchestration.analytics.AnalyticsHandlerContract
import app.core.orchestration.analytics.AnalyticsProvider
import app.core.orchestration.analytics.providers.FirebaseAnalyticsProvider
import app.core.orchestration.analytics.providers.LocalyticsAnalyticsProvider
import app.core.orchestration.utilities.logging.LogcatAnalyticsProvider

class AnalyticsHandler : AnalyticsHandlerContract {

    /**
     * Position matters: getAnalyticsProvider reads this list by enum index, so the two fixed
     * providers must stay at slots 0 and 1; the logger is only ever appended after them.
     */
    private val providers: ArrayList<AnalyticsProvider> = ArrayList()

    /**
     * Kept so initLogger can remove the exact instance it added; null means no logger is in the
     * list.
     */
    private var logger: LogcatAnalyticsProvider? = null

    /**
     * Each index is the list slot that init inserts the matching provider at, so a new value needs
     * a provider inserted at the same position.
     */
    enum class AnalyticsProviders(val index: Int) {
        LOCALYTICS(0),
        FIREBASE(1),
    }

    /**
     * Plain list lookup: FIREBASE reads providers[1], and an index past the list's end throws.
     */
    override fun getAnalyticsProvider(analyticsProvider: AnalyticsProviders): AnalyticsProvider = providers[analyticsProvider.index]

    override fun setCustomerID(customerID: String) { providers.forEach { it.setCustomerID(customerID) } }

    override fun setupAnalytics(application: Application) { providers.forEach { it.setupAnalytics(application) } }

    /**
     * Two calls per provider: for "Lobby", every provider first gets tagScreen("Lobby"), then
     * tagEvent("LobbyViewed"), with the attributes if they are given.
     */
    override fun tagScreen(screenTag: String, attributes: Map<String, String>?) {
        tagScreen(screenTag)
        tagScreenViewed(screenTag, attributes)
    }

    private fun tagScreen(screenTag: String) { providers.forEach { it.tagScreen(screenTag) } }

    private fun tagScreenViewed(screenTag: String, attributes: Map<String, String>?) {
        // A null map selects the tagEvent overload without attributes instead of sending an empty
        // map.
        when {
            attributes == null -> tagEvent("${screenTag}Viewed")
            else -> tagEvent("${screenTag}Viewed", attributes)
        }
    }

    /**
     * The featured and new flags become "true"/"false" strings, and the game token is copied as
     * is.
     */
    override fun tagGame(eventTag: String, gamesDictionary: GamesDictionary) {
        val gameParams: HashMap<String, String> = hashMapOf()

        gameParams[AnalyticsTags.AttributeKeys.FEATURED.key] = gamesDictionary.isFeatured.toString()
        gameParams[AnalyticsTags.AttributeKeys.NEW.key] = gamesDictionary.isNew.toString()
        gameParams[AnalyticsTags.AttributeKeys.GAME_TOKEN.key] = gamesDictionary.gameToken

        tagEvent(eventTag, gameParams)
    }

    override fun tagEvent(eventName: String) { providers.forEach { it.tagEvent(eventName) } }

    override fun tagEvent(eventName: String, attributes: Map<String, String>) { providers.forEach { it.tagEvent(eventName, attributes) } }

    /**
     * Enabling removes any previous logger before adding a new one, so the list holds at most one
     * logger and events are not logged twice; disabling removes it and clears the field.
     */
    override fun initLogger(enable: Boolean) {
        when {
            enable -> {
                logger?.let {
                    providers.remove(it)
                }

                logger = LogcatAnalyticsProvider().also {
                    providers.add(it)
                }
            }
            else -> {
                logger?.let {
                    providers.remove(it)
                }

                logger = null
            }
        }
    }

    override fun tagEvent(eventName: String, attributes: Map<String, String>, value: Int) {
        providers.forEach { it.tagEvent(eventName, attributes, value) }
    }

    /**
     * Runs after the field initializers, so the list already exists; the fixed providers go in at
     * their enum slots before initLogger may append the logger at slot 2.
     */
    init {
        providers.clear()
        providers.add(AnalyticsProviders.LOCALYTICS.index, LocalyticsAnalyticsProvider())
        providers.add(AnalyticsProviders.FIREBASE.index, FirebaseAnalyticsProvider())
        initLogger(LogcatProvider.Features.Analytics.isEnabled())
    }

}
