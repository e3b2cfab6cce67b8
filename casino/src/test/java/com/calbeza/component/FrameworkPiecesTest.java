/*
 * Checks that feed models and a UI event come back unchanged after a round trip through an Android
 * Parcel via Parcels.wrap and Parcels.unwrap, under Robolectric so a working Parcel is available.
 * The helper parcelled writes an object's wrapper into a fresh parcel, rewinds it, reads the
 * wrapper back and unwraps it. The single test compares each copy field by field: a content feed
 * parsed from JSON, a dialog model, a poll object holding a null, a banner with nested lists, and
 * a splash screen event.
 */
package com.calbeza.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.calbeza.component.components.close_dialog.CloseDialogModel;
import com.calbeza.component.components.dualdrop_slider.JackpotClubPhase;
import com.calbeza.component.components.dualdrop_slider.JackpotClubPollData;
import com.calbeza.component.components.free_spins.FreeSpinsBanner;
import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.component.feeds.MenuLinksGroupDictionary;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_SplashScreenUpdate;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parcel wrappers that carry the feeds' models and events (framework job 7). */
@RunWith(RobolectricTestRunner.class)
public class FrameworkPiecesTest {

    /**
     * The cast back to T is unchecked, so if unwrap yields another type the failure shows up at
     * the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T parcelled(T object) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(object), 0);
        // Rewinding to position zero is required before reading; without it the read would start
        // after the written data.
        parcel.setDataPosition(0);
        // The test's class loader is passed so the wrapper's class can be found while reading.
        Parcelable read = parcel.readParcelable(FrameworkPiecesTest.class.getClassLoader());
        // The parcel is recycled before unwrap, so nothing after this line may use it.
        parcel.recycle();
        return (T) Parcels.unwrap(read);
    }

    /** The first commit's $$Parcelable wrappers (Java and Kotlin, nested lists, enums, a null) read back in the order they write. */
    @Test
    public void parcelWrappersReadBackWhatTheyWrote() {
        // Short JSON keys give one menu link and one links group with display order 3, and that
        // order is checked again after the round trip.
        CoreContentData content = new Gson().fromJson("{\"ID\":\"c\",\"ML\":[{\"L\":\"/a\"}],\"MLG\":[{\"ID\":\"g\",\"O\":3}]}", CoreContentData.class);
        MenuLinksGroupDictionary group = content.getMenuLinksGroupDictionaryElements().get(0);
        // Type and expanded flag are set after parsing, so the copy must also carry values that
        // never came from the JSON.
        group.setType(MenuLinksGroupDictionary.LINK_TYPE_LINKS);
        group.setGroupExpanded(true);
        CoreContentData core = parcelled(content);
        // The id and the first link's URL are joined with a bar so one assertion checks both.
        assertEquals("c|a", core.getId() + "|" + core.getMenuLinksDictionaryElements().get(0).getUrl());
        // Comparing the whole group relies on MenuLinksGroupDictionary's equals, so every field
        // that equals uses has to survive.
        assertEquals(group, core.getMenuLinksGroupDictionaryElements().get(0));
        assertEquals(3, core.getMenuLinksGroupDictionaryElements().get(0).getDisplayOrder());

        // A ResultReceiver built with a null handler is included so a Parcelable inside the model
        // goes through the parcel; afterwards only its presence is checked.
        CloseDialogModel model = parcelled(CloseDialogModel.create().withTitle("Closed").withMessage("Try later")
                .withButtonPositive("OK").withButtonNegative("Cancel").withResultReceiver(new ResultReceiver(null)).withAutoDismiss(false));
        assertEquals("Closed|Try later|OK|Cancel|false", model.getTitle() + "|" + model.getMessage() + "|"
                + model.getButtonPositiveText() + "|" + model.getButtonNegativeText() + "|" + model.getAutoDismiss());
        assertNotNull(model.getResultsReceiver());

        JackpotClubPollData poll = new JackpotClubPollData();
        // cjcp is nulled on purpose so the null path is written and read; wjcp is left unset and
        // must come back as Undefined.
        poll.cjcp = null;
        poll.wdd = "Friday";
        JackpotClubPollData copy = parcelled(poll);
        assertEquals(JackpotClubPhase.Undefined, copy.wjcp);
        assertNull(copy.cjcp);
        assertEquals("Friday", copy.wdd);

        // The fruit item leaves out SRI, so its startReelItem has to come back false while the
        // number item's comes back true.
        FreeSpinsBanner banner = parcelled(new Gson().fromJson("{\"SNR\":[{\"I\":\"7\",\"IFN\":\"seven.png\",\"SRI\":true}],"
                + "\"SFR\":[{\"IFN\":\"cherry.png\"}]}", FreeSpinsBanner.class));
        assertEquals("seven.png true|cherry.png false", banner.slotMachineNumberReelItems.get(0).imageFileName + " "
                + banner.slotMachineNumberReelItems.get(0).startReelItem + "|" + banner.slotMachineFruitReelItems.get(0).imageFileName
                + " " + banner.slotMachineFruitReelItems.get(0).startReelItem);

        // The event is parcelled like a model; the check covers its type and the flags its
        // constructor set: generic, transient and not persistent.
        UIEventMessage_SplashScreenUpdate event = parcelled(new UIEventMessage_SplashScreenUpdate(UIEventMessageType.SPLASH_SCREEN_INITIALISED));
        assertEquals(UIEventMessageType.SPLASH_SCREEN_INITIALISED, event.getUIEventType());
        assertTrue(event.isGeneric && event.isTransient() && !event.isPersistent());
    }
}
