/*
 * Holds one points-table row, with every value kept as a string.
 */
package app.models;

/**
 * One points-table row; win1..win5 are the last five results, "1" for a win.
 */
public class PointTableRow {
    public String teamLogo, teamName, matches, wins, losses, netRunRate, points, win1, win2, win3, win4, win5;

    /**
     * Parameter names differ from the field names: image goes into teamLogo, lost into losses, nrr
     * into netRunRate, and form1..form5 into win1..win5 in order.
     */
    public PointTableRow(String image, String teamName, String matches, String wins, String lost, String nrr, String points,
                         String form1, String form2, String form3, String form4, String form5) {
        this.teamLogo = image;
        this.teamName = teamName;
        this.matches = matches;
        this.wins = wins;
        this.losses = lost;
        this.netRunRate = nrr;
        this.points = points;
        this.win1 = form1;
        this.win2 = form2;
        this.win3 = form3;
        this.win4 = form4;
        this.win5 = form5;
    }
}
