package com.daltatix.livecricketscore.crickettv.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one match in a list of several matches. It carries the match metadata and also
 * its "jsondata" and "jsonruns" values as unparsed strings. Primitive int fields become 0 when
 * their key is absent, whereas the String fields become null, so a missing MatchId cannot be told
 * apart from an id of 0.
 */
public class MultimatchModel {

    /**
     * These are primitive ints: an absent key leaves 0, and a JSON null fails parsing instead of
     * yielding null.
     */
    @SerializedName("isfinished")
    private int isFinished;
    @SerializedName("ispriority")
    private int isPriority;
    /**
     * These are kept as strings rather than nested objects, so Gson fails if the payload sends an
     * object at either key.
     */
    @SerializedName("jsondata")
    private String jsonData;
    @SerializedName("jsonruns")
    private String jsonRuns;
    /**
     * The key is bound exactly as spelled, "ImgeURL", so the payload must use that spelling.
     */
    @SerializedName("ImgeURL")
    private String imageUrl;
    @SerializedName("MatchDate")
    private String matchDate;
    @SerializedName("MatchId")
    private int matchId;
    @SerializedName("Matchtime")
    private String matchTime;
    @SerializedName("MatchType")
    private String matchType;
    @SerializedName("Result")
    private String result;
    @SerializedName("TeamA")
    private String teamA;
    @SerializedName("TeamAImage")
    private String teamAImage;
    @SerializedName("TeamB")
    private String teamB;
    @SerializedName("TeamBImage")
    private String teamBImage;
    @SerializedName("Title")
    private String title;
    /**
     * Lowercase "venue", unlike the "Venue" key in MatchResultModel. Gson would not fill this
     * field from the capitalised form.
     */
    @SerializedName("venue")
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
