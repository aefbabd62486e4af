/*
 * Holds one stadium's display values. The text fields are kept as plain strings exactly as passed
 * in, and image is a drawable resource id.
 */
package app.core.common.shared.models;

/**
 * One stadium row; image is a drawable id.
 */
public class VenueInfo {
    public int image;
    public String name, location, opened, capacity;

    public VenueInfo(int image, String name, String location, String opened, String capacity) {
        this.image = image;
        this.name = name;
        this.location = location;
        this.opened = opened;
        this.capacity = capacity;
    }
}
