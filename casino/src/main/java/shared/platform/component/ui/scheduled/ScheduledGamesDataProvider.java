package shared.platform.component.ui.scheduled;

import com.calbeza.component.components.scheduled_games.ScheduledGamesData;

/**
 * Gives the home page the current schedule of scheduled games, or null while there is none. The
 * holder has one only where a market runs scheduled games (feature ScheduledGames).
 */
public interface ScheduledGamesDataProvider {
    ScheduledGamesData getScheduledGamesData();
}
