// Stand-in for AMap search's PoiItemV2 (not on Maven Central): one place found by a search, with
// its name and its address line.
package com.amap.api.services.core;

public class PoiItemV2 {

    private final String mTitle;
    private final String mSnippet;

    public PoiItemV2(String title, String snippet) {
        mTitle = title;
        mSnippet = snippet;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }
}
