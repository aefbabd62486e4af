package com.daltatix.livecricketscore.crickettv.models;

import k.e.e.t.b;

/**
 * Wraps the object form of "jsondata". The getter returns null when that value was never filled
 * in.
 */
public class MainJsonModel {

    @b("jsondata")
    private JsondataModel jsonData;

    public JsondataModel getJsondata() {
        return jsonData;
    }

}
