package lib.app.core.feeds;

import android.os.Bundle;

import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.component.feeds.GameDetailData;

/** Reads a GameDetailData back from its Bundle form (BaseFeedData.asBundle), offer flag included. */
public final class GameDetailDataBundles {

    private GameDetailDataBundles() {
    }

    public static GameDetailData fromBundle(Bundle bundle) {
        return BaseFeedData.fromBundle(bundle);
    }
}
