/*
 * Overrides only streamKey; every other behaviour comes from Exo6 unchanged.
 */
package com.daltatix.livecricketscore.crickettv.activities;

/**
 * Exo6 playing the HLS link stored under "chanelstreamlink".
 */
public class Exo2 extends Exo6 {

    @Override
    public String streamKey() {
        return "chanelstreamlink";
    }
}
