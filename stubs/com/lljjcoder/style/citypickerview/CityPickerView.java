// Part of the city picker stand-in (the library is not served): a dialog with province, city and
// district pickers, filled from the asset city_data.json.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.com.brivotra.R;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This uses Android NumberPickers in a Dialog, where the library uses its own wheel views in a
 * PopupWindow, so wheel settings such as the visible row count are not applied.
 */
public class CityPickerView {
    private Context context;
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    /** Reads the regions: [{"name":省,"city":[{"name":市,"area":[区,...]}]}] */
    public void init(Context context) {
        this.context = context;
        provinces.clear();
        // The regions come from the app's own city_data.json asset, not from the region data the
        // library ships with.
        try (InputStream in = context.getAssets().open("city_data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray ps = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < ps.length(); i++) {
                JSONObject p = ps.getJSONObject(i);
                JSONArray cs = p.getJSONArray("city");
                List<CityBean> cities = new ArrayList<>();
                for (int j = 0; j < cs.length(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    JSONArray ds = c.getJSONArray("area");
                    List<DistrictBean> districts = new ArrayList<>();
                    for (int k = 0; k < ds.length(); k++) districts.add(new DistrictBean(ds.getString(k)));
                    cities.add(new CityBean(c.getString("name"), districts));
                }
                provinces.add(new ProvinceBean(p.getString("name"), cities));
            }
        } catch (Exception e) {
            throw new IllegalStateException("city_data.json", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        View v = LayoutInflater.from(context).inflate(R.layout.lljj_city_picker, null);
        NumberPicker pp = v.findViewById(R.id.lljj_province);
        NumberPicker cp = v.findViewById(R.id.lljj_city);
        NumberPicker dp = v.findViewById(R.id.lljj_district);
        TextView title = v.findViewById(R.id.lljj_title);
        TextView cancel = v.findViewById(R.id.lljj_cancel);
        TextView confirm = v.findViewById(R.id.lljj_confirm);
        title.setText(config.title);
        v.findViewById(R.id.lljj_title_bar).setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        cancel.setTextColor(Color.parseColor(config.cancelTextColor));
        confirm.setTextColor(Color.parseColor(config.confirmTextColor));

        fill(pp, provinces, config.province, config.provinceCyclic);
        fillCities(pp, cp, dp, config.city, config.district);
        pp.setOnValueChangedListener((p, o, n) -> fillCities(pp, cp, dp, null, null));
        cp.setOnValueChangedListener((p, o, n) -> fill(dp, city(pp, cp).getDistrictList(), null, config.districtCyclic));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        cancel.setOnClickListener(x -> dialog.cancel());
        confirm.setOnClickListener(x -> {
            dialog.dismiss();
            CityBean c = city(pp, cp);
            if (listener != null)
                listener.onSelected(provinces.get(pp.getValue()), c, c.getDistrictList().get(dp.getValue()));
        });
        dialog.show();
    }

    private CityBean city(NumberPicker pp, NumberPicker cp) {
        return provinces.get(pp.getValue()).getCityList().get(cp.getValue());
    }

    private void fillCities(NumberPicker pp, NumberPicker cp, NumberPicker dp, String city, String district) {
        fill(cp, provinces.get(pp.getValue()).getCityList(), city, config.cityCyclic);
        fill(dp, city(pp, cp).getDistrictList(), district, config.districtCyclic);
    }

    /** Shows the names of items and selects the one named pick (else the first). */
    private static void fill(NumberPicker picker, List<?> items, String pick, boolean cyclic) {
        String[] names = new String[items.size()];
        int sel = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
            if (names[i].equals(pick)) sel = i;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(sel);
        picker.setWrapSelectorWheel(cyclic);
    }
}
