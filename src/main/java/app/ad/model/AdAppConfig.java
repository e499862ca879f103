/*
 * Holds an app's ad configuration as a flat string map parsed from a JSON object. parseConfig
 * fills the map through parseJson and keeps it only when it has an appid key, otherwise the
 * previous map stays. The getters read through getParam, which returns an empty string when
 * nothing was parsed or the key is absent.
 */
package app.ad.model;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdAppConfig {
    public HashMap<String, String> params = null;

    public String getAppId() {
        return getParam("appid");
    }

    public String getName() {
        return getParam("name");
    }

    public boolean parseConfig(String config) {
        HashMap<String, String> params = parseJson(config);
        if (params.containsKey("appid")) {
            this.params = params;
            return true;
        }
        return false;
    }

    public String getParam(String key) {
        if (params != null) {
            String value = params.get(key);
            if (value != null)
                return value;
        }
        return "";
    }

    public HashMap<String, String> parseJson(String strJson) {
        HashMap<String, String> res = new HashMap<>();
        try {
            JSONObject json = new JSONObject(strJson);
            JSONArray names = json.names();
            // A JSONException ends the loop, but keys already read stay in the returned map.
            for (int i = 0; names != null && i < names.length(); i++) {
                res.put(names.getString(i), json.getString(names.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }
}
