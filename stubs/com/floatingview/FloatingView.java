// Stand-in for FloatingView of the com.floatingview module (not on Maven Central): the one
// floating order-status bubble. The stand-in puts no view on screen; it only keeps whether the
// bubble is added, its text and its listener.
package com.floatingview;

public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private boolean mAdded;
    private String mText;
    private MagnetViewListener mListener;

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    public void add() {
        mAdded = true;
    }

    public void remove() {
        mAdded = false;
    }

    /** text is what the bubble shows; listener hears its clicks and removal. */
    public void listener(String text, MagnetViewListener listener) {
        mText = text;
        mListener = listener;
    }
}
