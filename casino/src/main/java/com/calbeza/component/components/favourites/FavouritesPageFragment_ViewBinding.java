/*
 * Looks up the fragment's four required views in the source view and casts them to their types,
 * then reads one integer and two strings from the source context's resources. unbind clears only
 * the view fields; the resource values stay. A second unbind throws.
 */
package com.calbeza.component.components.favourites;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.IdIds;
import app.shared.component.IntegerIds;
import app.shared.component.StringIds;

public class FavouritesPageFragment_ViewBinding implements Unbinder {
    private FavouritesPageFragment target;

    public FavouritesPageFragment_ViewBinding(FavouritesPageFragment target, View source) {
        this.target = target;

        // If a view is missing or of another type, findRequiredViewAsType fails and names the
        // field in its message.
        target.recyclerView = Utils.findRequiredViewAsType(source,
                IdIds.favouritesPageRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.addToFavouritesView = Utils.findRequiredViewAsType(source,
                IdIds.addToFavouritesView, "field 'addToFavouritesView'", RelativeLayout.class);
        target.addToFavouritesTitle = Utils.findRequiredViewAsType(source,
                IdIds.addToFavouritesTitle, "field 'addToFavouritesTitle'", TextView.class);
        target.addToFavouritesDescription = Utils.findRequiredViewAsType(source,
                IdIds.addToFavouritesDescription, "field 'addToFavouritesDescription'", TextView.class);

        // Resources are read from the source view's context, not from the fragment.
        Resources res = source.getContext().getResources();
        target.favouritesRowGamepodsNumber = res.getInteger(IntegerIds.favourites_row_gamepods_number);
        target.title = res.getString(StringIds.it_is_easy_to_add_favourites);
        target.description = res.getString(StringIds.look_for_the_x_icon);

    }

    @Override
    public void unbind() {
        FavouritesPageFragment target = this.target;
        if (target == null) {
            // The target is cleared on the first unbind, so any later call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the four view fields are nulled. title, description and favouritesRowGamepodsNumber
        // keep their values.
        target.recyclerView = null;
        target.addToFavouritesView = null;
        target.addToFavouritesTitle = null;
        target.addToFavouritesDescription = null;
    }
}
