/*
 * Shows the user's favorites as two tabs, products and shops, that swap a fragment into the
 * container. Both fragments come from FragmentFactory once in initViews and are reused on every
 * switch. isProduct tracks which one is visible, so the delete button acts only on that list.
 * onStop clears the factory's fragment cache.
 */
package com.velderel.bzcommunity.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.fragment.FragmentFactory;
import com.velderel.bzcommunity.fragment.collection.FragmentCollectionProduct;
import com.velderel.bzcommunity.fragment.collection.FragmentCollectionShop;

public class CollectionActivity extends FragmentActivity implements View.OnClickListener {

	private ImageView iv_back;
	private TextView tv_title;
	private ImageView iv_delete;

	// 当前所选择的是否为宝贝
	private boolean isProduct;
    /**
     * Underline indicators: exactly one of them is visible, marking the active tab.
     */
    private View cuone,cutwo;
	private TextView tv_product, tv_shop;
	// fragment
	private FragmentManager fm;
	private FragmentCollectionProduct productFragment;
	private FragmentCollectionShop shopFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection);
	
		initViews();
	}

	private void initViews() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		iv_delete= (ImageView) findViewById(R.id.iv_delete);
		
		tv_product = (TextView) findViewById(R.id.tv_product);
		tv_shop = (TextView) findViewById(R.id.tv_shop);
		cuone=	findViewById(R.id.cuone);
		cutwo=	findViewById(R.id.cutwo);
		iv_delete.setVisibility(View.VISIBLE);
		tv_product.setOnClickListener(this);
		tv_shop.setOnClickListener(this);
		
		iv_delete.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		
		tv_title.setText("我的收藏");
		tv_product.setSelected(true);
		isProduct=true;
		fm=getSupportFragmentManager();
		// Type "1" yields the product fragment and "2" the shop fragment. The casts depend on that
		// mapping.
		productFragment = (FragmentCollectionProduct) FragmentFactory.createCollectionFragment("1",this);
		shopFragment = (FragmentCollectionShop) FragmentFactory.createCollectionFragment("2",this);
		// Opens on the product tab, matching the selected state and isProduct set just above.
		initContentFragment(tv_product);
		
	}

	/**
	 * Replaces the container's content, so only one fragment is attached at a time. A view id
	 * matching neither tab still commits an empty transaction.
	 */
	private void initContentFragment(View view) {
		FragmentTransaction transaction=fm.beginTransaction();
		switch (view.getId()) {
		case R.id.tv_product:
			cuone.setVisibility(View.VISIBLE);
			cutwo.setVisibility(View.GONE);
			isProduct=true;
			transaction.replace(R.id.container, productFragment);
			break;
		case R.id.tv_shop:
			cutwo.setVisibility(View.VISIBLE);
			cuone.setVisibility(View.GONE);
			isProduct=false;
			transaction.replace(R.id.container, shopFragment);
			break;
		}
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.iv_delete:
			if(isProduct){
				productFragment.deleteCollection();
			}else{
				shopFragment.deleteCollection();
			}
			break;
		case R.id.tv_product:
			// Selection state changes only on a real switch. initContentFragment still runs on a
			// repeat tap, replacing the fragment with itself.
			if(!tv_product.isSelected()){
				tv_product.setSelected(true);
				tv_shop.setSelected(false);
			}
			initContentFragment(v);
			break;
		case R.id.tv_shop:
			if(!tv_shop.isSelected()){
				tv_shop.setSelected(true);
				tv_product.setSelected(false);
			}
			initContentFragment(v);
			break;
		}
	}

	// 设置宝贝标签的文字
	public void setCollectionProductCount(int productNum) {
		tv_product.setText("宝贝");
	}

	// 设置店铺标签的文字
	public void setCollectionShopCount(int ShopNum) {
		tv_shop.setText("店铺");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// 清除收藏fragment的缓存
		FragmentFactory.clearCollectionFragmentCache();
	}
}
