package com.daltatix.livecricketscore.crickettv.models;

import k.e.e.t.b;

/**
 * Flat holder for one live-match snapshot. Every value is kept as text, even overs, wickets, rates
 * and ball counts, so callers must parse it and expect null when a value was never filled in.
 */
public class JsondataModel {

    @b("batsman")
    private String batsman;
    @b("bowler")
    private String bowler;
    @b("GroundAdcontent")
    private String groundAdContent;
    @b("Groundfooter")
    private String groundFooter;
    @b("Groundfooterurl")
    private String groundFooterUrl;
    @b("Groundredirect")
    private String groundRedirect;
    @b("Last6Balls")
    private String last6Balls;
    @b("s4")
    private String s4;
    @b("s6")
    private String s6;
    @b("ns4")
    private String ns4;
    @b("ns6")
    private String ns6;
    @b("matchtype")
    private String matchType;
    @b("oversA")
    private String oversA;
    @b("oversB")
    private String oversB;
    @b("rateA")
    private String rateA;
    @b("score")
    private String score;
    @b("sessionA")
    private String sessionA;
    @b("sessionB")
    private String sessionB;
    @b("sessionOver")
    private String sessionOver;
    @b("teamA")
    private String teamA;
    @b("TeamABanner")
    private String teamABanner;
    @b("teamB")
    private String teamB;
    @b("TeamBBanner")
    private String teamBBanner;
    @b("TestTeamA")
    private String testTeamA;
    @b("TestTeamARate1")
    private String testTeamARate1;
    @b("TestTeamARate2")
    private String testTeamARate2;
    @b("TestTeamB")
    private String testTeamB;
    @b("TestTeamBRate1")
    private String testTeamBRate1;
    @b("TestTeamBRate2")
    private String testTeamBRate2;
    @b("Testdraw")
    private String testDraw;
    @b("TestdrawRate1")
    private String testDrawRate1;
    @b("TestdrawRate2")
    private String testDrawRate2;
    @b("title")
    private String title;
    @b("totalballs")
    private String totalballs;
    @b("wicketA")
    private String wicketA;
    @b("wicketB")
    private String wicketB;
    @b("UpdateAdmob")
    private String updateAdmob;
    @b("appversion")
    private String appVersion;
    @b("showbanner")
    private String showBanner;
    @b("showfullpageadd")
    private String showFullPageAdd;
    @b("cric_banner")
    private String cricBanner;
    @b("cric_full_page")
    private String cricFullPage;
    @b("starAPP_ID ")
    private String starAppId;
    @b("starBANNER_ID ")
    private String starBannerId;
    @b("starINTER_1 ")
    private String starInter1;
    @b("starINTER_2 ")
    private String starInter2;
    @b("starINTER_3 ")
    private String starInter3;
    @b("starINTER_4 ")
    private String starInter4;
    @b("starREWARD_ID ")
    private String starRewardId;
    /**
     * "ad1" has no trailing space, but the strings after it do. Edit each one separately rather
     * than making them match.
     */
    @b("ad1")
    private String ad1;
    @b("ad1timer ")
    private String ad1Timer;
    @b("ad1url ")
    private String ad1Url;
    @b("ad2 ")
    private String ad2;
    @b("ad2timer ")
    private String ad2Timer;
    @b("ad2url ")
    private String ad2Url;
    @b("ad3 ")
    private String ad3;
    @b("ad3timer ")
    private String ad3Timer;
    @b("ad3url ")
    private String ad3Url;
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

}
