/*
 * Wraps the PIN EditText found under a given root view, so the passcode screens can read it, clear
 * it, shake it as feedback and focus it.
 */
package lib.auth.core.ui.pin;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import lib.auth.core.AnimRes;
import lib.auth.core.AuthIds;

/** The four-digit PIN field inside the passcode layouts (a numeric password EditText). */
public class PinEntryView {
    private final EditText editTextPin;

    public PinEntryView(View root) {
        editTextPin = root.findViewById(AuthIds.editText_pin);
    }

    public EditText getEditText_pin() {
        return editTextPin;
    }

    public void clearPin() {
        editTextPin.setText("");
    }

    public void shake() {
        editTextPin.startAnimation(AnimationUtils.loadAnimation(editTextPin.getContext(), AnimRes.auth_shake));
    }

    /**
     * Returns whether the field actually took focus, as the view reports it.
     */
    public boolean requestFocus() {
        return editTextPin.requestFocus();
    }
}
