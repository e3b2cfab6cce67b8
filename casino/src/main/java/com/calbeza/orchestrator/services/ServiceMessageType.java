/*
 * Lists the service event types, each bound to a fixed int. That int is used as Message.what and
 * as the SERVICE_EVENT_TYPE bundle entry. getInstance maps an int or a Message back to its
 * constant. The send helpers each build a ServiceEventMessage, whose constructor does the
 * dispatch, so sending takes one call.
 */
package com.calbeza.orchestrator.services;

import android.os.Bundle;
import android.os.Message;

import app.core.common.events.EventType;

public enum  ServiceMessageType implements EventType
{
    /**
     * Numbers count up from 0 in declaration order, with one gap further down. Each number must be
     * unique, because getInstance returns the first constant whose value matches, so any later
     * duplicate could never be reached from an int.
     */
    SERVICE_EVENT_START_APPLICATION_INITIALISATION_SEQUENCE                                     (0),
    SERVICE_EVENT_START_APPLICATION_RESTART_SEQUENCE                                            (1),
    /**
     * From here through the country check, each request type takes four consecutive numbers in the
     * order REQ, ACK, NAK, CANCEL, for example 2 to 5 for jackpots.
     */
    SERVICE_EVENT_GET_JACKPOTS_LIST_REQ                                                         (2),
    SERVICE_EVENT_GET_JACKPOTS_LIST_ACK                                                         (3),
    SERVICE_EVENT_GET_JACKPOTS_LIST_NAK                                                         (4),
    SERVICE_EVENT_GET_JACKPOTS_LIST_CANCEL                                                      (5),
    SERVICE_EVENT_GET_CORE_CONTENT_REQ                                                          (6),
    SERVICE_EVENT_GET_CORE_CONTENT_ACK                                                          (7),
    SERVICE_EVENT_GET_CORE_CONTENT_NAK                                                          (8),
    SERVICE_EVENT_GET_CORE_CONTENT_CANCEL                                                       (9),
    SERVICE_EVENT_GET_FEATURES_ENABLED_REQ                                                      (10),
    SERVICE_EVENT_GET_FEATURES_ENABLED_ACK                                                      (11),
    SERVICE_EVENT_GET_FEATURES_ENABLED_NAK                                                      (12),
    SERVICE_EVENT_GET_FEATURES_ENABLED_CANCEL                                                   (13),
    SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_REQ                                               (14),
    SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_ACK                                               (15),
    SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_NAK                                               (16),
    SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_CANCEL                                            (17),
    SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_REQ                                                 (18),
    SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_ACK                                                 (19),
    SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_NAK                                                 (20),
    SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_CANCEL                                              (21),
    SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_REQ                                                   (22),
    SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_ACK                                                   (23),
    SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_NAK                                                   (24),
    SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_CANCEL                                                (25),
    SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_REQ                                                (26),
    SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_ACK                                                (27),
    SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_NAK                                                (28),
    SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_CANCEL                                             (29),
    SERVICE_EVENT_GET_COUNTRY_ALLOWED_REQ                                                       (30),
    SERVICE_EVENT_GET_COUNTRY_ALLOWED_ACK                                                       (31),
    SERVICE_EVENT_GET_COUNTRY_ALLOWED_NAK                                                       (32),
    SERVICE_EVENT_GET_COUNTRY_ALLOWED_CANCEL                                                    (33),
    /**
     * The unread-messages block has no CANCEL entry, so 37 goes to the standalone cancel-all entry
     * that follows it.
     */
    SERVICE_EVENT_GET_UNREAD_MESSAGES_REQ                                                       (34),
    SERVICE_EVENT_GET_UNREAD_MESSAGES_ACK                                                       (35),
    SERVICE_EVENT_GET_UNREAD_MESSAGES_NAK                                                       (36),
    SERVICE_EVENT_CANCEL_ALL_CURRENT_FEEDS                                                      (37),
    /**
     * The changelog block returns to the four-number pattern, at 38 to 41.
     */
    SERVICE_EVENT_GET_CHANGELOG_REQ                                                             (38),
    SERVICE_EVENT_GET_CHANGELOG_ACK                                                             (39),
    SERVICE_EVENT_GET_CHANGELOG_NAK                                                             (40),
    SERVICE_EVENT_GET_CHANGELOG_CANCEL                                                          (41),
    /**
     * 42 to 48 are single entries rather than request groups.
     */
    SERVICE_CYCLIC_CHANGELOG_REFRESH_HOLDOFF                                                    (42),
    SERVICE_CYCLIC_REFRESH_START                                                                (43),
    SERVICE_CYCLIC_REFRESH_STOP                                                                 (44),
    SERVICE_CYCLIC_REFRESH                                                                      (45),
    SERVICE_STARTUP_REQ                                                                         (46),
    SERVICE_STARTED                                                                             (47),
    SERVICE_SHUTDOWN                                                                            (48),
    /**
     * From promo opt-in onward, most blocks use three numbers (REQ, ACK and NAK) with no CANCEL.
     */
    SERVICE_EVENT_GET_PROMO_OPTIN_REQ                                                           (49),
    SERVICE_EVENT_GET_PROMO_OPTIN_ACK                                                           (50),
    SERVICE_EVENT_GET_PROMO_OPTIN_NAK                                                           (51),
    SERVICE_EVENT_GET_MARS_REQ                                                                  (52),
    SERVICE_EVENT_GET_MARS_ACK                                                                  (53),
    SERVICE_EVENT_GET_MARS_NAK                                                                  (54),
    /**
     * Topics games content, at 55 to 58, is the last four-number block in the list.
     */
    SERVICE_EVENT_GET_TOPICS_GAMES_CONTENT_REQ                                                  (55),
    SERVICE_EVENT_GET_TOPICS_GAMES_CONTENT_ACK                                                  (56),
    SERVICE_EVENT_GET_TOPICS_GAMES_CONTENT_NAK                                                  (57),
    SERVICE_EVENT_GET_TOPICS_GAMES_CONTENT_CANCEL                                               (58),
    /**
     * Numbering jumps from 58 to 65 here, so 59 to 64 match no constant and getInstance returns
     * null for them.
     */
    SERVICE_EVENT_GET_MY_OFFERS_REQ                                                             (65),
    SERVICE_EVENT_GET_MY_OFFERS_ACK                                                             (66),
    SERVICE_EVENT_GET_MY_OFFERS_NAK                                                             (67),
    SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_REQ                                                (68),
    SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_ACK                                                (69),
    SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_NAK                                                (70),
    SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_REQ                                                   (71),
    SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_ACK                                                   (72),
    SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_NAK                                                   (73),
    SERVICE_EVENT_GET_MY_OFFERS_GAME_REQ                                                        (74),
    SERVICE_EVENT_GET_MY_OFFERS_GAME_ACK                                                        (75),
    SERVICE_EVENT_GET_MY_OFFERS_GAME_NAK                                                        (76),
    SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_REQ                                             (77),
    SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_ACK                                             (78),
    SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_NAK                                             (79),
    /**
     * The pregame dialog entries continue the three-number pattern: not interested at 80 to 82,
     * claim at 83 to 85.
     */
    SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_REQ                               (80),
    SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_ACK                               (81),
    SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_NAK                               (82),
    SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_REQ                                        (83),
    SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_ACK                                        (84),
    SERVICE_EVENTPREGAME_DIALOG_OFFERS_ACTION_CLAIM_NAK                                         (85),
    SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_REQ                                                    (86),
    SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_ACK                                                    (87),
    SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_NAK                                                    (88),
    SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_REQ                                                   (89),
    SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_ACK                                                   (90),
    SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_NAK                                                   (91),
    /**
     * Server time takes 92 to 94; lookups by name must use the constant names exactly as declared
     * here.
     */
    SERVICE_EVENT_GET_SERVER_TIME_REQ                                                           (92),
    SERVICE_EVENT_GET_GET_SERVER_TIME_ACK                                                       (93),
    SERVICE_EVENT_GET_GET_SERVER_TIME_NAK                                                       (94),
    /**
     * 95 is a single entry between the server time and scheduled games blocks; getInstance and
     * send treat it like every other constant.
     */
    SERVICE_NO_MESSAGE_FILTER                                                                   (95),
    SERVICE_EVENT_GET_SCHEDULED_GAMES_REQ                                                       (96),
    SERVICE_EVENT_GET_SCHEDULED_GAMES_ACK                                                       (97),
    SERVICE_EVENT_GET_SCHEDULED_GAMES_NAK                                                       (98),
    /**
     * 99 is a standalone entry, like the holdoff at 42.
     */
    SERVICE_CYCLIC_SCHEDULED_GAMES_REFRESH_HOLDOFF                                              (99),
    SERVICE_EVENT_GET_JACKPOT_CLUB_POLL_REQ                                                     (100),
    SERVICE_EVENT_GET_JACKPOT_CLUB_POLL_ACK                                                     (101),
    SERVICE_EVENT_GET_JACKPOT_CLUB_POLL_NAK                                                     (102),
    SERVICE_EVENT_GET_JACKPOT_CLUB_TICKETS_REQ                                                  (103),
    SERVICE_EVENT_GET_JACKPOT_CLUB_TICKETS_ACK                                                  (104),
    SERVICE_EVENT_GET_JACKPOT_CLUB_TICKETS_NAK                                                  (105),
    /**
     * These three lack the SERVICE_EVENT_ prefix but still take the next consecutive numbers, 106
     * to 108.
     */
    FREESPINS_CONTENT_REQ                                                                       (106),
    FREESPINS_CONTENT_ACK                                                                       (107),
    FREESPINS_CONTENT_NAK                                                                       (108),
    SERVICE_EVENT_GET_FREESPINS_ELIGIBILITY_REQ                                                 (109),
    SERVICE_EVENT_GET_FREESPINS_ELIGIBILITY_ACK                                                 (110),
    SERVICE_EVENT_GET_FREESPINS_ELIGIBILITY_NAK                                                 (111),
    SERVICE_EVENT_GET_FREESPINS_COUNT_REQ                                                       (112),
    SERVICE_EVENT_GET_FREESPINS_COUNT_ACK                                                       (113),
    SERVICE_EVENT_GET_FREESPINS_COUNT_NAK                                                       (114),
    SERVICE_EVENT_POST_FREESPINS_CLAIM_REQ                                                      (115),
    SERVICE_EVENT_POST_FREESPINS_CLAIM_ACK                                                      (116),
    /**
     * 117 is the highest value. The semicolon ends the constant list, so a new entry goes before
     * it and needs a number no other constant uses.
     */
    SERVICE_EVENT_POST_FREESPINS_CLAIM_NAK                                                      (117);

    /**
     * Both getInstance and getValue read this field, so they always agree on a constant's number.
     */
    public int value;
    ServiceMessageType(int enumValue){  value = enumValue;  }
    public static ServiceMessageType getInstance(int target)
    {
        // rv is never assigned, so an unmatched target, such as the -1 default from
        // getServiceEventMessage, returns null. Calling getMessage or toString on a
        // ServiceEventMessage that holds a null type then throws NullPointerException.
        ServiceMessageType rv = null;

        // This is a linear scan over values(), which returns a fresh array on each call. With 112
        // constants, a lookup makes at most 112 comparisons; for example, target 65 stops at the
        // 60th constant, right after the 59 constants numbered 0 to 58.
        for (ServiceMessageType e : ServiceMessageType.values())
        {
            if (e.value == target)
            {
                return e;
            }
        }

        return rv;
    }

    /**
     * Reads only message.what, so a Message built by ServiceEventMessage.getMessage maps back to
     * the constant that created it.
     */
    public static ServiceMessageType getInstance(Message message){ return getInstance(message.what);  }
    /**
     * Each send discards the ServiceEventMessage it creates, because the work happens in that
     * constructor: it calls UIEvent.onCreate and builds the main service message. This
     * one-argument form sends an empty Bundle and a zero delay.
     */
    public static void send(ServiceMessageType type)                                  {   new ServiceEventMessage(type);              }
    /**
     * A null data Bundle is replaced by an empty one through setBundle before dispatch.
     */
    public static void send(ServiceMessageType type, Bundle data)                     {   new ServiceEventMessage(type, data);        }
    /**
     * A delay of zero or less makes isMessageDelayed false on the resulting message.
     */
    public static void send(ServiceMessageType type, Bundle data, long messageDelay)  {   new ServiceEventMessage(type, data, messageDelay);   }
    @Override
    public int getValue(){  return value;   }
}
