package com.daltatix.livecricketscore.crickettv.models;

import java.util.List;

import k.e.e.t.b;

/**
 * allMatches starts as null, so check it before iterating or taking its size.
 */
public class MatchResultModel {

    @b("AllMatch")
    private List<MatchItem> allMatches = null;
    @b("msg")
    private String message;
    @b("success")
    private Boolean success;

    public List<MatchItem> getAllMatches() {
        return allMatches;
    }


    /**
     * matchId is a boxed Integer. Assigning a null value to an int throws NullPointerException, so
     * check it first. Time, type, result and image fields are plain strings that may be null.
     */
    public static class MatchItem {

        @b("MatchId")
        private Integer matchId;
        @b("Matchtime")
        private String matchTime;
        @b("Matchtype")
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
        @b("Venue")
        private String venue;
        @b("ImageUrl")
        private String imageUrl;

        public Integer getMatchId() {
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

        public String getVenue() {
            return venue;
        }

    }
}
