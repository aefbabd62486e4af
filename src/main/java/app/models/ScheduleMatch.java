/*
 * Holds one schedule row: match number, venue and date as text, and both team logos as drawable
 * resource ids.
 */
package app.models;

/**
 * One schedule row; the logos are drawable ids.
 */
public class ScheduleMatch {
    public String matchNumber;
    public int team1Logo, team2Logo;
    public String venue, date;

    public ScheduleMatch(String matchNumber, int team1Logo, int team2Logo, String venue, String date) {
        this.matchNumber = matchNumber;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
        this.venue = venue;
        this.date = date;
    }
}
