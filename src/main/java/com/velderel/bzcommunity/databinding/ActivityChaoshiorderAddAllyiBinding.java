/*
 * Binds the order-submission screen layout (activity_chaoshiorder_add_allyi) to typed fields so
 * callers can reach its views without their own lookups. A caller either inflates the layout
 * through one of the inflate methods or hands an inflated root to bind. Bind looks up every
 * required child by resource ID in a fixed order. The included title bar is wrapped in its own
 * TitleLayoutBinding. The binding is built only when all lookups succeed; otherwise bind throws,
 * naming the first ID it could not find.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityChaoshiorderAddAllyiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind and returned unchanged by getRoot;
   * kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAllOrder;

  @NonNull
  public final TextView addressAllOrderName;

  @NonNull
  public final TextView addressAllOrderPhone;

  @NonNull
  public final EditText beizhu;

  @NonNull
  public final TextView itemAllOrderShopname;

  @NonNull
  public final LinearLayout itemOrderAddAllLayout;

  @NonNull
  public final LinearLayout itemOrderAddAllLayout1;

  @NonNull
  public final ImageView ivWei3hours;

  @NonNull
  public final ImageView ivWeiDingshi;

  @NonNull
  public final ImageView ivWeiJishi;

  @NonNull
  public final ImageView ivXuan3hours;

  @NonNull
  public final ImageView ivXuanDingshi;

  @NonNull
  public final ImageView ivXuanJishi;

  @NonNull
  public final LinearLayout layoutAddAddress;

  @NonNull
  public final LinearLayout ll3hours;

  @NonNull
  public final LinearLayout llDingshi;

  @NonNull
  public final LinearLayout llJishi;

  @NonNull
  public final Button orderAddSubmit;

  @NonNull
  public final ImageView orderTijiaoArrowIcon;

  @NonNull
  public final RelativeLayout relaSjtitle;

  @NonNull
  public final RelativeLayout relabz;

  @NonNull
  public final RelativeLayout relatj;

  @NonNull
  public final RelativeLayout relayoutAddress;

  @NonNull
  public final TextView shopCartOrderPricez;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Holds a nested binding rather than a view, so the title bar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPrice3hours;

  @NonNull
  public final TextView tvPriceDingshi;

  @NonNull
  public final TextView tvPriceJishi;

  @NonNull
  public final EditText ziqudianhua;

  @NonNull
  public final TextView ziqudizi;

  @NonNull
  public final LinearLayout ziqulin;

  @NonNull
  public final TextView ziquname;

  @NonNull
  public final RelativeLayout ziqutime;

  @NonNull
  public final TextView ziquyldh;

  @NonNull
  public final TextView zqtimetext;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned a view; that is why each public field can be declared non-null. The argument
   * order must match the call in bind exactly, since many parameters share a type and a swap would
   * still compile.
   */
  private ActivityChaoshiorderAddAllyiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressAllOrder, @NonNull TextView addressAllOrderName,
      @NonNull TextView addressAllOrderPhone, @NonNull EditText beizhu,
      @NonNull TextView itemAllOrderShopname, @NonNull LinearLayout itemOrderAddAllLayout,
      @NonNull LinearLayout itemOrderAddAllLayout1, @NonNull ImageView ivWei3hours,
      @NonNull ImageView ivWeiDingshi, @NonNull ImageView ivWeiJishi,
      @NonNull ImageView ivXuan3hours, @NonNull ImageView ivXuanDingshi,
      @NonNull ImageView ivXuanJishi, @NonNull LinearLayout layoutAddAddress,
      @NonNull LinearLayout ll3hours, @NonNull LinearLayout llDingshi, @NonNull LinearLayout llJishi,
      @NonNull Button orderAddSubmit, @NonNull ImageView orderTijiaoArrowIcon,
      @NonNull RelativeLayout relaSjtitle, @NonNull RelativeLayout relabz,
      @NonNull RelativeLayout relatj, @NonNull RelativeLayout relayoutAddress,
      @NonNull TextView shopCartOrderPricez, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvPrice3hours, @NonNull TextView tvPriceDingshi,
      @NonNull TextView tvPriceJishi, @NonNull EditText ziqudianhua, @NonNull TextView ziqudizi,
      @NonNull LinearLayout ziqulin, @NonNull TextView ziquname,
      @NonNull RelativeLayout ziqutime, @NonNull TextView ziquyldh,
      @NonNull TextView zqtimetext) {
    this.rootView = rootView;
    this.addressAllOrder = addressAllOrder;
    this.addressAllOrderName = addressAllOrderName;
    this.addressAllOrderPhone = addressAllOrderPhone;
    this.beizhu = beizhu;
    this.itemAllOrderShopname = itemAllOrderShopname;
    this.itemOrderAddAllLayout = itemOrderAddAllLayout;
    this.itemOrderAddAllLayout1 = itemOrderAddAllLayout1;
    this.ivWei3hours = ivWei3hours;
    this.ivWeiDingshi = ivWeiDingshi;
    this.ivWeiJishi = ivWeiJishi;
    this.ivXuan3hours = ivXuan3hours;
    this.ivXuanDingshi = ivXuanDingshi;
    this.ivXuanJishi = ivXuanJishi;
    this.layoutAddAddress = layoutAddAddress;
    this.ll3hours = ll3hours;
    this.llDingshi = llDingshi;
    this.llJishi = llJishi;
    this.orderAddSubmit = orderAddSubmit;
    this.orderTijiaoArrowIcon = orderTijiaoArrowIcon;
    this.relaSjtitle = relaSjtitle;
    this.relabz = relabz;
    this.relatj = relatj;
    this.relayoutAddress = relayoutAddress;
    this.shopCartOrderPricez = shopCartOrderPricez;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.titleLayout = titleLayout;
    this.tvPrice3hours = tvPrice3hours;
    this.tvPriceDingshi = tvPriceDingshi;
    this.tvPriceJishi = tvPriceJishi;
    this.ziqudianhua = ziqudianhua;
    this.ziqudizi = ziqudizi;
    this.ziqulin = ziqulin;
    this.ziquname = ziquname;
    this.ziqutime = ziqutime;
    this.ziquyldh = ziquyldh;
    this.zqtimetext = zqtimetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChaoshiorderAddAllyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build the root element's layout params
    // against and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChaoshiorderAddAllyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params suited to the
    // parent without attaching the view; attaching is done separately below only when asked, which
    // gives bind the same root in both cases.
    View root = inflater.inflate(R.layout.activity_chaoshiorder_add_allyi, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here whenever attachToParent is true, so callers requesting
      // attachment supply a parent.
      parent.addView(root);
    }
    // Runs after any attaching; the lookups search only beneath the inflated root, so attaching
    // does not change what they find.
    return bind(root);
  }

  @NonNull
  public static ActivityChaoshiorderAddAllyiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path with id still holding
    // the ID that failed; the return inside the block is reached only when every lookup has
    // succeeded.
    missingId: {
      // The order of lookups decides which view is reported when several are missing. For example,
      // if both beizhu and zqtimetext are absent, the message names beizhu because it is checked
      // first and the search stops there.
      id = R.id.address_all_order;
      TextView addressAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (addressAllOrder == null) {
        break missingId;
      }

      id = R.id.address_all_order_name;
      TextView addressAllOrderName = ViewBindings.findChildViewById(rootView, id);
      if (addressAllOrderName == null) {
        break missingId;
      }

      id = R.id.address_all_order_phone;
      TextView addressAllOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressAllOrderPhone == null) {
        break missingId;
      }

      id = R.id.beizhu;
      EditText beizhu = ViewBindings.findChildViewById(rootView, id);
      if (beizhu == null) {
        break missingId;
      }

      id = R.id.item_all_order_shopname;
      TextView itemAllOrderShopname = ViewBindings.findChildViewById(rootView, id);
      if (itemAllOrderShopname == null) {
        break missingId;
      }

      id = R.id.item_order_add_all_layout;
      LinearLayout itemOrderAddAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderAddAllLayout == null) {
        break missingId;
      }

      id = R.id.item_order_add_all_layout1;
      LinearLayout itemOrderAddAllLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderAddAllLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_wei_3hours;
      ImageView ivWei3hours = ViewBindings.findChildViewById(rootView, id);
      if (ivWei3hours == null) {
        break missingId;
      }

      id = R.id.iv_wei_dingshi;
      ImageView ivWeiDingshi = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiDingshi == null) {
        break missingId;
      }

      id = R.id.iv_wei_jishi;
      ImageView ivWeiJishi = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiJishi == null) {
        break missingId;
      }

      id = R.id.iv_xuan_3hours;
      ImageView ivXuan3hours = ViewBindings.findChildViewById(rootView, id);
      if (ivXuan3hours == null) {
        break missingId;
      }

      id = R.id.iv_xuan_dingshi;
      ImageView ivXuanDingshi = ViewBindings.findChildViewById(rootView, id);
      if (ivXuanDingshi == null) {
        break missingId;
      }

      id = R.id.iv_xuan_jishi;
      ImageView ivXuanJishi = ViewBindings.findChildViewById(rootView, id);
      if (ivXuanJishi == null) {
        break missingId;
      }

      id = R.id.layout_add_address;
      LinearLayout layoutAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_3hours;
      LinearLayout ll3hours = ViewBindings.findChildViewById(rootView, id);
      if (ll3hours == null) {
        break missingId;
      }

      id = R.id.ll_dingshi;
      LinearLayout llDingshi = ViewBindings.findChildViewById(rootView, id);
      if (llDingshi == null) {
        break missingId;
      }

      id = R.id.ll_jishi;
      LinearLayout llJishi = ViewBindings.findChildViewById(rootView, id);
      if (llJishi == null) {
        break missingId;
      }

      id = R.id.order_add_submit;
      Button orderAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (orderAddSubmit == null) {
        break missingId;
      }

      id = R.id.order_tijiao_arrow_icon;
      ImageView orderTijiaoArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTijiaoArrowIcon == null) {
        break missingId;
      }

      id = R.id.rela_sjtitle;
      RelativeLayout relaSjtitle = ViewBindings.findChildViewById(rootView, id);
      if (relaSjtitle == null) {
        break missingId;
      }

      id = R.id.relabz;
      RelativeLayout relabz = ViewBindings.findChildViewById(rootView, id);
      if (relabz == null) {
        break missingId;
      }

      id = R.id.relatj;
      RelativeLayout relatj = ViewBindings.findChildViewById(rootView, id);
      if (relatj == null) {
        break missingId;
      }

      id = R.id.relayout_address;
      RelativeLayout relayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (relayoutAddress == null) {
        break missingId;
      }

      id = R.id.shop_cart_order_pricez;
      TextView shopCartOrderPricez = ViewBindings.findChildViewById(rootView, id);
      if (shopCartOrderPricez == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because its typed access comes from the nested binding built
      // next, not from a field of this class.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included root is handed to TitleLayoutBinding.bind at this point in the sequence, so
      // it runs before the remaining lookups, even when a later one such as tv_price_3hours then
      // fails.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_price_3hours;
      TextView tvPrice3hours = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3hours == null) {
        break missingId;
      }

      id = R.id.tv_price_dingshi;
      TextView tvPriceDingshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDingshi == null) {
        break missingId;
      }

      id = R.id.tv_price_jishi;
      TextView tvPriceJishi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceJishi == null) {
        break missingId;
      }

      id = R.id.ziqudianhua;
      EditText ziqudianhua = ViewBindings.findChildViewById(rootView, id);
      if (ziqudianhua == null) {
        break missingId;
      }

      id = R.id.ziqudizi;
      TextView ziqudizi = ViewBindings.findChildViewById(rootView, id);
      if (ziqudizi == null) {
        break missingId;
      }

      id = R.id.ziqulin;
      LinearLayout ziqulin = ViewBindings.findChildViewById(rootView, id);
      if (ziqulin == null) {
        break missingId;
      }

      id = R.id.ziquname;
      TextView ziquname = ViewBindings.findChildViewById(rootView, id);
      if (ziquname == null) {
        break missingId;
      }

      id = R.id.ziqutime;
      RelativeLayout ziqutime = ViewBindings.findChildViewById(rootView, id);
      if (ziqutime == null) {
        break missingId;
      }

      id = R.id.ziquyldh;
      TextView ziquyldh = ViewBindings.findChildViewById(rootView, id);
      if (ziquyldh == null) {
        break missingId;
      }

      id = R.id.zqtimetext;
      TextView zqtimetext = ViewBindings.findChildViewById(rootView, id);
      if (zqtimetext == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException, and only after every child lookup has already passed.
      return new ActivityChaoshiorderAddAllyiBinding((LinearLayout) rootView, addressAllOrder,
          addressAllOrderName, addressAllOrderPhone, beizhu, itemAllOrderShopname,
          itemOrderAddAllLayout, itemOrderAddAllLayout1, ivWei3hours, ivWeiDingshi, ivWeiJishi,
          ivXuan3hours, ivXuanDingshi, ivXuanJishi, layoutAddAddress, ll3hours, llDingshi, llJishi,
          orderAddSubmit, orderTijiaoArrowIcon, relaSjtitle, relabz, relatj, relayoutAddress,
          shopCartOrderPricez, textView8, textView9, binding_titleLayout, tvPrice3hours,
          tvPriceDingshi, tvPriceJishi, ziqudianhua, ziqudizi, ziqulin, ziquname, ziqutime,
          ziquyldh, zqtimetext);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into a string of
    // the form package:id/entry, so a missing beizhu yields a name ending in id/beizhu.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null or partly filled binding, so a caller
    // either gets every field set or gets nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
