package com.daltatix.livecricketscore.crickettv.models;

import java.util.List;

import k.e.e.t.b;

/**
 * players starts as null, and success is a boxed Boolean that may be null. Check both before use.
 */
public class PlayersModel {

    @b("Playerslist")
    private List<Player2> players = null;
    @b("msg")
    private String message;
    @b("success")
    private Boolean success;

    public List<Player2> getPlayers() {
        return players;
    }

    public Boolean getSuccess() {
        return success;
    }


    /**
     * All counts are boxed Integers and may be null, so unboxing into int without a check can
     * throw NullPointerException. isNotOut is an Integer flag, not a Boolean. teamRuns is text.
     */
    public static class Player2 {

        @b("Balls")
        private Integer balls;
        @b("four")
        private Integer fours;
        @b("inning")
        private Integer inning;
        @b("isnotout")
        private Integer isNotOut;
        @b("outby")
        private String outBy;
        @b("PlayerImage")
        private String playerImage;
        @b("PlayerName")
        private String playerName;
        @b("Runs")
        private Integer runs;
        @b("seqno")
        private Integer seqNo;
        @b("six")
        private Integer sixes;
        @b("TeamName")
        private String teamName;
        @b("TeamRuns")
        private String teamRuns;
        @b("TeamSide")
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
