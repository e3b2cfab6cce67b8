package shared.base.common.serialization;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;

/**
 * Reads back the object a feed or dictionary packed into a Bundle (its parcel wrapper under
 * "DataObject", as asBundle/getDataPayload write it).
 */
public final class BundleSerializer {
    public static final String DATA_OBJECT = "DataObject";

    private BundleSerializer() {
    }

    /** The packed object, or null for a null Bundle or one without it. */
    public static Object fromBundle(Bundle bundle) {
        return bundle == null ? null : Parcels.unwrap(bundle.getParcelable(DATA_OBJECT));
    }
}
