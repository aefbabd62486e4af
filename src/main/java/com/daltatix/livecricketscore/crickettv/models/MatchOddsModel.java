package com.daltatix.livecricketscore.crickettv.models;

import java.util.List;

import k.e.e.t.b;

/**
 * matchList starts as null and stays null unless it is filled in, so check it before iterating.
 * success is a boxed Boolean that can be null, so test it with Boolean.TRUE.equals rather than
 * unboxing.
 */
public class MatchOddsModel {

    /**
     * This is the same "Matchst" string that MatchStatsModel uses, but the element type is
     * MatchEntry, not MatchStat.
     */
    @b("Matchst")
    private List<MatchEntry> matchList = null;
    @b("msg")
    private String message;
    @b("success")
    private Boolean success;

    public List<MatchEntry> getMatchList() {
        return matchList;
    }

    public Boolean getSuccess() {
        return success;
    }


    /**
     * Rates, score, overs and wickets are all strings. isFirstInning is a string rather than a
     * boolean, so compare its text.
     */
    public static class MatchEntry {

        @b("id")
        private Integer matchId;
        @b("Battingteam")
        private String battingTeam;

        @b("MrateA")
        private String matchRateA;
        @b("MrateB")
        private String matchRateB;
        @b("overs")
        private String overs;
        @b("Score")
        private String score;
        @b("SessionA")
        private String sessionA;
        @b("SessionB")
        private String sessionB;
        @b("subdate")
        private String subDate;
        @b("wickets")
        private String wickets;
        @b("favourite")
        private String favourite;
        @b("isfirstinning")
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
