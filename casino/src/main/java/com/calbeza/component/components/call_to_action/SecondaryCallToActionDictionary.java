/*
 * Subclass adding nothing, so its type alone marks a secondary call-to-action.
 */
package com.calbeza.component.components.call_to_action;

import app.shared.component.widgets.cta.CallToAction;

public final class SecondaryCallToActionDictionary extends CallToActionDictionary implements CallToAction {
}
