package com.calbeza.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.PageRecyclerAdapter;
import com.calbeza.component.adapter_framework.SpacerDelegate;
import com.calbeza.component.adapter_framework.SpacerItem;
import com.calbeza.component.adapter_framework.ViewHolderType;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.error.CSPErrorCode;
import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.GameDetailData;
import com.calbeza.component.feeds.MenuLinksDictionary;
import com.calbeza.component.feeds.MenuLinksGroupDictionary;
import com.calbeza.component.utilities.FocusUtils;
import com.calbeza.notabene.Parcels;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Core content and other feed models, error codes, the delegate adapter and the focus blocker (framework jobs 1, 6, 7, 22, 26). */
@RunWith(RobolectricTestRunner.class)
public class FrameworkPiecesTest {

    @SuppressWarnings("unchecked")
    private static <T> T parcelRoundTrip(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(parcelable, 0);
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(FrameworkPiecesTest.class.getClassLoader());
        parcel.recycle();
        return (T) read;
    }

    @Test
    public void serverErrorCodesAndDomain() {
        assertEquals(CSPErrorCode.SHOW_HOLDING_PAGE, CSPErrorCode.get(99));
        assertEquals(CSPErrorCode.UNHANDLED_ERROR, CSPErrorCode.get(42));
        assertTrue(CSPErrorCode.isCSPError(new ErrorDictionary(CSPErrorCode.ERROR_DOMAIN, 99, "hold")));
        assertFalse(CSPErrorCode.isCSPError(new Gson().fromJson("{\"C\":99}", ErrorDictionary.class)));
    }

    @Test
    public void coreContentParsesShortKeysAndSurvivesAParcel() {
        CoreContentData content = new Gson().fromJson("{\"V\":4,\"ID\":\"c\",\"HL\":[{\"L\":\"/help/faq\"}],"
                + "\"ML\":[{\"L\":\"//a\",\"O\":2}],\"MLG\":[{\"ID\":\"g\",\"O\":3}],\"CF\":{\"CS\":\"$\",\"NDP\":2}}",
                CoreContentData.class);
        assertEquals(Integer.valueOf(4), content.getVersion());
        assertNull(content.getPromotionRootURL());
        assertEquals("help/faq", content.getHelpLinksDictionaryElements().get(0).getUrl());
        MenuLinksDictionary link = content.getMenuLinksDictionaryElements().get(0);
        assertEquals("/a", link.getUrl());
        assertEquals("a", link.getUrl());
        assertEquals(2, content.getCurrencyFormatDictionary().parse().numberOfDecimalPlaces);

        MenuLinksGroupDictionary group = content.getMenuLinksGroupDictionaryElements().get(0);
        group.setType(MenuLinksGroupDictionary.LINK_TYPE_LINKS);
        group.setGroupExpanded(true);
        CoreContentData restored = Parcels.unwrap(parcelRoundTrip(Parcels.wrap(content)));
        assertEquals("c", restored.getId());
        assertEquals("a", restored.getMenuLinksDictionaryElements().get(0).getUrl());
        assertEquals(group, restored.getMenuLinksGroupDictionaryElements().get(0));
        assertEquals(3, restored.getMenuLinksGroupDictionaryElements().get(0).getDisplayOrder());
    }
}
