package com.daltatix.livecricketscore.crickettv.models;

import k.e.e.t.b;

/**
 * Wraps the object form of "jsonruns". The getter returns null when that value was never filled
 * in.
 */
public class MainJsonRunsModel {

    @b("jsonruns")
    private JsonrunsModel jsonRuns;

    public JsonrunsModel getJsonruns() {
        return jsonRuns;
    }

}
