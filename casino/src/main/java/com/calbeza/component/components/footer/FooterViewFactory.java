/*
 * Turns a footer type into a FooterConfig and describes each footer type by four layout ids.
 * getFooter$component_release picks the config for each type. FooterType.asBundle and
 * FooterTypeCompanion.fromBundle carry a type through a Bundle as its ordinal.
 * FooterViewFactoryCompanion returns the single instance, which is created eagerly. Several
 * constructor calls use Kotlin's default-argument form: an int mask marks which arguments take
 * their defaults, and the trailing marker is null.
 */
package com.calbeza.component.components.footer;

import android.os.Bundle;

import app.shared.component.LayoutIds;
import app.shared.component.ui.footer.FooterConfig;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FooterViewFactory {
  private static final FooterViewFactory instance = new FooterViewFactory();

  public static final FooterViewFactoryCompanion Companion = new FooterViewFactoryCompanion();

  public final FooterConfig getFooter$component_release(com.calbeza.component.components.footer.FooterViewFactory.FooterType footerType) {
    switch (footerType) {
      case DEFAULT:
        // Mask 63 is binary 111111, so all six arguments take their defaults and the zeros and
        // falses passed here are ignored.
        return new FooterConfig(0, 0, 0, false, false, false, 63, null);
      case EIGHT_IMMORTALS_LEGAL_SCREEN:
        // Mask 53 is binary 110101: arguments one, three, five and six take their defaults, while
        // the regulatory icons layout and the fourth argument, false, are used as passed.
        return new FooterConfig(
            0,
            footerType.getRegulatoryIconsLayout(),
            0,
            false,
            false,
            false,
            53,
            null
        );
      case EIGHT_IMMORTALS_ALL_SCREEN:
        // Mask 5 is binary 101: only arguments one and three take their defaults; the regulatory
        // icons layout and false, true, true are used as passed.
        return new FooterConfig(0, footerType.getRegulatoryIconsLayout(), 0, false, true, true, 5, null);
      default:
    }

    // Reached only by a constant that has no case above.
    throw new NoWhenBranchMatchedException();
  }

  public static enum FooterType {
    /**
     * Mask 15 sets all four bits, so DEFAULT uses footer_container, footer_help_link_container,
     * footer_regulatory_icon_container and footer_social_icon_container.
     */
    DEFAULT(0, 0, 0, 0, 15, null),
    /**
     * Mask 10 is binary 1010, so the help links and social icons take their default layouts, while
     * the main and regulatory icon layouts are the eight_immortals ones given here.
     */
    EIGHT_IMMORTALS_LEGAL_SCREEN(
        LayoutIds.footer_container__eight_immortals,
        0,
        LayoutIds.footer_regulatory_icon_container__eight_immortals,
        0,
        10,
        null
    ),
    EIGHT_IMMORTALS_ALL_SCREEN(
        LayoutIds.footer_container__eight_immortals,
        0,
        LayoutIds.footer_regulatory_icon_container__eight_immortals,
        0,
        10,
        null
    );

    private final int mainLayoutId;
    private final int helpLinksLayout;
    private final int regulatoryIconsLayout;
    private final int socialIconsLayout;

    public static final FooterTypeCompanion Companion;
    private static final String BUNDLE_KEY;

    /**
     * Only the ordinal is stored, so reordering or inserting constants changes which type an
     * existing bundle restores to.
     */
    public final Bundle asBundle() {
      Bundle bundle = new Bundle(1);
      bundle.putInt(BUNDLE_KEY, ordinal());
      return bundle;
    }

    public final int getHelpLinksLayout() {
      return this.helpLinksLayout;
    }

    public final int getMainLayoutId() {
      return this.mainLayoutId;
    }

    public final int getRegulatoryIconsLayout() {
      return this.regulatoryIconsLayout;
    }

    public final int getSocialIconsLayout() {
      return this.socialIconsLayout;
    }

    private FooterType(int mainLayoutId, int helpLinksLayout, int regulatoryIconsLayout, int socialIconsLayout) {
      this.mainLayoutId = mainLayoutId;
      this.helpLinksLayout = helpLinksLayout;
      this.regulatoryIconsLayout = regulatoryIconsLayout;
      this.socialIconsLayout = socialIconsLayout;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default layout.
    private FooterType(int mainLayoutId, int helpLinksLayout, int regulatoryIconsLayout, int socialIconsLayout,
        int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? LayoutIds.footer_container : mainLayoutId,
          (defaultsMask & 2) != 0 ? LayoutIds.footer_help_link_container : helpLinksLayout,
          (defaultsMask & 4) != 0 ? LayoutIds.footer_regulatory_icon_container : regulatoryIconsLayout,
          (defaultsMask & 8) != 0 ? LayoutIds.footer_social_icon_container : socialIconsLayout);
    }

    static {
      Companion = new FooterTypeCompanion();
      // Set in the static block after the constants are built; the key is the simple class name
      // "FooterType".
      BUNDLE_KEY = FooterType.class.getSimpleName();
    }

    public static final class FooterTypeCompanion {
      public final FooterType fromBundle(Bundle bundle) {
        // A null bundle gives DEFAULT. A bundle without the key also gives DEFAULT, because getInt
        // returns 0, which is DEFAULT's ordinal. A stored ordinal beyond the last constant throws
        // ArrayIndexOutOfBoundsException.
        return bundle == null ? FooterType.DEFAULT : FooterType.values()[bundle.getInt(
            this.getBUNDLE_KEY()
        )];
      }

      public final String getBUNDLE_KEY() {
        return FooterType.BUNDLE_KEY;
      }

      private FooterTypeCompanion() {
      }
    }
  }

  public static final class FooterViewFactoryCompanion {
    public final FooterViewFactory getInstance() {
      return FooterViewFactory.instance;
    }

    private FooterViewFactoryCompanion() {
    }
  }
}
