package app.core.component.ui.search;

import com.calbeza.component.adapter_framework.DataSetProvider;

/** The search results' rows. */
public interface AdapterDataSource extends DataSetProvider {
}
