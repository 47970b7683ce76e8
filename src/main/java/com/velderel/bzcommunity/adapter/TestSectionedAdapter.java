/*
 * Shows a sectioned goods list in one ListView by flattening the sections into consecutive rows:
 * each section covers size() rows, and its first row is a header. getCount, getItem and
 * getItemViewType walk the sections, adding up sizes to map a flat position to a section and a
 * local index. isEnabled uses the same mapping to make headers unclickable. getView picks the
 * header or goods layout from that type, and each goods row's cart button builds a JSON cart
 * entry, posts it with session values read from SpUtil and reports the result in a toast.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.base.http.HttpPost;
import com.common.base.http.model.GsonObjModel;
import com.common.base.util.BitmapHelp;
import com.lidroid.xutils.http.RequestParams;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Chaoshiquanbushangpingbean;
import com.velderel.bzcommunity.util.SpUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestSectionedAdapter  extends BaseAdapter {
	/**
	 * Sections in display order, each contributing size() rows including its header; a null list
	 * yields zero rows.
	 */
	private List<Chaoshiquanbushangpingbean.Erji> haoshihomebean;
	private LayoutInflater mInflater;
	private static final int TYPE_CATEGORY_ITEM = 0;
	private static final int TYPE_ITEM = 1;
	private Context mcontext;

	public TestSectionedAdapter(Context context,
			List<Chaoshiquanbushangpingbean.Erji> mlsit) {
		this.haoshihomebean = mlsit;
		mInflater = LayoutInflater.from(context);
		this.mcontext = context;
	}

	@Override
	public int getCount() {
		// Headers count as rows, so sections of sizes 3 and 2 give 5 rows in total.
		int total = 0;
		if (haoshihomebean != null) {
			for (Chaoshiquanbushangpingbean.Erji type : haoshihomebean) {
				total += type.size();
			}
		}
		return total;
	}

	@Override
	public Object getItem(int position) {
		if (haoshihomebean == null || position < 0
				|| position > getCount())
			return null;
		// Walks the sections, keeping the start offset of the current one; the first section whose
		// range holds the position answers with the local index. With sizes 3 and 2, position 4
		// fails 4 < 3 (offset becomes 3), then 1 < 2 returns the second section's item 1.
		int offset = 0;
		for (Chaoshiquanbushangpingbean.Erji type : haoshihomebean) {
			int size = type.size();
			if (position - offset < size)
				return type.getItem(position - offset);

			offset += size;

		}
		return null;
	}

	@Override
	public int getItemViewType(int position) {
		if (haoshihomebean == null || position < 0 || position > getCount())
			return TYPE_ITEM;
		// A row is a header exactly when it falls on a section's start offset: with sizes 3 and 2,
		// position 3 gives 3 - 3 = 0 and is a header, while position 4 matches neither start 0 nor
		// 3 and is a goods row.
		int offset = 0;
		for (Chaoshiquanbushangpingbean.Erji type : haoshihomebean) {
			int size = type.size();
			if (position - offset == 0)
				return TYPE_CATEGORY_ITEM;
			offset += size;
		}
		return TYPE_ITEM;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the two type values 0 and 1, since ListView keeps one recycling pool per type
		// and expects each type to be below this count.
		return 2; // TYPE_CATEGORY_ITEM is an item too
					// and you have two different layout
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// Category items use the header layout, common items use the list item layout.
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		// ListView hands back only a view of the same type as convertView, so a reused view
		// already has the layout of the branch taken.
		int type = getItemViewType(position);
		switch (type) {

		case TYPE_CATEGORY_ITEM:
			if (convertView == null) {
				v = mInflater.inflate(R.layout.header_item, null);
			} else {
				v = convertView;
			}
			// You may want to make a different color for the Category items
			TextView textItem = (TextView) v.findViewById(R.id.textItemyi);
			// The header's item is cast to String, so each section's item at its start offset must
			// be its title text.
			String item = (String) getItem(position);
			textItem.setText(item);
			break;

		case TYPE_ITEM:
			ViewHolder mViewHolder;
			if (convertView == null) {
				v = mInflater.inflate(R.layout.list_item, null);
				mViewHolder = new ViewHolder();
				mViewHolder.content = (TextView) v.findViewById(R.id.textItem);
				mViewHolder.jiage = (TextView) v.findViewById(R.id.jiage);
				mViewHolder.xiaoliang = (TextView) v
						.findViewById(R.id.xiaoliang);
				mViewHolder.imgnl = (ImageView) v.findViewById(R.id.imgnl);
				mViewHolder.bdgwc = (ImageView) v.findViewById(R.id.bdgwc);
				v.setTag(mViewHolder);
			} else {
				v = convertView;
				mViewHolder = (ViewHolder) v.getTag();
			}

			// Every non-start row is cast to Goods; any other object there would throw a
			// ClassCastException.
			final Chaoshiquanbushangpingbean.Erji.Goods data = (Chaoshiquanbushangpingbean.Erji.Goods) getItem(position);

			mViewHolder.content.setText(data.title);
			BitmapHelp.displayOnImageView(mcontext, mViewHolder.imgnl,
					data.lbpic, R.drawable.ic_launcher, R.drawable.ic_launcher);
			mViewHolder.jiage.setText("\u00A5 " + data.price);
			mViewHolder.xiaoliang.setText("销量：" + data.sales_number);
			// The listener is replaced on every bind so that, on a recycled row, it captures this
			// row's data instead of the product the view showed before.
			mViewHolder.bdgwc.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Builds a one-product body
					// {"shopping":[{"product_id":…,"p_count":"1","shops_id":…}]}; a failing put is
					// only printed, and that key is then left out.
					JSONObject json = new JSONObject();
					JSONArray jsonProducts = new JSONArray();
					JSONObject jsonObjProducts = new JSONObject();
					try {
						jsonObjProducts.put("product_id", data.id);
						jsonObjProducts.put("p_count", "1");
						jsonObjProducts.put("shops_id", data.market_id);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					jsonProducts.put(jsonObjProducts);
					try {
						json.put("shopping", jsonProducts);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					RequestParams params = new RequestParams();
					// A missing token is sent as "0", and the other missing session keys are sent
					// as empty strings.
					params.addBodyParameter("token", SpUtil.get("token", "0"));
					params.addBodyParameter("shopping_json", json.toString());
					params.addBodyParameter("city_id",
							SpUtil.get("diquid", ""));
					params.addBodyParameter("qfyz", SpUtil.get("qfyz", ""));
					params.addBodyParameter("uid", SpUtil.get("uid", ""));// 添加购物车
					new HttpPost<GsonObjModel<String>>(
							"service/index.php?sequent=member&controller=market_cart&action=add", params, mcontext) {
						@Override
						public void onParseSuccess(GsonObjModel<String> response, String jsonStr) {
							String code = response.code;
							// Only code "10000" counts as success; any other code shows the
							// server's message. A toast duration of 0 is the short length.
							if ("10000".equals(code)){
								Toast.makeText(mcontext, "添加购物车成功", 0).show();
							}else {
								Toast.makeText(mcontext, response.message, 0)
										.show();
							}
						}

						@Override
						public void onParseError(GsonObjModel<String> response, String jsonStr) {
							System.out.println("添加购物车----->"+response.message);
						}
					};
				}
			});
			break;

		default:
			v = convertView;
			break;

		}

		return v;

	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes ListView ask isEnabled for each row, which is what disables the
		// header rows.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) != TYPE_CATEGORY_ITEM;
	}

	/**
	 * Goods-row views, looked up once when the row is inflated and kept as its tag.
	 */
	private class ViewHolder {
		TextView content;
		TextView jiage;
		TextView xiaoliang;
		ImageView bdgwc;
		ImageView imgnl;
	}

}
