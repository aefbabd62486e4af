/*
 * Holds one prediction match's display values. They are set once through the constructor and then
 * read straight from the public fields.
 */
package app.cricket.live.tv.models;

/**
 * One prediction match; the counts are the sizes of its four team-image lists.
 */
public class MatchModel {
    public String matchName, team1Name, team2Name, team1Image, team2Image, matchTime, matchId;
    public int proTeamCount, h2hTeamCount, finalTeamCount, preLineupTeamCount;

    /**
     * Parameter names differ from the field names: team1Flag and team2Flag go into team1Image and
     * team2Image, and each xCount goes into xTeamCount. Callers must therefore follow argument
     * order, not names.
     */
    public MatchModel(String matchName, String team1Name, String team2Name, String team1Flag, String team2Flag, String matchTime,
                      String matchId, int proCount, int h2hCount, int finalCount, int preLineupCount) {
        this.matchName = matchName;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.team1Image = team1Flag;
        this.team2Image = team2Flag;
        this.matchTime = matchTime;
        this.matchId = matchId;
        this.proTeamCount = proCount;
        this.h2hTeamCount = h2hCount;
        this.finalTeamCount = finalCount;
        this.preLineupTeamCount = preLineupCount;
    }
}
