/*
 * Hands out fragments for two sets of order tabs and for the collection tabs. Each fragment is
 * created lazily and kept in a static cache keyed by tab position or type string. A later call
 * with the same key returns the cached instance, so a ViewPager rebuilt in the same process gets
 * the same fragment objects back. The clear methods empty a cache so the next call creates new
 * instances. Because the caches are static, every caller shares them and they outlive any one
 * activity.
 */
package com.velderel.bzcommunity.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.SparseArray;

import com.velderel.bzcommunity.fragment.collection.FragmentCollectionProduct;
import com.velderel.bzcommunity.fragment.collection.FragmentCollectionShop;
import com.velderel.bzcommunity.fragment.order.FragmentAllOrder;
import com.velderel.bzcommunity.fragment.order.FragmentConfirmReceived;
import com.velderel.bzcommunity.fragment.order.FragmentFinishDeal;
import com.velderel.bzcommunity.fragment.order.FragmentPaid;
import com.velderel.bzcommunity.fragment.order.FragmentUnpaid;
import com.velderel.bzcommunity.fragment.order.NCFragmentAllOrder;
import com.velderel.bzcommunity.fragment.order.NcFragmentConfirmReceived;
import com.velderel.bzcommunity.fragment.order.NcFragmentFinishDeal;
import com.velderel.bzcommunity.fragment.order.NcFragmentPaid;
import com.velderel.bzcommunity.fragment.order.NcFragmentUnpaid;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment的工厂类
 * 
 * 
 */
public class FragmentFactory {

	//当前订单tab页各个界面缓存
	private static SparseArray<Fragment> NcorderPagerFragmentCache = new SparseArray<Fragment>();
	/**
	 * Kept apart from NcorderPagerFragmentCache, so the two order screens each hold their own
	 * instance per position.
	 */
	private static SparseArray<Fragment> orderPagerFragmentCache = new SparseArray<Fragment>();
	//登录/注册tab页各个界面缓存
	private static SparseArray<Fragment> loginAndRegisterPagerFragmentCache = new SparseArray<Fragment>();
	//店铺详情页界面缓存
	private static Map<String, Fragment> shopTabFragmentCache = new HashMap<String, Fragment>();
	//用户中心收藏tab缓存  商品/ 商铺
	private static Map<String, Fragment> collectionFragmentCache = new HashMap<String, Fragment>();
	/**
	 * Used only by createCollectionFragmentcll.
	 */
	private static Map<String, Fragment> collectionFragmentCachecll = new HashMap<String, Fragment>();

	/**
	 * Caches the same way as createOrderFragment, but builds the Nc fragment classes for positions
	 * 0 to 4.
	 */
	public static Fragment NccreateOrderFragment(int position) {

		Fragment NcorderFragment = NcorderPagerFragmentCache.get(position);

		// SparseArray.get returns null both for an absent key and for a stored null, so a null
		// entry is built again on the next call.
		if (NcorderFragment == null) {
			switch (position) {
				case 0:
					//全部订单
					NcorderFragment = new NCFragmentAllOrder();
					break;
				case 1:
					//未付款
					NcorderFragment = new NcFragmentUnpaid();
					break;
				case 2:
					//已付款(待发货)
					NcorderFragment = new NcFragmentPaid();
					break;
				case 3:
					//待收货
					NcorderFragment = new NcFragmentConfirmReceived();
					break;
				case 4:
					//已完成
					NcorderFragment = new NcFragmentFinishDeal();
					break;

			}
			// Positions outside 0 to 4 match no case, so null is stored and returned.
			NcorderPagerFragmentCache.put(position, NcorderFragment);
		}
		return NcorderFragment;
	}


	/**
	 * 取得当前订单页面的Fragment
	 * 
	 * @param position
	 *            当前fragment在ViewPager中的位置
	 * @return 对应位置的Fragment
	 */
	public static Fragment createOrderFragment(int position) {

		Fragment orderFragment = orderPagerFragmentCache.get(position);

		if (orderFragment == null) {
			switch (position) {
				case 0:
					//全部订单
					orderFragment = new FragmentAllOrder();
					break;
				case 1:
					//未付款
					orderFragment = new FragmentUnpaid();
					break;
				case 2:
					//已付款(待发货)
					orderFragment = new FragmentPaid();
					break;
				case 3:
					//待收货
					orderFragment = new FragmentConfirmReceived();
					break;
				case 4:
					//已完成
					orderFragment = new FragmentFinishDeal();
					break;

			}
			orderPagerFragmentCache.put(position, orderFragment);
		}
		return orderFragment;
	}
	/**
	 * 取得用户中心收藏页面的Fragment
	 * 
	 * @param type
	 *            当前fragment对应的类型
	 * @return 对应类型的Fragment
	 */
	public static Fragment createCollectionFragment(String type,
													FragmentActivity activity) {

		// activity is used only to build the shop fragment for type "2"; type "1" ignores it.
		Fragment collectionFragment = collectionFragmentCache.get(type);

		if (collectionFragment == null) {
			// A String switch compares with equals, and a null type throws NullPointerException
			// here. Any type other than "1" or "2" leaves collectionFragment null, which is cached
			// and returned.
			switch (type) {
				case "1":
					collectionFragment = new FragmentCollectionProduct();
					break;
				case "2":
					collectionFragment = new FragmentCollectionShop(activity);
					break;
			}
			// HashMap stores a null value under the key, but get still returns null, so such types
			// are looked up and switched on again on each call.
			collectionFragmentCache.put(type, collectionFragment);
		}
		return collectionFragment;
	}

	/**
	 * 取得用户中心收藏页面的Fragment（目前任何类型都返回null）
	 * 
	 * @param type
	 *            当前fragment对应的类型
	 * @return null
	 */
	public static Fragment createCollectionFragmentcll(String type,
													   FragmentActivity activity) {

		Fragment collectionFragmentcll = collectionFragmentCachecll.get(type);

		if (collectionFragmentcll == null) {
			switch (type) {
				case "2":
					break;
				case "3":
					break;
			}
			// collectionFragmentcll is still null here for every type, since no case assigns it.
			collectionFragmentCachecll.put(type, collectionFragmentcll);
		}
		return collectionFragmentcll;
	}
	/**
	 * 清空登录/注册tab页面的缓存
	 */
	public static void clearloginAndRegisterPagerFragmentCache() {
		loginAndRegisterPagerFragmentCache.clear();
	}
	/**
	 * 清空当前订单页面的缓存
	 */
	public static void clearOrderPagerFragmentCache() {
		// Only the standard order cache is emptied here; the Nc cache needs
		// NcclearOrderPagerFragmentCache.
		orderPagerFragmentCache.clear();
	}
	/**
	 * 清空当前订单页面的缓存
	 */
	public static void NcclearOrderPagerFragmentCache() {
		NcorderPagerFragmentCache.clear();
	}

	/**
	 * 清空店铺详情页面的缓存
	 */
	public static void clearShopTabFragmentCache() {
		shopTabFragmentCache.clear();
	}

	/**
	 * 清空用户中心收藏页面的缓存
	 */
	public static void clearCollectionFragmentCache() {
		// Empties only collectionFragmentCache and leaves collectionFragmentCachecll as it is.
		collectionFragmentCache.clear();
	}
}
