/*
 * Gson model that keeps the "jsondata" and "jsonruns" values as raw strings. "Appversion" is typed
 * Object, so Gson accepts it in any JSON shape.
 */
package com.daltatix.livecricketscore.crickettv.models;

import com.google.gson.annotations.SerializedName;

public class LiveLineModel {

    @SerializedName("jsondata")
    private String jsonData;
    @SerializedName("jsonruns")
    private String jsonRuns;
    @SerializedName("Appversion")
    private Object appVersion;

    public String getJsonData() {
        return jsonData;
    }

    public String getJsonRuns() {
        return jsonRuns;
    }

}
