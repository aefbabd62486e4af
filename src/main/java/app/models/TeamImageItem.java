/*
 * Pairs an image URL with its team number, both kept as strings.
 */
package app.models;

/**
 * One team image and its 1-based number.
 */
public class TeamImageItem {
    public String imageUrl, teamNumber;

    public TeamImageItem(String imageUrl, String teamNumber) {
        this.imageUrl = imageUrl;
        this.teamNumber = teamNumber;
    }
}
