/*
 * Overrides streamKey alone, so it differs from Exo6 only in the key it supplies.
 */
package com.daltatix.livecricketscore.crickettv.activities;

/**
 * Exo6 playing the HLS link stored under "mhdeaerstream".
 */
public class Exo5 extends Exo6 {

    @Override
    public String streamKey() {
        return "mhdeaerstream";
    }
}
