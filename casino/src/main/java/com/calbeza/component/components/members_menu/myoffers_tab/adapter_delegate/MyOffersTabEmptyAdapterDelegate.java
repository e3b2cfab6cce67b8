/*
 * Delegate for the My Offers tab's empty state, tied to the EMPTY promotion state. Unlike the
 * other delegates it extends the base delegate directly, so its row has no title or T&C link and
 * shows a single message filled from the dictionary. The layout is chosen from the MEMBERS_MENU_V8
 * flag.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabPromotionState;
import com.calbeza.component.providers.EnabledFeaturesProvider;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

public class MyOffersTabEmptyAdapterDelegate extends MyOffersBaseAdapterDelegate {

    @Override
    public int getPromotionState() {
        return MyOffersTabPromotionState.EMPTY.state;
    }

    @Override
    public int injectLayout() {

        // The flag is checked on each call: on gives the v8 empty layout, off the classic one.
        if( AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)){
            return LayoutIds.my_offers_tab_empty_v8;
        }else{
            return LayoutIds.my_offers_tab_empty;
        }

    }

    @Override
    public MyOffersBaseViewHolder getMyOffersViewHolderInstance(View view) {
        return new EmptyViewHolder(view);
    }

    public class EmptyViewHolder extends MyOffersBaseViewHolder {

        /*****************************************************
         *  Butter
         ***************************************************/

        @BindView(IdIds.textViewNoOffersText)
        public TextView textViewNoOffersText;

        /*****************************************************
         * Constructor
         ***************************************************/

        public EmptyViewHolder(View view) {
            super(view);
        }

        /*****************************************************
         * MyOffersBaseViewHolder implementation
         ***************************************************/

        @Override
        public void bind() {
            super.bind();

            // The no-offers message uses the dictionary's title, the same getter the free-spins
            // holders use for their heading.
            textViewNoOffersText.setText(dictionary.getTitle());
        }
    }
}
