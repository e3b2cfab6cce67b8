/*
 * Keeps the last jackpots feed and the moment it arrived, and turns them into each jackpot's
 * amount on demand. No timer is kept here. Listeners are asked to redraw on each feed, each
 * one-second tick and each currency-format change, and they then call getJackpotResult, which
 * recomputes the amount from the elapsed time.
 */
package com.calbeza.component.components.jackpot_slider;

import android.os.SystemClock;

import com.calbeza.component.components.currency_formatter.UIEventMessage_CurrencyFormatUpdated;
import com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired;
import com.calbeza.orchestrator.feeds.Jackpots;
import com.calbeza.orchestrator.feeds.JackpotElementBaseDictionary;
import com.calbeza.orchestrator.feeds.JackpotsOfSliderDictionary;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Jackpots;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.shared.component.AppComponentHolder;

/**
 * The jackpot sliders' amounts from the jackpots feed: each slider lists its large, medium and
 * small jackpot, which grows from its initial value by its step each second since the feed
 * arrived. Listeners hear of each feed, each second's growth and each new currency format. (On
 * the app's bus.)
 */
public class JackpotsProvider implements JackpotsOfSliderInterface {
    /**
     * A copy-on-write list lets a listener add or remove itself during notifyListeners without the
     * loop throwing, because the loop walks a snapshot of the list.
     */
    private final List<OnJackpotsChangedListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * These are volatile because the bus handlers write them while other threads read them.
     */
    private volatile Jackpots jackpots;
    /**
     * This uses elapsedRealtime, so changes to the wall clock do not disturb the growth count.
     */
    private volatile long receivedAt;

    @Subscribe
    public void onJackpots(UIEventMessage_Jackpots<?> message) {
        // A message whose data is not Jackpots, including null data, leaves the stored feed and
        // its timestamp as they were.
        if (!(message.getDataObject() instanceof Jackpots)) return;
        jackpots = (Jackpots) message.getDataObject();
        receivedAt = SystemClock.elapsedRealtime();
        notifyListeners();
    }

    @Subscribe
    public void onSecond(UIEventMessage_OneSecTimerFired tick) {
        // Ticks before the first feed notify no one, because there is nothing to show yet.
        if (jackpots != null) notifyListeners();
    }

    @Subscribe
    public void onCurrencyFormat(UIEventMessage_CurrencyFormatUpdated updated) {
        if (jackpots != null) notifyListeners();
    }

    private void notifyListeners() {
        for (OnJackpotsChangedListener listener : listeners) listener.onJackpotsUpdated();
    }

    @Override
    public void addOnJackpotsChangedListener(OnJackpotsChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeJackpotsChangedListener(OnJackpotsChangedListener listener) {
        listeners.remove(listener);
    }

    private JackpotsOfSliderDictionary slider(int sliderId) {
        // A local copy makes sure the whole search reads one feed, even if a new feed arrives
        // meanwhile.
        Jackpots current = jackpots;
        if (current == null || current.getJackpotsOfSlidersDictionaryList() == null) return null;
        for (JackpotsOfSliderDictionary slider : current.getJackpotsOfSlidersDictionaryList()) {
            if (slider.getSliderId() == sliderId) return slider;
        }
        return null;
    }

    /** The jackpot's amount now, in the app's currency format; "" when the slider has no such jackpot. */
    @Override
    public String getJackpotResult(JackpotSize jackpotSize, int sliderId) {
        JackpotsOfSliderDictionary slider = slider(sliderId);
        List<JackpotElementBaseDictionary> elements = slider == null ? null : slider.getJackpotElementBaseDictionaryList();
        // JackpotSize's position indexes the slider's list. A slider listing only two jackpots
        // gives "" for any size whose position is 2 or more.
        if (elements == null || elements.size() <= jackpotSize.getPosition()) return "";
        JackpotElementBaseDictionary jackpot = elements.get(jackpotSize.getPosition());
        // Integer division drops part-seconds. With 90,500 ms elapsed, initial value 1000 and step
        // 2, seconds is 90 and the amount is 1000 + 2 × 90 = 1180.
        long seconds = (SystemClock.elapsedRealtime() - receivedAt) / 1000;
        return AppComponentHolder.getComponentDep().getCurrencyFormatterProvider()
                .getFormattedAmount(jackpot.getInitialJackpotValue() + jackpot.getStepValue() * seconds);
    }

    @Override
    public boolean shouldShowJackpots() {
        return jackpots != null;
    }

    @Override
    public boolean isJackpotSliderEnabled(int sliderId) {
        // True only while the current feed lists a slider with this id.
        return slider(sliderId) != null;
    }
}
