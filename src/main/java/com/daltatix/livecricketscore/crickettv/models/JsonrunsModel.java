/*
 * Holds the "jsonruns" JSON object as nine strings that Gson fills by the @SerializedName keys;
 * the class has only getters, so its values come from deserialization and are read back unchanged.
 */
package com.daltatix.livecricketscore.crickettv.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "jsonruns" object: odds, session and summary texts. A getter returns null when its value
 * was never filled in.
 */
public class JsonrunsModel {

    /**
     * Gson matches JSON keys by these annotation values, so a field can be renamed without
     * changing the key it reads.
     */
    @SerializedName("rateA")
    private String rateA;
    @SerializedName("rateB")
    private String rateB;
    @SerializedName("session")
    private String session;
    @SerializedName("sessionB")
    private String sessionB;
    @SerializedName("sessionOver")
    private String sessionOver;
    @SerializedName("fav")
    private String fav;
    @SerializedName("summary")
    private String summary;
    @SerializedName("sessionRunX")
    private String sessionRunX;
    @SerializedName("sessionBallX")
    private String sessionBallX;

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getSession() {
        return session;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getFav() {
        return fav;
    }

    public String getSummary() {
        return summary;
    }

    public String getSessionRunX() {
        return sessionRunX;
    }

    public String getSessionBallX() {
        return sessionBallX;
    }

}
