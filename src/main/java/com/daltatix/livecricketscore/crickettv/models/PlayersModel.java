/*
 * Gson maps a players response into a list of Player2 entries, each holding one player's batting
 * line for an inning along with the team name, side and team runs. Callers check getSuccess and
 * then read each entry through its getters. Counts are boxed Integers, so a missing count reads as
 * null instead of 0.
 */
package com.daltatix.livecricketscore.crickettv.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlayersModel {

    @SerializedName("Playerslist")
    private List<Player2> players = null;
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;

    public List<Player2> getPlayers() {
        return players;
    }

    public Boolean getSuccess() {
        return success;
    }


    /**
     * Each entry is one player in one inning, so the same player name can appear again with a
     * different inning value.
     */
    public static class Player2 {

        /**
         * Boxed Integer counts: Gson leaves null for an absent key, and it also accepts a quoted
         * number such as "12". A non-numeric string makes parsing fail.
         */
        @SerializedName("Balls")
        private Integer balls;
        @SerializedName("four")
        private Integer fours;
        @SerializedName("inning")
        private Integer inning;
        @SerializedName("isnotout")
        private Integer isNotOut;
        @SerializedName("outby")
        private String outBy;
        @SerializedName("PlayerImage")
        private String playerImage;
        @SerializedName("PlayerName")
        private String playerName;
        @SerializedName("Runs")
        private Integer runs;
        @SerializedName("seqno")
        private Integer seqNo;
        @SerializedName("six")
        private Integer sixes;
        @SerializedName("TeamName")
        private String teamName;
        /**
         * teamRuns is a String while runs is an Integer, so the team total is kept as the text the
         * server sends and is not parsed.
         */
        @SerializedName("TeamRuns")
        private String teamRuns;
        @SerializedName("TeamSide")
        private String teamSide;

        public Integer getBalls() {
            return balls;
        }

        public Integer getFours() {
            return fours;
        }

        public Integer getInning() {
            return inning;
        }

        public Integer getIsNotOut() {
            return isNotOut;
        }

        public String getOutBy() {
            return outBy;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public String getPlayerName() {
            return playerName;
        }

        public Integer getRuns() {
            return runs;
        }

        public Integer getSixes() {
            return sixes;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamRuns() {
            return teamRuns;
        }

        public String getTeamSide() {
            return teamSide;
        }
    }
}
