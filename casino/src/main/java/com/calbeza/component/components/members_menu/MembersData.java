/*
 * Maps each members-area screen to a relative path, an analytics tag and a flag saying whether it
 * needs authentication, and builds the URL and bundle for opening it. getUrl prefixes the path
 * with the base members URL from ClientConstants and passes the result through
 * getCompleteMembersURL. getParameterBundle stores that URL and the analytics tag in a Bundle. The
 * three static factories return the single CUSTOM constant after overwriting its url, so the last
 * URL set is the one every holder of CUSTOM sees.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;

import com.calbeza.component.analytics.AnalyticsTags;

import app.shared.component.AppComponentHolder;
import app.core.common.config.ClientConstants;
import app.core.common.screen.ScreenData;

public final class MembersData extends ScreenData {

    //Internal urls
    private static final String MEMBERS_URL = "he/Authenticated/";

    private static final String DEPOSIT_URL = MEMBERS_URL + "Bank/deposit/";
    private static final String WITHDRAWAL_URL = MEMBERS_URL + "Bank/Withdrawal/";
    private static final String RC_HISTORY_URL = MEMBERS_URL + "?pid=8020/";
    private static final String TRANSFER_URL = MEMBERS_URL + "Bank/transfer/";
    private static final String LOST_LOGIN_URL = "he/lostlogin/";

    public static final String ANALYTICS_TAG_KEY = "AnalyticsTagKey";

    public enum MembersScreenType {
        JOIN(null, AnalyticsTags.Screens.JOIN, false),
        DEPOSIT(DEPOSIT_URL, AnalyticsTags.Screens.DEFAULT, true),
        MEMBERS(MEMBERS_URL, AnalyticsTags.Screens.DEFAULT, true),
        WITHDRAWAL(WITHDRAWAL_URL, AnalyticsTags.Screens.DEFAULT, true),
        RC_HISTORY(RC_HISTORY_URL, AnalyticsTags.Screens.DEFAULT, true),
        TRANSFER(TRANSFER_URL, AnalyticsTags.Screens.DEFAULT, true),
        LOST_LOGIN(LOST_LOGIN_URL, AnalyticsTags.Screens.DEFAULT, false),
        CUSTOM("", AnalyticsTags.Screens.DEFAULT,false);

        /**
         * These fields are public and mutable on shared enum constants: setUrl,
         * setShouldAuthenticate and JOIN's getUrl change them for every later use in the process.
         */
        public String url;
        public AnalyticsTags.Screens screenTag;
        public boolean shouldAuthenticate;

        private MembersScreenType(String url, AnalyticsTags.Screens tag, boolean shouldAuth) {
            this.url = url;
            this.screenTag = tag;
            this.shouldAuthenticate = shouldAuth;
        }

        public String getUrl() {

            ClientConstants clientConstants = AppComponentHolder.getComponentDep().getClientConstantsInterface();

            // CUSTOM's url is returned as stored, without the members prefix, because the
            // factories store it either already completed or exactly as given.
            if (this == CUSTOM) {
                return url;
            }

            // JOIN starts with a null path, so this call replaces it with the join-now URL before
            // the prefix is applied; the enum field is overwritten on every call.
            if(this == JOIN){
                url = AppComponentHolder.getComponentDep().getClientConstantsInterface().getJoinNowUrl();
            }

            // For example, MEMBERS passes the base members URL followed by "he/Authenticated/" to
            // getCompleteMembersURL, which returns the final address.
            return clientConstants.getCompleteMembersURL(clientConstants.getBaseMembersURL() + url);
        }

        private String getAnalyticsTag() {
            return screenTag.toString();
        }

        public Bundle getParameterBundle() {
            // setUrlToLoad from ScreenData stores the URL and returns the Bundle to which the
            // analytics tag is then added under ANALYTICS_TAG_KEY.
            Bundle b = setUrlToLoad(new Bundle(), getUrl());
            b.putString(ANALYTICS_TAG_KEY, getAnalyticsTag());
            return b;
        }

        public boolean getShouldAuthenticate() {
            return shouldAuthenticate;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShouldAuthenticate(boolean shouldAuthenticate) {
            this.shouldAuthenticate = shouldAuthenticate;
        }
    }

    public static MembersScreenType getScreenTypeForMembers(String url){
        MembersScreenType type = MembersScreenType.CUSTOM;

        ClientConstants clientConstants = AppComponentHolder.getComponentDep().getClientConstantsInterface();

        // The path is prefixed and completed here, which is why CUSTOM's getUrl skips that step.
        String urlToUse = clientConstants.getCompleteMembersURL(clientConstants.getBaseMembersURL() + url);

        type.setUrl(urlToUse);
        return type;
    }

    /**
     * Unlike getScreenTypeForMembers, this stores the URL as given, with no members prefix.
     */
    public static MembersScreenType getScreenTypeForNotifications(String url){
        MembersScreenType type = MembersScreenType.CUSTOM;

        type.setUrl(url);
        return type;
    }

    /**
     * This also stores the URL unmodified; shouldAuthenticate keeps whatever CUSTOM last held,
     * which starts as false.
     */
    public static MembersScreenType getScreenTypeWithCustomURL(String url){
        MembersScreenType type = MembersScreenType.CUSTOM;
        type.setUrl(url);
        return type;
    }
}
