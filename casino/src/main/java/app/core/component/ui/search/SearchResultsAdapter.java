package app.core.component.ui.search;

import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.adapter_framework.PageRecyclerAdapter;

/** The search results' list: one row per game found. */
public class SearchResultsAdapter extends PageRecyclerAdapter {

    public SearchResultsAdapter(AdapterDataSource dataSource, ItemClickListener itemClickListener) {
        super(dataSource, itemClickListener);
    }
}
