package com.daltatix.livecricketscore.crickettv.models;

import k.e.e.t.b;

/**
 * The "jsondata" and "jsonruns" values are held as raw strings here. MainJsonModel binds
 * "jsondata" to a JsondataModel object instead.
 */
public class LiveLineModel {

    @b("jsondata")
    private String jsonData;
    @b("jsonruns")
    private String jsonRuns;
    @b("Appversion")
    private Object appVersion;

    public String getJsonData() {
        return jsonData;
    }

    public String getJsonRuns() {
        return jsonRuns;
    }

}
