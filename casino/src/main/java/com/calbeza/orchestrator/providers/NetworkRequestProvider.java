/*
 * Builds the OkHttp requests and URL strings the app uses to reach its members, web-product and
 * CSP back ends. getRequest picks a base URL and path from a ServiceMessageType and values in a
 * Bundle. Most types go to the CSP base, where a switch appends path segments and adjusts an
 * EnumSet of ParameterFlags; addGenericQueryParameters then turns each flag into a query parameter
 * read from the client constants, the user profile or the Bundle. getCompleteGamePlayUrl and
 * getCompleteLoggingUrl reuse that helper for CSP paths the caller supplies. As a ComponentModule
 * the class also passes queued UI events to the base handler.
 */
package com.calbeza.orchestrator.providers;

import android.os.Bundle;

import com.calbeza.component.components.pregame_dialog_offer.PromotionType;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.feeds.Mars;
import com.calbeza.orchestrator.services.ServiceMessageType;

import app.core.common.config.ClientConstants;
import com.calbeza.component.providers.ComponentModule;
import com.calbeza.component.providers.FeatureChecker;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Random;

/**
 * Has no instance state of its own: all URL building is static and reads configuration through
 * AppDep on every call, so results follow the current constants, feature flags and login state.
 */
public class NetworkRequestProvider extends ComponentModule {

    /**
     * Returned by getModuleTag to identify this module; it is the fully qualified class name.
     */
    public static final String TAG = NetworkRequestProvider.class.getCanonicalName();

    /**
     * Constants from here to _MEMBERS_HOSTED_VALUE are literal path segments, query parameter
     * names or fixed query values; the same string can serve as both, as _GAME and _CONTENT show.
     */
    private static final String _API = "api";
    private static final String _APK_SOURCE = "apksource";
    private static final String _GAME = "game";
    private static final String _VERSIONS = "versions";
    private static final String _JACKPOTS = "jackpots";
    private static final String _MARS = "mars";
    private static final String _MEM = "mem";
    private static final String _POLL = "poll";
    private static final String _SESSION = "session";
    private static final String _SERVERTIME = "servertime";
    private static final String _OFFER_ID = "offerId";
    /**
     * Name of the query parameter that carries the random value from getCacheBreaker on the
     * jackpot club requests.
     */
    private static final String _CACHE_BREAKER = "_";
    private static final String _TRUE = "true";
    private static final String _PID = "pid";
    private static final String _CHANGELOG_VERSION = "clientChangeLogVersion";
    /**
     * The changelog request always sends this fixed version value, so the server is asked for
     * versions above "0" rather than above a stored one.
     */
    private static final String _DEFAULT_CHANGELOG_VERSION = "0";
    private static final String _APPNAME = "appName";
    private static final String _APPNAME_EIGHT_IMMORTALS = "EightImmortals";

    // CSP endpoints
    private static final String _FEATURES = "Features";
    private static final String _ENABLED = "Enabled";

    /**
     * Value of this query parameter is read from the REGULATED_GAME_ID Bundle key on the my-offers
     * game request.
     */
    private static final String _REGULATED_GAME_ID = "RegulatedGameId";
    private static final String _GAMES = "Games";
    private static final String _LIST = "List";
    private static final String _DETAIL = "Detail";
    private static final String _TOPICS = "Topics";
    private static final String _CATEGORY_GAMES = "CategoryGames";
    private static final String _GAMES_HOME_PAGE = "GamesHomePage";
    private static final String _CONTENT = "Content";
    private static final String _CORE_CONTENT = "CoreContent";
    private static final String _CURATED_APP_CONTENT = "CuratedAppContent";
    private static final String _ICON_MENU = "IconMenu";
    private static final String _MY_OFFERS = "MyOffers";
    private static final String _TOKEN = "Token";
    private static final String _CLAIM = "Claim";
    private static final String _CLAIM_BONUS = "ClaimBonus";
    private static final String _UNCLAIMED = "unclaimed";
    private static final String _OPTIN = "Optin";
    private static final String _NOT_INTERESTED = "NotInterested";
    private static final String _NOT_INTERESTED_IN_BONUS = "NotInterestedInBonus";
    private static final String _CHANGELOG = "Changelog";
    private static final String _COUNTRY = "Country";
    private static final String _ALLOWED = "Allowed";
    private static final String _MEMBERS_MESSAGES = "MembersMessages";
    private static final String _UNREADCOUNT = "UnreadCount";
    private static final String _IS_AUTHENTICATED = "IsAuthenticated";
    private static final String _CURRENCY_CODE = "currencyCode";
    private static final String _COUNTRY_ISO2_CODE = "CountryIso2Code";

    private static final String _LANGUAGE_CULTURE_NAME = "LanguageCultureName";
    private static final String _ISO2CODE = "Iso2Code";
    private static final String _DEVICE = "Device";
    private static final String _OS = "OS";
    private static final String _VERSION = "version";
    private static final String _AVAILABLE_COUNT = "AvailableCount";
    private static final String _PRE_GAME_DIALOG = "PreGameDialog";
    private static final String _PROMOTION_TYPE = "PromotionType";
    private static final String _URL_FRIENDLY_NAME = "URLFriendlyName";
    private static final String _CATEGORY_URL_FRIENDLY_NAME = "CategoryUrlFriendlyName";

    private static final String _CHILD_SUPPORT = "ChildSupport";
    private static final String _ACCEPT = "Accept";
    private static final String _CHECK = "Check";

    //Bingo Schedule
    private static final String _BINGO_SCHEDULE = "BingoSchedule";
    //Jackpots
    private static final String _JACKPOT_CLUB = "JackpotClub";
    private static final String _GET_TICKET_AMOUNTS = "GetTicketAmounts";
    // Free Spins Banner
    private static final String _FREESPINS_BANNER = "freespinsbanner";
    private static final String _CHECKELIGIBILITY = "checkeligibility";
    private static final String _TOTALFREESPINS = "totalfreespins";
    private static final String _INCLUDE_BONUS = "IncludeBonus";
    private static final String _GAME_TOKEN = "GameToken";
    /**
     * Together with _MEMBERS_HOSTED_VALUE this yields the query pair mh=1, which is added only to
     * game play URLs and only when post-message support is on.
     */
    private static final String _MEMBERS_HOSTED = "mh";
    private static final String _MEMBERS_HOSTED_VALUE = "1";


    /**
     * Note - not all parameters are needed for each path, each request picks
     * its own set of flags.
     */
    public enum ParameterFlags {
        /**
         * addGenericQueryParameters iterates an EnumSet, which yields constants in declaration
         * order, so this order fixes the order of generic parameters in every URL; reordering
         * constants reorders query strings but adding flags in another order does not.
         */
        ISO2CODE,
        CURRENCY_CODE,
        DEVICE,
        OS,
        COUNTRY_ISO2_CODE,
        LANGUAGE_CULTURE_NAME,
        IS_AUTHENTICATED,
        VERSION,
        PID,
        CATEGORY_URL_FRIENDLY_NAME,
        APKSOURCE,
        GAME_TOKEN,
        MEMBERS_HOSTED,
        APPNAME_EIGHT_IMMORTALS;
    }

    /**
     * Maps a request type and its Bundle to an OkHttp Request. The members and web-product types
     * build their full URL inline and add no generic parameters. Every other type uses the CSP
     * base URL, gets type-specific path segments and query values, and then the generic parameters
     * for its flag set. The enum value is attached as the request tag, and a fixed group of types
     * is switched to an empty POST. The Bundle keys read depend on the type; a missing string key
     * gives null and a missing int key gives 0.
     */
    public static Request getRequest(ServiceMessageType requestType, Bundle extraData) {
        String connectUrl = null;
        ClientConstants constants;
        EnumSet<ParameterFlags> parameterFlags = null;
        HttpUrl.Builder builder;

        // The offer id comes from the Bundle under the name of Mars.BundleKey.OFFER_ID and becomes
        // the last path segment, giving base/mem/mars/<offerId>; extraData must therefore be
        // non-null for this type.
        if (requestType.equals(ServiceMessageType.SERVICE_EVENT_GET_MARS_REQ)) {

            constants = AppDep.getDep().getClientConstantsProvider();
            builder = HttpUrl.get(constants.getBaseMembersURL()).newBuilder();
            builder.addPathSegment(_MEM);
            builder.addPathSegment(_MARS);
            builder.addPathSegment(extraData.getString(Mars.BundleKey.OFFER_ID.name()));
            connectUrl = builder.build().toString();

        } else if (requestType.equals(ServiceMessageType.SERVICE_EVENT_GET_SCHEDULED_GAMES_REQ)) {

            constants = AppDep.getDep().getClientConstantsProvider();
            builder = HttpUrl.get(constants.getBaseWebProductURL()).newBuilder();
            builder.addPathSegment(_API);
            builder.addPathSegment(_BINGO_SCHEDULE);
            builder.addPathSegment(_POLL);
            // Only the product id is sent here; parameterFlags stays null, so none of the generic
            // CSP parameters are added to this URL.
            builder.addQueryParameter(_PID, String.valueOf(AppDep.getDep().getClientConstantsProvider().getProductID()));
            connectUrl = builder.build().toString();

        } else {

            constants = AppDep.getDep().getClientConstantsProvider();
            builder = HttpUrl.get(constants.getBaseCSPURL()).newBuilder();

            // Default generic parameters for every CSP request. EnumSet.of returns a mutable set,
            // which lets the cases below add or remove flags before the parameters are written.
            parameterFlags = EnumSet.of(
                    ParameterFlags.DEVICE,
                    ParameterFlags.VERSION,
                    ParameterFlags.OS,
                    ParameterFlags.PID,
                    ParameterFlags.LANGUAGE_CULTURE_NAME,
                    ParameterFlags.IS_AUTHENTICATED,
                    ParameterFlags.CURRENCY_CODE,
                    ParameterFlags.COUNTRY_ISO2_CODE,
                    ParameterFlags.APKSOURCE);

            // Adds appName=EightImmortals to every CSP request when the dynamic constants report
            // that app.
            if ( AppDep.getDep().getDynamicConstants().isEightImmortals() ) {
                parameterFlags.add(ParameterFlags.APPNAME_EIGHT_IMMORTALS);
            }

            switch (requestType) {
                case SERVICE_EVENT_GET_FEATURES_ENABLED_REQ: {
                    builder.addPathSegment(_FEATURES);
                    builder.addPathSegment(_ENABLED);
                    break;
                }
                case SERVICE_EVENT_GET_CHANGELOG_REQ: {
                    builder.addPathSegment(_CHANGELOG);
                    builder.addPathSegment(_VERSIONS);
                    builder.addQueryParameter(_CHANGELOG_VERSION, _DEFAULT_CHANGELOG_VERSION);
                    break;
                }
                case SERVICE_EVENT_GET_COUNTRY_ALLOWED_REQ: {
                    builder.addPathSegment(_COUNTRY);
                    builder.addPathSegment(_ALLOWED);
                    // This endpoint takes the country as Iso2Code rather than CountryIso2Code;
                    // both flags read the same getCountryCode value, so only the parameter name
                    // changes.
                    parameterFlags.remove(ParameterFlags.COUNTRY_ISO2_CODE);
                    parameterFlags.add(ParameterFlags.ISO2CODE);
                    break;
                }
                case SERVICE_EVENT_GET_JACKPOTS_LIST_REQ: {
                    builder.addPathSegment(_GAME);
                    builder.addPathSegment(_JACKPOTS);
                    builder.addPathSegment(_POLL);
                    break;
                }
                case SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_REQ: {
                    builder.addPathSegment(_GAMES);
                    builder.addPathSegment(_LIST);
                    break;
                }
                case SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_REQ: {
                    builder.addPathSegment(_GAMES);
                    builder.addPathSegment(_DETAIL);
                    // The GAME_TOKEN flag makes addGenericQueryParameters read the token from the
                    // Bundle key GAME_TOKEN, so the caller must put it there.
                    parameterFlags.add(ParameterFlags.GAME_TOKEN);
                    break;
                }
                case SERVICE_EVENT_GET_PROMO_OPTIN_REQ:{
                    builder.addPathSegment(_OPTIN);
                    // The same segment is added twice on purpose, giving the path Optin/Optin.
                    builder.addPathSegment(_OPTIN);
                    builder.addQueryParameter(_OFFER_ID, extraData.getString("OFFER_ID"));
                    break;
                }
                case SERVICE_EVENT_GET_TOPICS_GAMES_CONTENT_REQ:{
                    builder.addPathSegment(_TOPICS);
                    builder.addPathSegment(_GAMES);
                    builder.addQueryParameter(_URL_FRIENDLY_NAME, extraData.getString("URL_FRIENDLY_NAME"));
                    break;
                }
                case SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_REQ:{
                    builder.addPathSegment(_CATEGORY_GAMES);
                    builder.addPathSegment(_GAMES);
                    // Instead of a query value set here, the flag makes addGenericQueryParameters
                    // read the category from the Bundle key GAMES_CATEGORY_URL.
                    parameterFlags.add(ParameterFlags.CATEGORY_URL_FRIENDLY_NAME);
                    break;
                }
                case SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_REQ:{
                    builder.addPathSegment(_GAMES_HOME_PAGE);
                    builder.addPathSegment(_CONTENT);
                    break;
                }
                case SERVICE_EVENT_GET_CORE_CONTENT_REQ: {
                    // The first path segment depends on the app: CuratedAppContent/Content for
                    // EightImmortals, CoreContent/Content for all others.
                    if ( AppDep.getDep().getDynamicConstants().isEightImmortals() ) {
                        builder.addPathSegment(_CURATED_APP_CONTENT);
                    } else {
                        builder.addPathSegment(_CORE_CONTENT);
                    }
                    builder.addPathSegment(_CONTENT);

                    // IconMenu=true is requested only while the MEMBERS_MENU_V8 feature is
                    // enabled.
                    if ( AppDep.getDep().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)) {
                        builder.addQueryParameter(_ICON_MENU, _TRUE);
                    }

                    break;
                }
                case SERVICE_EVENT_GET_MY_OFFERS_REQ:{
                    builder.addPathSegment(_MY_OFFERS);
                    builder.addPathSegment(_CONTENT);

                    // IncludeBonus=true is added only while the BonusTool development feature is
                    // enabled; the same check appears on each my-offers listing request below.
                    if (AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.UnderDevelopmentFeature.BonusTool)) {
                        builder.addQueryParameter(_INCLUDE_BONUS, _TRUE);
                    }

                    break;
                }
                case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_REQ:{
                    int promotionTypeValue = extraData.getInt("PROMOTION_TYPE");
                    // fromType can return null, for example when PROMOTION_TYPE is missing and
                    // getInt gives 0; the null check below sends such values down the plain Claim
                    // path.
                    PromotionType promotionType = PromotionType.fromType(promotionTypeValue);

                    builder.addPathSegment(_MY_OFFERS);
                    if (promotionType != null && promotionType.isBonus()) {
                        builder.addPathSegment(_CLAIM_BONUS);
                    } else {
                        builder.addPathSegment(_CLAIM);
                    }
                    builder.addQueryParameter(_TOKEN, extraData.getString("PROMO_TOKEN"));
                    // The raw integer is sent even when fromType did not recognise it, so the
                    // server always receives the caller's promotion type value.
                    builder.addQueryParameter(_PROMOTION_TYPE, String.valueOf(promotionTypeValue));
                    break;
                }
                case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_REQ: {
                    // Same bonus check as the claim case, but only the token is sent, not the
                    // promotion type.
                    PromotionType promotionType = PromotionType.fromType(extraData.getInt("PROMOTION_TYPE"));

                    builder.addPathSegment(_MY_OFFERS);
                    if (promotionType != null && promotionType.isBonus()) {
                        builder.addPathSegment(_NOT_INTERESTED_IN_BONUS);
                    } else {
                        builder.addPathSegment(_NOT_INTERESTED);
                    }

                    builder.addQueryParameter(_TOKEN, extraData.getString("PROMO_TOKEN"));

                    break;
                }
                case SERVICE_EVENT_GET_UNREAD_MESSAGES_REQ: {
                    builder.addPathSegment(_MEMBERS_MESSAGES);
                    builder.addPathSegment(_UNREADCOUNT);
                    break;
                }
                case SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_REQ: {
                    builder.addPathSegment(_MY_OFFERS);
                    builder.addPathSegment(_AVAILABLE_COUNT);

                    if (AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.UnderDevelopmentFeature.BonusTool)) {
                        builder.addQueryParameter(_INCLUDE_BONUS, _TRUE);
                    }

                    break;
                }
                case SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_REQ: {
                    builder.addPathSegment(_MY_OFFERS);
                    builder.addPathSegment(_UNCLAIMED);

                    if (AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.UnderDevelopmentFeature.BonusTool)) {
                        builder.addQueryParameter(_INCLUDE_BONUS, _TRUE);
                    }

                    break;
                }
                case SERVICE_EVENT_GET_MY_OFFERS_GAME_REQ: {
                    builder.addPathSegment(_MY_OFFERS);
                    builder.addPathSegment(_GAME);
                    builder.addQueryParameter(_REGULATED_GAME_ID, extraData.getString("REGULATED_GAME_ID"));

                    if (AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.UnderDevelopmentFeature.BonusTool)) {
                        builder.addQueryParameter(_INCLUDE_BONUS, _TRUE);
                    }

                    break;
                }
                case SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_REQ: {

                    // DESTINATION_LINK is a relative link supplied by the caller, taken as given
                    // rather than built from segments.
                    String url = extraData.getString("DESTINATION_LINK");
                    int promotionType = extraData.getInt("PROMOTION_TYPE");

                    // The built base URL and the link are joined as plain strings and reparsed, so
                    // the link keeps any path and query it already has. For a link such as
                    // MyOffers/Claim?Token=abc the result is the base URL followed by that text,
                    // with PromotionType and the generic parameters appended after. HttpUrl.get
                    // throws IllegalArgumentException if the joined text is not a valid URL.
                    builder = HttpUrl.get(builder.build() + url).newBuilder();
                    builder.addQueryParameter(_PROMOTION_TYPE, String.valueOf(promotionType));
                    break;
                }
                case SERVICE_EVENT_GET_SERVER_TIME_REQ: {
                    builder.addPathSegment(_SESSION);
                    builder.addPathSegment(_SERVERTIME);
                    break;
                }
                case SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_REQ:{
                    builder.addPathSegment(_CHILD_SUPPORT);
                    builder.addPathSegment(_CHECK);
                    break;
                }
                case SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_REQ:{
                    builder.addPathSegment(_CHILD_SUPPORT);
                    builder.addPathSegment(_ACCEPT);
                    break;
                }
                case SERVICE_EVENT_GET_JACKPOT_CLUB_POLL_REQ:{
                    builder.addPathSegment(_JACKPOT_CLUB);
                    builder.addPathSegment(_POLL);
                    // A fresh random value per call makes each poll URL different, so repeated
                    // polls never share a URL.
                    builder.addQueryParameter(_CACHE_BREAKER, getCacheBreaker());
                    break;
                }
                case SERVICE_EVENT_GET_JACKPOT_CLUB_TICKETS_REQ:{
                    builder.addPathSegment(_JACKPOT_CLUB);
                    builder.addPathSegment(_GET_TICKET_AMOUNTS);
                    builder.addQueryParameter(_CACHE_BREAKER, getCacheBreaker());
                    break;
                }
                case FREESPINS_CONTENT_REQ:{
                    builder.addPathSegment(_FREESPINS_BANNER);
                    builder.addPathSegment(_CONTENT);
                    break;
                }
                case SERVICE_EVENT_GET_FREESPINS_ELIGIBILITY_REQ: {
                    builder.addPathSegment(_FREESPINS_BANNER);
                    builder.addPathSegment(_CHECKELIGIBILITY);
                    break;
                }
                case SERVICE_EVENT_GET_FREESPINS_COUNT_REQ: {
                    builder.addPathSegment(_FREESPINS_BANNER);
                    builder.addPathSegment(_TOTALFREESPINS);
                    break;
                }
                case SERVICE_EVENT_POST_FREESPINS_CLAIM_REQ: {
                    builder.addPathSegment(_FREESPINS_BANNER);
                    // Lowercasing the shared constant gives the segment claim, matching the
                    // lowercase style of the other freespinsbanner paths.
                    builder.addPathSegment(_CLAIM.toLowerCase());
                    break;
                }
                // Any other type adds no path segments, so it still yields a request to the bare
                // CSP base URL with the generic parameters.
                default: {
                    break;
                }
            }

            // parameterFlags is always set in this branch, so connectUrl is always filled here;
            // the null check only matters for the two earlier branches, which leave the flags
            // null.
            if (parameterFlags != null) {
                connectUrl = addGenericQueryParameters(builder, extraData, parameterFlags);
            }

        }

        Request request = null;

        if (connectUrl != null) {
            Request.Builder request_builder = new Request.Builder();
            request_builder.url(connectUrl);
            // Storing the request type as the tag under Object.class lets whoever handles the
            // response recover which request it was via request.tag().
            request_builder.tag(Object.class, requestType);

            // Types not listed here keep OkHttp's default GET method.
            switch (requestType) {

                case SERVICE_EVENT_GET_PROMO_OPTIN_REQ:
                case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_REQ:
                case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_REQ:
                case SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_REQ:
                case SERVICE_EVENT_POST_FREESPINS_CLAIM_REQ: {
                    // these requests are sent as POST with an empty body
                    request_builder.post(RequestBody.create(null, ""));
                    break;
                }
            }

            request = request_builder.build();
        }

        return request;
    }

    /**
     * Appends one query parameter per flag to the given builder and returns the finished URL as a
     * string; the builder is changed in place. Parameters go after any query values the caller
     * already added. extraData may be null only when the set holds neither
     * CATEGORY_URL_FRIENDLY_NAME nor GAME_TOKEN, the two flags that read from the Bundle.
     */
    private static String addGenericQueryParameters(HttpUrl.Builder builder, Bundle extraData, EnumSet<ParameterFlags> parameterFlags) {

        //add any generic parameter flags that might need to be added to query parameters
        //only add these if needed for this builder call
        String parameterValue;
        String parameterName;
        // Read once per call, so every flag in one URL comes from the same constants object.
        ClientConstants constants = AppDep.getDep().getClientConstantsProvider();

        Iterator<ParameterFlags> iterator = parameterFlags.iterator();

        while (iterator.hasNext()){
            switch (iterator.next()){
                case ISO2CODE:
                    parameterName = _ISO2CODE;
                    parameterValue = constants.getCountryCode();
                    break;
                case CURRENCY_CODE:
                    parameterName = _CURRENCY_CODE;
                    parameterValue = AppDep.getDep().getClientConstantsProvider().getCurrencyCode();
                    break;
                case DEVICE:
                    parameterName = _DEVICE;
                    parameterValue = constants.getUserAgent();
                    break;
                case OS:
                    parameterName = _OS;
                    parameterValue = constants.getOperatingSystem();
                    break;
                case COUNTRY_ISO2_CODE:
                    parameterName = _COUNTRY_ISO2_CODE;
                    parameterValue = constants.getCountryCode();
                    break;
                case LANGUAGE_CULTURE_NAME:
                    parameterName = _LANGUAGE_CULTURE_NAME;
                    parameterValue = constants.getLanguageCultureName();
                    break;
                case IS_AUTHENTICATED:
                    parameterName = _IS_AUTHENTICATED;
                    // String.valueOf on the boolean gives the value true or false, so the login
                    // state is read at the moment the URL is built.
                    parameterValue = String.valueOf(AppDep.getDep().getUserProfileProvider().isUserAuthenticated());
                    break;
                case VERSION:
                    parameterName = _VERSION;
                    parameterValue = constants.getAppVersionName();
                    break;
                case PID:
                    parameterName = _PID;
                    parameterValue = String.valueOf(constants.getProductID());
                    break;
                case CATEGORY_URL_FRIENDLY_NAME:{
                    // Read from the Bundle key GAMES_CATEGORY_URL, which the games category
                    // request must supply.
                    parameterValue = extraData.getString("GAMES_CATEGORY_URL");
                    parameterName = _CATEGORY_URL_FRIENDLY_NAME;
                    break;
                }
                case APKSOURCE:{
                    parameterName = _APK_SOURCE;
                    parameterValue = constants.getAPKSource();
                    break;
                }
                case GAME_TOKEN:{
                    parameterValue = extraData.getString("GAME_TOKEN");
                    parameterName = _GAME_TOKEN;
                    break;
                }
                case MEMBERS_HOSTED: {
                    parameterName = _MEMBERS_HOSTED;
                    parameterValue = _MEMBERS_HOSTED_VALUE;
                    break;
                }
                case APPNAME_EIGHT_IMMORTALS: {
                    parameterName = _APPNAME;
                    parameterValue = _APPNAME_EIGHT_IMMORTALS;
                    break;
                }
                // continue skips the add for any flag without a case; it also lets the compiler
                // see that parameterName and parameterValue are always assigned before the
                // addQueryParameter call.
                default:
                    continue;

            }
            builder.addQueryParameter(parameterName, parameterValue);
        }
        return builder.build().toString();
    }


    /**
     * Turns a caller-supplied CSP path into a full game play URL with the generic parameters. The
     * path must be non-empty because its first character is checked; one leading slash is dropped
     * and the rest is split on slashes into path segments under the CSP base. No Bundle is passed,
     * which works only because none of the chosen flags read one.
     */
    public static String getCompleteGamePlayUrl(String url, ClientConstants constants) {

        if (url.charAt(0) == '/') {
            url = url.substring(1);
        }

        FeatureChecker enabledFeaturesProvider = AppDep.getDep().getEnabledFeaturesProvider();

        HttpUrl.Builder builder = HttpUrl.get(constants.getBaseCSPURL()).newBuilder();

        builder.addPathSegments(url);

        // Same default set as getRequest's CSP requests except APKSOURCE, which game play URLs do
        // not carry.
        EnumSet<ParameterFlags> parameterFlags = EnumSet.of(
                ParameterFlags.DEVICE,
                ParameterFlags.VERSION,
                ParameterFlags.OS,
                ParameterFlags.PID,
                ParameterFlags.LANGUAGE_CULTURE_NAME,
                ParameterFlags.IS_AUTHENTICATED,
                ParameterFlags.CURRENCY_CODE,
                ParameterFlags.COUNTRY_ISO2_CODE);

        // mh=1 needs both the client constant and the POST_MESSAGE feature flag; if either is off
        // the parameter is left out.
        if (constants.isPostmessageEnabled() &&
                enabledFeaturesProvider.isFeatureEnabled(EnabledFeaturesProvider.Feature.POST_MESSAGE)) {
            parameterFlags.add(ParameterFlags.MEMBERS_HOSTED);
        }

        if ( AppDep.getDep().getDynamicConstants().isEightImmortals() ) {
            parameterFlags.add(ParameterFlags.APPNAME_EIGHT_IMMORTALS);
        }

        url = addGenericQueryParameters(builder, null, parameterFlags);
        return url;
    }

    /**
     * Builds a CSP logging URL the same way as getCompleteGamePlayUrl, but the only generic
     * parameters are pid and, for EightImmortals, appName. The url argument must be non-empty, and
     * only one leading slash is stripped.
     */
    public static String getCompleteLoggingUrl(String url, ClientConstants constants){

        if (url.charAt(0) == '/') {
            url = url.substring(1);
        }
        HttpUrl.Builder builder = HttpUrl.get(constants.getBaseCSPURL()).newBuilder();

        builder.addPathSegments(url);

        EnumSet<ParameterFlags> parameterFlags = EnumSet.of(
                ParameterFlags.PID);

        if ( AppDep.getDep().getDynamicConstants().isEightImmortals() ) {
            parameterFlags.add(ParameterFlags.APPNAME_EIGHT_IMMORTALS);
        }

        url = addGenericQueryParameters(builder, null, parameterFlags);

        return url;
    }


    /**
     * Returns a random non-negative int below Integer.MAX_VALUE as a decimal string; a new Random
     * is created on each call.
     */
    public static String getCacheBreaker(){
        String cachebreaker = new Random().nextInt(Integer.MAX_VALUE) + "";
        return cachebreaker;
    }

    @Override
    public void handleIncomingEvents() {
        // Drains the UI event queue, handing each event to the base class handler until
        // hasUIEvents reports none left.
        while (hasUIEvents()) {
            super.handleIncomingEvents(getUiEvent());
        }
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }
}
