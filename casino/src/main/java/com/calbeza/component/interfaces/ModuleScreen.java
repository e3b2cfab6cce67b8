package com.calbeza.component.interfaces;

import androidx.fragment.app.FragmentTransaction;

/** How a screen adds itself to and removes itself from the presentation layer's transactions. */
public interface ModuleScreen {
    FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction);
    FragmentTransaction getRemoveFragmentTransaction(FragmentTransaction transaction);
    String getModuleTag();
}
