package app.shared.component.widgets.cta;

import com.calbeza.component.components.call_to_action.CTAType;

/** A promotion's call to action as the feeds give it: what it does (its CTAType), its label and its target. */
public interface CallToAction {
    CTAType getCTAType();

    String getText();

    String getOfferId();

    String getLink();

    String getGameToken();

    String getPromotionName();

    String getMessageSuccess();

    String getMessageAlreadyOptedIn();

    String getMessageError();
}
