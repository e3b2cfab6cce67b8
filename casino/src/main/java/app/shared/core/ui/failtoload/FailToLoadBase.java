package app.shared.core.ui.failtoload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

/**
 * A "could not load" view over a screen's content (the presentation layer adds it to the
 * screen's failToLoadContainer, under the class's canonical name), with a retry button.
 */
public abstract class FailToLoadBase extends Fragment {

    /** Asks the screen below to load again. */
    protected abstract void onRetry();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fail_to_load, container, false);
        view.findViewById(IdIds.buttonRetry).setOnClickListener(button -> onRetry());
        return view;
    }
}
