/*
 * Feed data for two jackpot clubs, keyed by the short JSON names in the SerializedName
 * annotations. Gson fills the public fields directly, and code can also build an instance through
 * the constructors. The full constructor rejects null for five of its reference arguments. The
 * mask constructor swaps chosen arguments for defaults (JackpotClubPhase.Undefined, 0, false or an
 * empty string) before passing them on. The no-argument constructor uses that mask path so that
 * every check passes.
 */
package com.calbeza.component.components.dualdrop_slider;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class JackpotClubPollData extends BaseFeedData {
    @SerializedName("wjcp")
    public JackpotClubPhase wjcp;

    @SerializedName("wja")
    public float wja;

    @SerializedName("wdd")
    public String wdd;

    @SerializedName("cjcp")
    public JackpotClubPhase cjcp;

    @SerializedName("cja")
    public float cja;

    @SerializedName("cdd")
    public String cdd;

    @SerializedName("a1mpo")
    public boolean a1mpo;

    @SerializedName("tapo")
    public float tapo;

    @SerializedName("sa")
    public float sa;

    @SerializedName("wjlu")
    public String wjlu;

    @SerializedName("cjlu")
    public String cjlu;

    public JackpotClubPollData(JackpotClubPhase wjcp, float wja, String wdd, JackpotClubPhase cjcp, float cja, String cdd, boolean a1mpo, float tapo, float sa, String wjlu, String cjlu) {
        // A null for any of wdd, cjcp, cdd, wjlu or cjlu fails here with an exception before any
        // field is assigned. wjcp is taken as given.
        if (wdd == null) {
            Intrinsics.checkNotNullParameter(null, "wdd");
            throw null;
        }
        if (cjcp == null) {
            Intrinsics.checkNotNullParameter(null, "cjcp");
            throw null;
        }
        if (cdd == null) {
            Intrinsics.checkNotNullParameter(null, "cdd");
            throw null;
        }
        if (wjlu == null) {
            Intrinsics.checkNotNullParameter(null, "wjlu");
            throw null;
        }
        if (cjlu == null) {
            Intrinsics.checkNotNullParameter(null, "cjlu");
            throw null;
        }
        this.wjcp = wjcp;
        this.wja = wja;
        this.wdd = wdd;
        this.cjcp = cjcp;
        this.cja = cja;
        this.cdd = cdd;
        this.a1mpo = a1mpo;
        this.tapo = tapo;
        this.sa = sa;
        this.wjlu = wjlu;
        this.cjlu = cjlu;
    }
    public JackpotClubPollData(){
        // Mask 2047 is 1+2+4+...+1024, so all eleven bits are set. Every argument becomes its
        // default, which gives Undefined phases, zero amounts, false and empty strings, none of
        // them null.
        this(null, 0, null, null, 0, null, false, 0, 0, null, null, 2047, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public JackpotClubPollData(JackpotClubPhase wjcp, float wja, String wdd, JackpotClubPhase cjcp, float cja, String cdd, boolean a1mpo, float tapo, float sa, String wjlu, String cjlu, int mask, DefaultConstructorMarker marker) {
        // Example: mask 36 (4+32) replaces wdd and cdd with "" and keeps the other nine arguments
        // as passed.
        this((mask & 1) != 0 ? JackpotClubPhase.Undefined : wjcp, (mask & 2) != 0 ? 0.0F : wja, (mask & 4) != 0 ? "" : wdd, (mask & 8) != 0 ? JackpotClubPhase.Undefined : cjcp, (mask & 16) != 0 ? 0.0F : cja, (mask & 32) != 0 ? "" : cdd, (mask & 64) != 0 ? false : a1mpo, (mask & 128) != 0 ? 0.0F : tapo, (mask & 256) != 0 ? 0.0F : sa, (mask & 512) != 0 ? "" : wjlu, (mask & 1024) != 0 ? "" : cjlu);
    }
}
