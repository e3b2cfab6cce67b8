package shared.core.component.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Forces the app's locale whatever the device's. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /**
     * Makes locale ("en_US" or "en-US") the default and returns context wrapped in a configuration
     * with it.
     */
    public static Context filterLocale(Context context, String locale) {
        Locale forced = Locale.forLanguageTag(locale.replace('_', '-'));
        Locale.setDefault(forced);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(forced);
        return context.createConfigurationContext(configuration);
    }
}
