package com.daltatix.livecricketscore.crickettv.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the "AllMatch" array of a results response into MatchItem objects, and getAllMatches
 * hands back that list.
 */
public class MatchResultModel {

    /**
     * This is null when "AllMatch" is missing. An empty JSON array gives an empty list instead.
     */
    @SerializedName("AllMatch")
    private List<MatchItem> allMatches = null;
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;

    public List<MatchItem> getAllMatches() {
        return allMatches;
    }


    public static class MatchItem {

        /**
         * Boxed Integer: getMatchId returns null, not 0, when "MatchId" is absent, so unboxing it
         * into an int throws.
         */
        @SerializedName("MatchId")
        private Integer matchId;
        @SerializedName("Matchtime")
        private String matchTime;
        @SerializedName("Matchtype")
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
         * The key is capitalised "Venue" here, whereas MultimatchModel reads a lowercase "venue";
         * Gson treats these as different keys.
         */
        @SerializedName("Venue")
        private String venue;
        @SerializedName("ImageUrl")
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
