/*
 * Gson wrapper that decodes the "jsondata" key as a nested object into a JsondataModel.
 */
package com.daltatix.livecricketscore.crickettv.models;

import com.google.gson.annotations.SerializedName;

public class MainJsonModel {

    @SerializedName("jsondata")
    private JsondataModel jsonData;

    public JsondataModel getJsondata() {
        return jsonData;
    }

}
