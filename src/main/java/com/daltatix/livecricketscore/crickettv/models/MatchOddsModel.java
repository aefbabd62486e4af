/*
 * Gson reads a response holding a "success" flag, a message and a "Matchst" array, and turns each
 * array element into a MatchEntry. Callers check getSuccess and then walk getMatchList, reading
 * the rates, sessions, score and overs of each entry as strings.
 */
package com.daltatix.livecricketscore.crickettv.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MatchOddsModel {

    /**
     * The list stays null, not empty, when "Matchst" is absent, because the initializer sets null
     * and Gson only replaces it if the key is present.
     */
    @SerializedName("Matchst")
    private List<MatchEntry> matchList = null;
    @SerializedName("msg")
    private String message;
    /**
     * Boxed Boolean: it is null when the key is absent, so unboxing it directly, as in if
     * (getSuccess()), throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    public List<MatchEntry> getMatchList() {
        return matchList;
    }

    public Boolean getSuccess() {
        return success;
    }


    public static class MatchEntry {

        /**
         * Boxed Integer, so an entry without "id" gives null rather than 0.
         */
        @SerializedName("id")
        private Integer matchId;
        @SerializedName("Battingteam")
        private String battingTeam;

        @SerializedName("MrateA")
        private String matchRateA;
        @SerializedName("MrateB")
        private String matchRateB;
        @SerializedName("overs")
        private String overs;
        @SerializedName("Score")
        private String score;
        @SerializedName("SessionA")
        private String sessionA;
        @SerializedName("SessionB")
        private String sessionB;
        @SerializedName("subdate")
        private String subDate;
        @SerializedName("wickets")
        private String wickets;
        @SerializedName("favourite")
        private String favourite;
        @SerializedName("isfirstinning")
        private String isFirstInning;

        public String getBattingTeam() {
            return battingTeam;
        }

        public String getIsFirstInning() {
            return isFirstInning;
        }

        public String getMatchRateA() {
            return matchRateA;
        }

        public String getMatchRateB() {
            return matchRateB;
        }

        public String getOvers() {
            return overs;
        }

        public String getScore() {
            return score;
        }

        public String getSessionA() {
            return sessionA;
        }

        public String getSessionB() {
            return sessionB;
        }

        public String getSubDate() {
            return subDate;
        }

    }
}
