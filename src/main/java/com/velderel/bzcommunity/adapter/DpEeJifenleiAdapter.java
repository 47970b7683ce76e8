package com.velderel.bzcommunity.adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Chaoshiquanbushangpingbean;

import java.util.List;

/**
 * Shows second-level category names in a RecyclerView and highlights the row at selectedPosition.
 * The adapter is itself the click listener of every row. It reads the row's position from the view
 * tag set during binding and forwards the view, the whole list and that position to the registered
 * listener.
 */
public class DpEeJifenleiAdapter extends RecyclerView.Adapter<DpEeJifenleiAdapter.ViewHolder>implements View.OnClickListener{

	/**
	 * Starts at 0, so the first row is highlighted before any selection is made.
	 */
	private int selectedPosition = 0;// 选中的位置

	private List<Chaoshiquanbushangpingbean.Erji> list;//数据源
	private  OnRecyclerItemClickListener mOnItemClickListener;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView erjifenleiname;
		public View hsbsfejfl;

		public ViewHolder(View view) {
			super(view);
			erjifenleiname = (TextView) view.findViewById(R.id.erjifenleiname);
			hsbsfejfl = (View) view.findViewById(R.id.hsbsfejfl);
		}
	}

	public DpEeJifenleiAdapter(List<Chaoshiquanbushangpingbean.Erji> lists) {
		this.list = lists;
	}

	@Override
	public DpEeJifenleiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		//绑定布局，并进行view的实例化
		View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layouterjifl,parent,false);

		// One adapter instance handles clicks for all rows; onClick recovers the row from its tag.
		view.setOnClickListener(this);//对item布局设置监听
		ViewHolder vh=new ViewHolder(view);
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		//控件赋值过程
		holder.erjifenleiname.setText(list.get(position).name);
		// Selected: red text (#ff0000) and a red bar (#fd2a3d); others: dark text (#393939) and a
		// grey bar (#434343).
		if (selectedPosition == position) {// 选中的位置，改变其颜色
			holder.erjifenleiname.setTextColor(Color.parseColor("#ff0000"));
			holder.hsbsfejfl.setBackgroundColor(Color.parseColor("#fd2a3d"));
		} else {
			holder.erjifenleiname.setTextColor(Color.parseColor("#393939"));
			holder.hsbsfejfl.setBackgroundColor(Color.parseColor("#434343"));
		}
		// Reset on every bind, so a recycled view reports its current position when tapped.
		holder.itemView.setTag(position);//把position的值存储在对应的item view中
	}
	public void setSelectedPosition(int position) {
		// Only stores the index; colours change the next time rows are bound.
		selectedPosition = position;
	}

	@Override
	public int getItemCount() {
		//返回数据源的长度
		return list!=null?list.size():0;
	}


	public void onClick(View view) {
		if (mOnItemClickListener != null) {
			// Unboxes the Integer tag set in onBindViewHolder and hands over the whole list, not
			// just the tapped item.
			mOnItemClickListener.onItemClick(view, list, (Integer) view.getTag());
		}
	}

	public void addOnItemClickListener(OnRecyclerItemClickListener listener) {
		// Replaces any earlier listener; with none set, taps do nothing.
		this.mOnItemClickListener = listener;
	}

	public interface OnRecyclerItemClickListener {
		public void onItemClick(View view, List list, int position);
	}


}
