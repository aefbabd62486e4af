/*
 * Holds one live score snapshot that Gson decodes from JSON; each @SerializedName value picks the
 * JSON key that fills the private field below it, and the getters return those values as stored.
 * Every field is a String, so Gson keeps a JSON number or boolean as its text: a score sent as 120
 * is read back as "120". A key missing from the payload leaves its field null, so callers must
 * handle null from any getter. A few fields have no getter and can only be read through
 * reflection.
 */
package com.daltatix.livecricketscore.crickettv.models;

import com.google.gson.annotations.SerializedName;

public class JsondataModel {

    @SerializedName("batsman")
    private String batsman;
    @SerializedName("bowler")
    private String bowler;
    /**
     * Gson matches keys case-sensitively and exactly, so the annotation must copy the payload's
     * spelling, here "GroundAdcontent" with its mixed case, while the Java field name may differ
     * freely.
     */
    @SerializedName("GroundAdcontent")
    private String groundAdContent;
    @SerializedName("Groundfooter")
    private String groundFooter;
    @SerializedName("Groundfooterurl")
    private String groundFooterUrl;
    @SerializedName("Groundredirect")
    private String groundRedirect;
    /**
     * The last balls arrive as one string and are not split into separate values here.
     */
    @SerializedName("Last6Balls")
    private String last6Balls;
    /**
     * Striker and non-striker boundary counts come as four separate string fields, each filled
     * only by its own key.
     */
    @SerializedName("s4")
    private String s4;
    @SerializedName("s6")
    private String s6;
    @SerializedName("ns4")
    private String ns4;
    @SerializedName("ns6")
    private String ns6;
    @SerializedName("matchtype")
    private String matchType;
    @SerializedName("oversA")
    private String oversA;
    @SerializedName("oversB")
    private String oversB;
    @SerializedName("rateA")
    private String rateA;
    @SerializedName("score")
    private String score;
    @SerializedName("sessionA")
    private String sessionA;
    @SerializedName("sessionB")
    private String sessionB;
    @SerializedName("sessionOver")
    private String sessionOver;
    @SerializedName("teamA")
    private String teamA;
    @SerializedName("TeamABanner")
    private String teamABanner;
    @SerializedName("teamB")
    private String teamB;
    @SerializedName("TeamBBanner")
    private String teamBBanner;
    /**
     * Each Test team and the draw entry carry two rate strings. There is no getter for the draw
     * name itself, but there is one for each of its rates.
     */
    @SerializedName("TestTeamA")
    private String testTeamA;
    @SerializedName("TestTeamARate1")
    private String testTeamARate1;
    @SerializedName("TestTeamARate2")
    private String testTeamARate2;
    @SerializedName("TestTeamB")
    private String testTeamB;
    @SerializedName("TestTeamBRate1")
    private String testTeamBRate1;
    @SerializedName("TestTeamBRate2")
    private String testTeamBRate2;
    @SerializedName("Testdraw")
    private String testDraw;
    @SerializedName("TestdrawRate1")
    private String testDrawRate1;
    @SerializedName("TestdrawRate2")
    private String testDrawRate2;
    @SerializedName("title")
    private String title;
    @SerializedName("totalballs")
    private String totalballs;
    @SerializedName("wicketA")
    private String wicketA;
    @SerializedName("wicketB")
    private String wicketB;
    @SerializedName("UpdateAdmob")
    private String updateAdmob;
    @SerializedName("appversion")
    private String appVersion;
    @SerializedName("showbanner")
    private String showBanner;
    @SerializedName("showfullpageadd")
    private String showFullPageAdd;
    @SerializedName("cric_banner")
    private String cricBanner;
    @SerializedName("cric_full_page")
    private String cricFullPage;
    /**
     * These keys end with a space, and Gson does not trim names, so a payload key without that
     * trailing space leaves the field null.
     */
    @SerializedName("starAPP_ID ")
    private String starAppId;
    @SerializedName("starBANNER_ID ")
    private String starBannerId;
    @SerializedName("starINTER_1 ")
    private String starInter1;
    @SerializedName("starINTER_2 ")
    private String starInter2;
    @SerializedName("starINTER_3 ")
    private String starInter3;
    @SerializedName("starINTER_4 ")
    private String starInter4;
    @SerializedName("starREWARD_ID ")
    private String starRewardId;
    /**
     * "ad1" has no trailing space but the keys after it do; each key binds only to the exact
     * spelling in its annotation.
     */
    @SerializedName("ad1")
    private String ad1;
    @SerializedName("ad1timer ")
    private String ad1Timer;
    @SerializedName("ad1url ")
    private String ad1Url;
    @SerializedName("ad2 ")
    private String ad2;
    @SerializedName("ad2timer ")
    private String ad2Timer;
    @SerializedName("ad2url ")
    private String ad2Url;
    @SerializedName("ad3 ")
    private String ad3;
    @SerializedName("ad3timer ")
    private String ad3Timer;
    @SerializedName("ad3url ")
    private String ad3Url;
    @SerializedName("runRates")
    private String runRates;
    @SerializedName("nonStrikerBatsman")
    private String nonStrikerBatsman;
    public String getWicketB() {
        return wicketB;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public String getLast6Balls() {
        return last6Balls;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getNs4() {
        return ns4;
    }

    public String getNs6() {
        return ns6;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getS4() {
        return s4;
    }

    public String getS6() {
        return s6;
    }

    public String getScore() {
        return score;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamABanner() {
        return teamABanner;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamBBanner() {
        return teamBBanner;
    }

    public String getTestTeamA() {
        return testTeamA;
    }

    public String getTestTeamARate1() {
        return testTeamARate1;
    }

    public String getTestTeamARate2() {
        return testTeamARate2;
    }

    public String getTestTeamB() {
        return testTeamB;
    }

    public String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    /**
     * The getter is spelled "Testdraw" while the field is spelled "testDraw"; callers depend on
     * the getter name, so the field can be renamed but the getter cannot.
     */
    public String getTestdrawRate1() {
        return testDrawRate1;
    }

    public String getTestdrawRate2() {
        return testDrawRate2;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalballs() {
        return totalballs;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getRunRates() {
        return runRates;
    }

    public String getNonStrikerBatsman() {
        return nonStrikerBatsman;
    }

    /** The bowler value; "0" means there is none. */
    public String getBowlerStatus() {
        // This returns the same field as getBowler, so the two getters always agree, and any
        // change to how "bowler" is mapped affects both.
        return bowler;
    }

}
