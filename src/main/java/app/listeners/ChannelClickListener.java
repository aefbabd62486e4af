/*
 * Handles a tap on one channel row of MixActivity and routes it by the row's type string. Some
 * types go straight to a player or web view screen, and others go through a fetch that resolves
 * the stream first. It begins by scanning the device's networks, and if any of them is a VPN it
 * shows an alert instead. Otherwise each type branch first checks
 * ConnectionHelper.isWifiOrMobileConnected and shows a "No Internet Connection" toast when that
 * fails. Direct types store the row's link in MixActivity's preferences editor and pass an intent
 * to AdManager.showInterstitial. Types 2, 7, 9 and 10 start an asynchronous request whose callback
 * later opens the player.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.activities.Exo11;
import com.daltatix.livecricketscore.crickettv.activities.Exo2;
import com.daltatix.livecricketscore.crickettv.activities.Exo4;
import com.daltatix.livecricketscore.crickettv.activities.Exo5;
import com.daltatix.livecricketscore.crickettv.activities.Exo6;
import com.daltatix.livecricketscore.crickettv.activities.MixActivity;
import com.daltatix.livecricketscore.crickettv.activities.mWebView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

/**
 * One listener is made per row. holder gives the MixActivity whose fields every branch uses, and
 * position is looked up in channelItems only when the tap happens, so the row used is whatever
 * sits at that index at tap time.
 */
public class ChannelClickListener implements View.OnClickListener {
    public final MixActivity.ChannelAdapter holder;
    public final int position;


    public ChannelClickListener(MixActivity.ChannelAdapter holder, int position) {
        this.holder = holder;
        this.position = position;

    }

    @Override
    public void onClick(View v) {


        // The VPN check runs before the channel list is touched, so no branch below executes while
        // a VPN network is present.
        ConnectivityManager cm =
                (ConnectivityManager) holder.mixActivity.getSystemService(Context.CONNECTIVITY_SERVICE);


        // Every network known to the system is scanned, not only the active one. A single network
        // of type TYPE_VPN is enough to set lbFound, whatever its connection state.
        Network[] networks = cm.getAllNetworks();
        boolean lbFound = false;
        for (Network network : networks) {
            NetworkInfo networkInfo = cm.getNetworkInfo(network);
            if (networkInfo.getType() == cm.TYPE_VPN) {
                // NETWORK FOR VPN FOUND!!
                lbFound = true;
                networkInfo.isConnected();
            }
        }
        if (!lbFound) {
            // NETWORK FOR VPN WASN'T FOUND

            Log.e("passData: cat::::", holder.mixActivity.channelItems.get(position).type + "");

            // With an empty channel list, none of the type branches runs and the user only gets
            // the "channel can not be loaded" toast.
            if (holder.mixActivity.channelItems.size() > 0) {
                // Types are matched as strings, ignoring case, in a fixed chain. A type such as
                // "1" or "12" matches no branch, so the tap does nothing at all.
                if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("2")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        // Type 2 shows the header progress before the asynchronous request starts,
                        // and MixStreamResultCallback is given the tapped position.
                        holder.mixActivity.headerProgress.setVisibility(View.VISIBLE);

                        MixStreamResultCallback callback = new MixStreamResultCallback(holder.mixActivity, position);
                        try {
                            SharedPreferences sharedPreferences = holder.mixActivity.getSharedPreferences("LiveSpPref", Context.MODE_PRIVATE);
                            // Type 2 needs LiveSpPref to hold a JSON object under "mmshikidata"
                            // with an "adkey" string. A malformed object or a missing key throws
                            // JSONException, which is caught below, and no request goes out.
                            JSONObject obj = new JSONObject(sharedPreferences.getString("mmshikidata", null));
                            String adk = obj.getString("adkey");

                            if (adk.length() > 0) {
                                // The stored adkey is Base64-decoded twice in a row, and the
                                // resulting text is what ConnectionHelper.requestString receives
                                // along with the callback. An empty adkey skips the request.
                                String adkey = new String(Base64.decode(Base64.decode(adk, Base64.DEFAULT), Base64.DEFAULT));
                                ConnectionHelper.requestString(holder.mixActivity, callback, adkey);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {

                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("3")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        // commit() writes synchronously, so the link is stored under this branch's
                        // key before the intent is handed on and before the target screen reads
                        // it.
                        holder.mixActivity.prefsEditor.putString("chanelstreamlink", holder.mixActivity.channelItems.get(position).link);
                        holder.mixActivity.prefsEditor.commit();
                        Intent intent = new Intent(holder.mixActivity, Exo2.class);
                        // The intent is not started here. AdManager.showInterstitial receives it
                        // together with false, while the splash path in
                        // RemoteConfigCompleteListener passes true.
                        AdManager.showInterstitial(holder.mixActivity, intent, false);
                    } else {

                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }


                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("4")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        // Each direct-open type has its own preference key and target screen: 3
                        // uses "chanelstreamlink" with Exo2, 4 "mlinkstream" with Exo4, 5
                        // "mhdeaerstream" with Exo5, 6 "chstreamlink" with Exo6, 8
                        // "chanelstreamlink" with mWebView and 11 "yuchanelstreamlink" with Exo11.
                        holder.mixActivity.prefsEditor.putString("mlinkstream", holder.mixActivity.channelItems.get(position).link);
                        holder.mixActivity.prefsEditor.commit();
                        Intent intent = new Intent(holder.mixActivity, Exo4.class);
                        AdManager.showInterstitial(holder.mixActivity, intent, false);
                    } else {

                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("5")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        holder.mixActivity.prefsEditor.putString("mhdeaerstream", holder.mixActivity.channelItems.get(position).link);
                        holder.mixActivity.prefsEditor.commit();
                        Intent intent = new Intent(holder.mixActivity, Exo5.class);
                        AdManager.showInterstitial(holder.mixActivity, intent, false);
                    } else {
                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("6")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        holder.mixActivity.prefsEditor.putString("chstreamlink", holder.mixActivity.channelItems.get(position).link);
                        holder.mixActivity.prefsEditor.commit();
                        Intent intent = new Intent(holder.mixActivity, Exo6.class);
                        AdManager.showInterstitial(holder.mixActivity, intent, false);
                    } else {

                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("7")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        holder.mixActivity.headerProgress.setVisibility(View.VISIBLE);

                        // Type 7 links have the form prefix<>endpoint. For a link P<>E, split
                        // gives ["P", "E"], E is the target of the POST, and
                        // StreamLinkResponseHandler later plays P followed by the processed
                        // response body.
                        String ll = holder.mixActivity.channelItems.get(position).link;
                        MixExo7Handler callback = new MixExo7Handler(holder.mixActivity);
                        SharedPreferences sharedPreferences = holder.mixActivity.getSharedPreferences("LiveSpPref", Context.MODE_PRIVATE);
                        // The "mswftoken" preference is sent as the form field "data". It is read
                        // without any presence check before being posted.
                        String mstoken = (sharedPreferences.getString("mswftoken", null));
                        if (ll.contains("<>")) {
                            String[] parts = ll.split("<>");
                            AsyncHttpClient client = new AsyncHttpClient();
                            RequestParams params = new RequestParams();
                            params.put("data", mstoken);
                            // With more than one "<>" in the link, only parts[0] and parts[1] are
                            // used, and later pieces stay in the array without playing any part.
                            client.post(parts[1], params, new StreamLinkResponseHandler(callback, parts));

                        } else {
                            // A link without "<>" skips the network and goes straight to the
                            // player handler with the "fail" marker.
                            callback.startExo7Player("fail");
                        }


                    } else {
                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("8")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        // Type 8 writes the same "chanelstreamlink" key as type 3, so whichever of
                        // the two was tapped last decides what that key holds.
                        holder.mixActivity.prefsEditor.putString("chanelstreamlink", holder.mixActivity.channelItems.get(position).link);
                        holder.mixActivity.prefsEditor.commit();
                        Intent intent = new Intent(holder.mixActivity, mWebView.class);
                        AdManager.showInterstitial(holder.mixActivity, intent, false);
                    } else {

                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("9")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        // The loaded flag keeps a repeated tap from starting a second task. It is
                        // cleared when starting throws, when there is no connection and when the
                        // task has finished (MixStreamTask).
                        if (!holder.mixActivity.loaded) {
                            holder.mixActivity.loaded = true;
                            try {
                                MixStreamTask task = new MixStreamTask(holder.mixActivity, holder.mixActivity);
                                task.parseDashManifest = true;
                                // The row's own link is ignored for type 9. Every tap extracts the
                                // same fixed video address with the DASH manifest parsed, and
                                // MixStreamTask plays the result.
                                task.execute("https://www.youtube.com/watch?v=s74LocRHyyo");

                            } catch (Exception e) {
                                e.printStackTrace();
                                holder.mixActivity.loaded = false;
                            }
                        }
                    } else {
                        holder.mixActivity.loaded = false;
                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("10")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        holder.mixActivity.headerProgress.setVisibility(View.VISIBLE);

                        String sral = holder.mixActivity.channelItems.get(position).link;
                        // Type "10": the link must contain "::", or parts[1] throws. The whole
                        // array goes to MixLinkHandler.
                        String[] parts = sral.split("::");
                        String url = parts[1];

                        // Request a string response from the provided URL.
                        MixLinkHandler request = new MixLinkHandler(holder.mixActivity, parts);
                        // For a link P::U, the GET goes to U. The response text goes to
                        // startExo2Player and any error goes to MixFailureListener, both on the
                        // same MixLinkHandler, which holds the whole split array.
                        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, request::startExo2Player, new MixFailureListener(request));
                        // Caching is off, so each tap fetches a fresh response instead of reusing
                        // a cached one.
                        stringRequest.setShouldCache(false);

                        // Every tap goes through the app's one Volley queue.
                        AppController.getInstance().addToRequestQueue(stringRequest);
                    } else {
                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else if (holder.mixActivity.channelItems.get(position).type.equalsIgnoreCase("11")) {
                    if (ConnectionHelper.isWifiOrMobileConnected(holder.mixActivity)) {
                        holder.mixActivity.prefsEditor.putString("yuchanelstreamlink", holder.mixActivity.channelItems.get(position).link);
                        holder.mixActivity.prefsEditor.commit();
                        Intent intent = new Intent(holder.mixActivity, Exo11.class);
                        AdManager.showInterstitial(holder.mixActivity, intent, false);
                    } else {

                        Toast.makeText(holder.mixActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                Toast.makeText(holder.mixActivity, "channel can not be loaded", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Shown when any VPN network was found. The dialog offers only an Exit button, handled
            // by ExitAppListener, and nothing from the channel list runs.
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.mixActivity);
            builder.setTitle("Alert!");
            builder.setMessage("We have detected some data capture application on your device. Please uninstall it to proceed further. Thanks!");
            ExitAppListener listener = new ExitAppListener(holder.mixActivity);
            builder.setNegativeButton("Exit", listener);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
}
