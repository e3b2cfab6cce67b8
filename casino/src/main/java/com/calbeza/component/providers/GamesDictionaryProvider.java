package com.calbeza.component.providers;

import com.calbeza.component.components.gamepod.GamesDictionary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every game the feeds have sent, by game id, and the order in which each feed (home page,
 * category by friendly name) listed them.
 */
public class GamesDictionaryProvider {

    private final TreeMap<Integer, GamesDictionary> gamesDictionaries = new TreeMap<>();
    private final Map<String, List<Integer>> gameIdsByKey = new HashMap<>();

    /** Stores the games of one feed under key; a null list keeps what the key held. */
    public synchronized void updateGlobalTreemap(String key, List<GamesDictionary> gamesDictionaryList) {
        if (gamesDictionaryList == null) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (GamesDictionary gamesDictionary : gamesDictionaryList) {
            gamesDictionaries.put(gamesDictionary.gameId, gamesDictionary);
            ids.add(gamesDictionary.gameId);
        }
        gameIdsByKey.put(key, ids);
    }

    public synchronized void saveGamesDictionaryFromGameDetailRequest(GamesDictionary gamesDictionary) {
        if (gamesDictionary != null) {
            gamesDictionaries.put(gamesDictionary.gameId, gamesDictionary);
        }
    }

    public synchronized Map<Integer, GamesDictionary> getGamesDictionaries() {
        return new TreeMap<>(gamesDictionaries);
    }

    /** The games stored under the friendly name, in the feed's order; empty when none. */
    public synchronized List<GamesDictionary> getGameDictionaryListUsingFriendlyName(String urlFriendlyName) {
        List<GamesDictionary> games = new ArrayList<>();
        List<Integer> ids = gameIdsByKey.get(urlFriendlyName);
        if (ids != null) {
            for (Integer id : ids) {
                games.add(gamesDictionaries.get(id));
            }
        }
        return games;
    }

    /** The game with this token, or null. */
    public synchronized GamesDictionary getGameDictionaryFromToken(String gameToken) {
        for (GamesDictionary gamesDictionary : gamesDictionaries.values()) {
            if (gamesDictionary.gameToken.equals(gameToken)) {
                return gamesDictionary;
            }
        }
        return null;
    }
}
