package com.calbeza.component.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.google.gson.annotations.SerializedName;

/**
 * The header every feed payload shares (error and version), and its Bundle form: the object
 * wrapped under "DataObject".
 */
public class BaseFeedData {

    public static final String DATA_OBJECT = "DataObject";

    @SerializedName("E")
    public ErrorDictionary errorDictionary;
    @SerializedName("V")
    public Integer version;

    public ErrorDictionary getErrorDictionary() {
        return errorDictionary;
    }

    public Integer getVersion() {
        return version;
    }

    /** The Bundle form that travels in events; see getDataPayload. */
    public Bundle asBundle() {
        return getDataPayload();
    }

    /** This object wrapped under "DataObject". */
    public Bundle getDataPayload() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_OBJECT, Parcels.wrap(this));
        return bundle;
    }
}
