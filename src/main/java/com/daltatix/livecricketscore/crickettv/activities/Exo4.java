/*
 * Changes only the key returned by streamKey; everything else is inherited from Exo6.
 */
package com.daltatix.livecricketscore.crickettv.activities;

/**
 * Exo6 playing the HLS link stored under "mlinkstream".
 */
public class Exo4 extends Exo6 {

    @Override
    public String streamKey() {
        return "mlinkstream";
    }
}
