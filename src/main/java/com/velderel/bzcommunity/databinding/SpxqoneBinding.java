/*
 * Wraps the spxqone layout: a LinearLayout root and fourteen required children, among them eight
 * TextViews, three RelativeLayouts, two ImageViews and one SlideShowView from the app's view
 * package. inflate creates the view tree and forwards it to bind. bind fetches every child by ID
 * in field order and builds the binding once all fourteen are present; otherwise it throws with
 * the first absent ID. The fields are final and set once, so a binding keeps pointing at the tree
 * it was built from.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.view.SlideShowView;

public final class SpxqoneBinding implements ViewBinding {
    /**
     * Not public; getRoot returns it as a LinearLayout, the type that bind casts the incoming view
     * to.
     */
    private final LinearLayout rootView;
    public final TextView count;
    public final RelativeLayout layoutProduct;
    public final ImageView lunbodanz;
    /**
     * Typed as the app's SlideShowView, so the layout element with ID lunboduoz must be that class
     * or a subclass, or the cast in bind throws ClassCastException.
     */
    public final SlideShowView lunboduoz;
    public final TextView name;
    public final RelativeLayout pjrelayout;
    public final RelativeLayout spmcrelayout;
    public final TextView textsongId;
    public final TextView tvAdd;
    public final TextView tvMinus;
    public final ImageView xiangyou2Id;
    public final TextView xprice;
    public final TextView yisouNum;
    public final TextView yprice;

    /**
     * Only bind calls this. Eight parameters are TextViews and are told apart only by position:
     * textView through textView8 fill count, name, textsongId, tvAdd, tvMinus, xprice, yisouNum
     * and yprice in that order, so swapping two of them still compiles but binds the wrong view.
     */
    private SpxqoneBinding(LinearLayout linearLayout, TextView textView, RelativeLayout relativeLayout, ImageView imageView, SlideShowView slideShowView, TextView textView2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView3, TextView textView4, TextView textView5, ImageView imageView2, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = linearLayout;
        this.count = textView;
        this.layoutProduct = relativeLayout;
        this.lunbodanz = imageView;
        this.lunboduoz = slideShowView;
        this.name = textView2;
        this.pjrelayout = relativeLayout2;
        this.spmcrelayout = relativeLayout3;
        this.textsongId = textView3;
        this.tvAdd = textView4;
        this.tvMinus = textView5;
        this.xiangyou2Id = imageView2;
        this.xprice = textView6;
        this.yisouNum = textView7;
        this.yprice = textView8;
    }

    /**
     * Returns, unchanged, the root that was passed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root is inflated without container layout params and left
     * unattached for the caller to place.
     */
    public static SpxqoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToParent false and then calling addView when z is true attaches the
     * same view the binding wraps; z true needs a non-null parent, or addView throws.
     */
    public static SpxqoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.spxqone, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SpxqoneBinding bind(View view) {
        // Tracks the ID being looked up. Each step overwrites it before its call, so after any
        // null result it names exactly the missing view, for example R.id.tvAdd if count through
        // textsong_id were all found.
        int i = R.id.count;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.count);
        if (textView != null) {
            i = R.id.layout_product;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_product);
            if (relativeLayout != null) {
                i = R.id.lunbodanz;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.lunbodanz);
                if (imageView != null) {
                    i = R.id.lunboduoz;
                    // The check that follows rejects only a missing view; a lunboduoz of another
                    // class fails here at the cast.
                    SlideShowView slideShowView = (SlideShowView) ViewBindings.findChildViewById(view, R.id.lunboduoz);
                    if (slideShowView != null) {
                        i = R.id.name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (textView2 != null) {
                            i = R.id.pjrelayout;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.pjrelayout);
                            if (relativeLayout2 != null) {
                                i = R.id.spmcrelayout;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.spmcrelayout);
                                if (relativeLayout3 != null) {
                                    i = R.id.textsong_id;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textsong_id);
                                    if (textView3 != null) {
                                        i = R.id.tvAdd;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdd);
                                        if (textView4 != null) {
                                            i = R.id.tvMinus;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMinus);
                                            if (textView5 != null) {
                                                i = R.id.xiangyou2_id;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.xiangyou2_id);
                                                if (imageView2 != null) {
                                                    i = R.id.xprice;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.xprice);
                                                    if (textView6 != null) {
                                                        i = R.id.yisou_num;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.yisou_num);
                                                        if (textView7 != null) {
                                                            i = R.id.yprice;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.yprice);
                                                            if (textView8 != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; the cast of the root to LinearLayout
                                                                // happens here.
                                                                return new SpxqoneBinding((LinearLayout) view, textView, relativeLayout, imageView, slideShowView, textView2, relativeLayout2, relativeLayout3, textView3, textView4, textView5, imageView2, textView6, textView7, textView8);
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
            }
        }
        // The message ends with the resource name of i as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
