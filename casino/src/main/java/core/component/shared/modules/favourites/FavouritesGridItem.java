package core.component.shared.modules.favourites;

import com.calbeza.component.adapter_framework.AdapterItem;

/** The favourites page's one grid row, holding every favourite game. */
public class FavouritesGridItem implements AdapterItem {
}
