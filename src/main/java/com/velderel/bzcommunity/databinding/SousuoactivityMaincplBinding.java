/*
 * Holds the views of the sousuoactivity_maincpl layout in typed public fields: twelve required
 * children, plus a LinearLayout root reached through getRoot. A caller either uses inflate, which
 * passes the new view to bind, or calls bind on a view that is already inflated. bind looks the
 * children up by ID one after another and builds an instance only if every lookup succeeds, so no
 * field of a returned binding is null. The first missing ID ends the chain with an exception that
 * names it.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class SousuoactivityMaincplBinding implements ViewBinding {
    /**
     * Private and readable only through getRoot; it is the same view that was handed to bind, cast
     * to LinearLayout.
     */
    private final LinearLayout rootView;
    public final RelativeLayout dianpudianjire;
    public final ImageView imagFh;
    public final ImageView imageView3;
    public final EditText searchEtInput;
    public final ImageView searchIvDelete;
    public final RelativeLayout shangpingdianjire;
    public final LinearLayout sousuolistone;
    public final TextView ssdpjieguotext;
    public final TextView ssdptext;
    public final TextView sssptextjieguo;
    public final TextView sssptxte;
    public final TextView textsousuo;

    /**
     * Private, so instances come only from bind after its null checks. Arguments map to fields by
     * position, and several share a type, so their order matters: the parameter imageView3 goes to
     * searchIvDelete while the field imageView3 takes imageView2.
     */
    private SousuoactivityMaincplBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, EditText editText, ImageView imageView3, RelativeLayout relativeLayout2, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.dianpudianjire = relativeLayout;
        this.imagFh = imageView;
        this.imageView3 = imageView2;
        this.searchEtInput = editText;
        this.searchIvDelete = imageView3;
        this.shangpingdianjire = relativeLayout2;
        this.sousuolistone = linearLayout2;
        this.ssdpjieguotext = textView;
        this.ssdptext = textView2;
        this.sssptextjieguo = textView3;
        this.sssptxte = textView4;
        this.textsousuo = textView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container and is
     * attached nowhere; the caller must place getRoot() itself.
     */
    public static SousuoactivityMaincplBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, with attaching left off; addView
     * is then called by hand when z is true, and z true with a null parent throws a
     * NullPointerException at addView.
     */
    public static SousuoactivityMaincplBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.sousuoactivity_maincpl, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The view's root must be a LinearLayout, or the cast in the final constructor call throws
     * ClassCastException, but only after all twelve lookups pass.
     */
    public static SousuoactivityMaincplBinding bind(View view) {
        // i is set to each ID just before that ID's lookup, so when a lookup returns null, i still
        // names that view. Example: if the first five children are found and shangpingdianjire is
        // missing, i equals R.id.shangpingdianjire when control reaches the throw.
        int i = R.id.dianpudianjire;
        // findChildViewById searches below the given view and returns null when nothing matches; a
        // match of another class fails at this cast, not at the null check.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dianpudianjire);
        if (relativeLayout != null) {
            i = R.id.imag_fh;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imag_fh);
            if (imageView != null) {
                i = R.id.imageView3;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                if (imageView2 != null) {
                    i = R.id.search_et_input;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.search_et_input);
                    if (editText != null) {
                        i = R.id.search_iv_delete;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.search_iv_delete);
                        if (imageView3 != null) {
                            i = R.id.shangpingdianjire;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.shangpingdianjire);
                            if (relativeLayout2 != null) {
                                i = R.id.sousuolistone;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sousuolistone);
                                if (linearLayout != null) {
                                    i = R.id.ssdpjieguotext;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ssdpjieguotext);
                                    if (textView != null) {
                                        i = R.id.ssdptext;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.ssdptext);
                                        if (textView2 != null) {
                                            i = R.id.sssptextjieguo;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.sssptextjieguo);
                                            if (textView3 != null) {
                                                i = R.id.sssptxte;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.sssptxte);
                                                if (textView4 != null) {
                                                    i = R.id.textsousuo;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textsousuo);
                                                    if (textView5 != null) {
                                                        return new SousuoactivityMaincplBinding((LinearLayout) view, relativeLayout, imageView, imageView2, editText, imageView3, relativeLayout2, linearLayout, textView, textView2, textView3, textView4, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into its full resource name for the message, and throws
        // Resources.NotFoundException itself if i cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
