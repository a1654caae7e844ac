/*
 * Binds calling-code items to list rows from an internal copy of the data, reusing each row's view
 * binding. The header decision compares each row's first pinyin letter with the previous row's, so
 * headers come out right only when the list is sorted by pinyin.
 */
package cn.com.dk.module.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dk.module.login.bean.RspStateCodeList;
import cn.com.dk.module.login.databinding.StatecodeItemLyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Calling-code rows. The full list shows a letter header above the first row of each pinyin
 * letter; the hot list (isHot) shows none. A tap reports the row's own position.
 */
public class StateCodeAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final boolean mIsHot;
    private final ItfOnClickListener mItfOnClickListener;
    /**
     * setDatas copies into this list, so later edits to the caller's list do not show; getDatas
     * hands out this same list.
     */
    private final List<RspStateCodeList.Item> datas = new ArrayList<>();

    public StateCodeAdapter(Context context, boolean isHot, ItfOnClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mIsHot = isHot;
        mItfOnClickListener = listener;
    }

    /** A null list empties the adapter. */
    public void setDatas(List<RspStateCodeList.Item> data) {
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<RspStateCodeList.Item> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public RspStateCodeList.Item getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as id, so ids shift whenever the data is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StatecodeItemLyBinding binding;
        if (convertView == null) {
            binding = StatecodeItemLyBinding.inflate(mInflater, parent, false);
            // The binding is kept as the root's tag so a recycled view reuses it.
            binding.getRoot().setTag(binding);
        } else {
            binding = (StatecodeItemLyBinding) convertView.getTag();
        }
        RspStateCodeList.Item item = datas.get(position);
        String letter = firstLetter(item);
        // Example: pinyin aodaliya, aomen, bajisitan give header A on row 0, none on row 1, B on
        // row 2.
        boolean showLetter = !mIsHot && (position == 0 || !letter.equals(firstLetter(datas.get(position - 1))));
        binding.statecodeItemFirstword.setVisibility(showLetter ? View.VISIBLE : View.GONE);
        binding.statecodeItemFirstword.setText(letter);
        // A null name or code prints as empty, keeping the two-space separator.
        binding.statecodeItemName.setText((item.name == null ? "" : item.name) + "  " + (item.code == null ? "" : item.code));
        // The listener is replaced on every bind, so a recycled row reports its current position.
        binding.statecodeItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItfOnClickListener != null) {
                    mItfOnClickListener.dkOnClick(position);
                }
            }
        });
        return binding.getRoot();
    }

    private static String firstLetter(RspStateCodeList.Item item) {
        // Null or empty pinyin gives "", so consecutive such rows share one header.
        return TextUtils.isEmpty(item.getPinyin()) ? "" : item.getPinyin().substring(0, 1).toUpperCase();
    }

    public interface ItfOnClickListener {
        void dkOnClick(int position);
    }
}
