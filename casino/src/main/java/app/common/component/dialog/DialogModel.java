package app.common.component.dialog;

import android.os.ResultReceiver;

/** What a simple dialog shows (title, message, buttons) and where its answer goes. */
public interface DialogModel {
    boolean getAutoDismiss();

    CharSequence getButtonNegativeText();

    CharSequence getButtonPositiveText();

    CharSequence getMessage();

    ResultReceiver getResultsReceiver();

    CharSequence getTitle();
}
