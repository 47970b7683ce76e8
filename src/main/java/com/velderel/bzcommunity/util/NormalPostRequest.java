/*
 * Volley request that posts params as a form and parses the reply body into a JSONObject for the
 * listener; a body that is not a JSON object reaches the error listener as a ParseError.
 */
package com.velderel.bzcommunity.util;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

// 表单 POST，返回 JSONObject
public class NormalPostRequest extends Request<JSONObject> {

    private final Response.Listener<JSONObject> listener;
    private final Map<String, ?> params;

    // 参数值一般是 String；SupermarketHome 传的是 HashMap<String, Object>
    public NormalPostRequest(String url, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener, Map<String, ?> params) {
        // The method is always POST, so Volley sends the map from getParams as the form body.
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            // Each value is turned into text with toString; a null value stays null.
            form.put(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
        }
        return form;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the body with the charset named in the Content-Type header, or with utf-8
            // when none is named.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // The cache entry follows the reply's own cache headers.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
