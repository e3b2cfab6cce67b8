package com.calbeza.component.components.home_page;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.interfaces.ModuleScreen;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

/**
 * The home screen, shown once the start-up pipeline is through: it holds the tab children
 * (featured, games, favourites, offers) in its child container.
 */
public class HomePageFragment extends BaseFragment implements ModuleScreen {
    public static final String TAG = HomePageFragment.class.getCanonicalName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The home page itself takes no events; its bars and tabs do.
        setRegisterForEvents(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getInjectLayout() {
        return LayoutIds.home_page_container;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
        return transaction.replace(IdIds.mainContainer, this, TAG);
    }
}
