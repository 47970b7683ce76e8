/*
 * Binds the fragment_market_evaluate layout, whose RelativeLayout root contains a nested
 * RelativeLayout, a RecyclerView, a RadioGroup and four RadioButtons, each held in a public final
 * field. inflate inflates the layout and forwards its root to bind, and bind may also be given an
 * existing view. bind resolves the seven children in order and builds an instance only when all
 * were found, throwing otherwise, so fields of a built instance are never null.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

/**
 * A view binding for layout <code>fragment_market_evaluate.xml</code>.
 */
public final class FragmentMarketEvaluateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ccc;

    @NonNull
    public final RecyclerView pingjiarecycler;

    /**
     * The RadioButtons below are looked up from the layout root on their own, not through this
     * group, so each one must be present under the root.
     */
    @NonNull
    public final RadioGroup radiogroup;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbGood;

    @NonNull
    public final RadioButton rbMedium;

    @NonNull
    public final RadioButton rbNegative;

    /**
     * Private, called only from bind once all eight views are known to be non-null.
     */
    private FragmentMarketEvaluateBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ccc, @NonNull RecyclerView pingjiarecycler,
            @NonNull RadioGroup radiogroup, @NonNull RadioButton rbAll,
            @NonNull RadioButton rbGood, @NonNull RadioButton rbMedium,
            @NonNull RadioButton rbNegative) {
        this.rootView = rootView;
        this.ccc = ccc;
        this.pingjiarecycler = pingjiarecycler;
        this.radiogroup = radiogroup;
        this.rbAll = rbAll;
        this.rbGood = rbGood;
        this.rbMedium = rbMedium;
        this.rbNegative = rbNegative;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root, not parent, is returned and passed
        // to bind. addView then attaches it only when asked, and throws NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.fragment_market_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketEvaluateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The lookup order is ccc, pingjiarecycler, radiogroup, rb_all, rb_good, rb_medium,
        // rb_negative. If rb_good and rb_negative are both absent, only rb_good is reported,
        // because the first null breaks out with id set to it.
        missingId: {
            id = R.id.ccc;
            RelativeLayout ccc = ViewBindings.findChildViewById(rootView, id);
            if (ccc == null) {
                break missingId;
            }

            id = R.id.pingjiarecycler;
            RecyclerView pingjiarecycler = ViewBindings.findChildViewById(rootView, id);
            if (pingjiarecycler == null) {
                break missingId;
            }

            id = R.id.radiogroup;
            RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
            if (radiogroup == null) {
                break missingId;
            }

            id = R.id.rb_all;
            RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rb_good;
            RadioButton rbGood = ViewBindings.findChildViewById(rootView, id);
            if (rbGood == null) {
                break missingId;
            }

            id = R.id.rb_medium;
            RadioButton rbMedium = ViewBindings.findChildViewById(rootView, id);
            if (rbMedium == null) {
                break missingId;
            }

            id = R.id.rb_negative;
            RadioButton rbNegative = ViewBindings.findChildViewById(rootView, id);
            if (rbNegative == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the layout root has
            // a different class.
            return new FragmentMarketEvaluateBinding((RelativeLayout) rootView, ccc,
                    pingjiarecycler, radiogroup, rbAll, rbGood, rbMedium, rbNegative);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
