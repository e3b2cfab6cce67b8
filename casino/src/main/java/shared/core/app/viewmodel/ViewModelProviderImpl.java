package shared.core.app.viewmodel;

import shared.core.api.config.ViewModelProvider;

/** The app's view-model provider. */
public class ViewModelProviderImpl implements ViewModelProvider {
}
