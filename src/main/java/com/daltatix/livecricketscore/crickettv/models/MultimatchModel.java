package com.daltatix.livecricketscore.crickettv.models;

import k.e.e.t.b;

/**
 * isFinished, isPriority and matchId are primitive ints. They read 0 when never filled in, never
 * null, unlike the Integer ids in the other models. jsonData and jsonRuns stay raw strings here.
 */
public class MultimatchModel {

    @b("isfinished")
    private int isFinished;
    @b("ispriority")
    private int isPriority;
    @b("jsondata")
    private String jsonData;
    @b("jsonruns")
    private String jsonRuns;
    @b("ImgeURL")
    private String imageUrl;
    @b("MatchDate")
    private String matchDate;
    @b("MatchId")
    private int matchId;
    @b("Matchtime")
    private String matchTime;
    @b("MatchType")
    private String matchType;
    @b("Result")
    private String result;
    @b("TeamA")
    private String teamA;
    @b("TeamAImage")
    private String teamAImage;
    @b("TeamB")
    private String teamB;
    @b("TeamBImage")
    private String teamBImage;
    @b("Title")
    private String title;
    @b("venue")
    private String venue;

    public String getJsonData() {
        return jsonData;
    }

    public String getJsonRuns() {
        return jsonRuns;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getResult() {
        return result;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamAImage() {
        return teamAImage;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamBImage() {
        return teamBImage;
    }

    public String getTitle() {
        return title;
    }

}
