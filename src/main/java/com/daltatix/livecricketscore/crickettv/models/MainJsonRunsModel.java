/*
 * Gson wrapper that decodes the "jsonruns" key as a nested object into a JsonrunsModel.
 */
package com.daltatix.livecricketscore.crickettv.models;

import com.google.gson.annotations.SerializedName;

public class MainJsonRunsModel {

    @SerializedName("jsonruns")
    private JsonrunsModel jsonRuns;

    public JsonrunsModel getJsonruns() {
        return jsonRuns;
    }

}
