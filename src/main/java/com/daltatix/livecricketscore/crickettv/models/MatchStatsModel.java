/*
 * Gson maps a stats response whose "Matchst" array holds entries of one match name plus three name
 * and description pairs. The key is the same one MatchOddsModel reads, but here it is bound to a
 * different element type, so each model decodes only the fields it declares and ignores the rest.
 * The list is an ArrayList and its elements are Serializable.
 */
package com.daltatix.livecricketscore.crickettv.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MatchStatsModel {

    @SerializedName("Matchst")
    private ArrayList<MatchStat> matchStats;
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;


    public ArrayList<MatchStat> getMatchStats() {
        return matchStats;
    }

    public Boolean getSuccess() {
        return success;
    }


    /**
     * Implements Serializable, and all of its fields are Strings, so standard Java serialization
     * can write an instance without any extra handling.
     */
    public static class MatchStat implements Serializable {

        @SerializedName("matchname")
        private String matchName;

        @SerializedName("stat1descr")
        private String stat1Descr;
        @SerializedName("stat1name")
        private String stat1Name;
        @SerializedName("stat2descr")
        private String stat2Descr;
        @SerializedName("stat2name")
        private String stat2Name;
        @SerializedName("stat3descr")
        private String stat3Descr;
        @SerializedName("stat3name")
        private String stat3Name;

        public String getMatchName() {
            return matchName;
        }

        public String getStat1Descr() {
            return stat1Descr;
        }

        public String getStat1Name() {
            return stat1Name;
        }

        public String getStat2Descr() {
            return stat2Descr;
        }

        public String getStat2Name() {
            return stat2Name;
        }

        public String getStat3Descr() {
            return stat3Descr;
        }

        public String getStat3Name() {
            return stat3Name;
        }
    }
}
