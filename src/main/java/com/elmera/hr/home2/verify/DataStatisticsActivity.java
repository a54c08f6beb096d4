/*
 * Statistics screen. onCreate registers this activity as requestManager's census callback and
 * calls fetchCensus, and the result comes back through showSavedData. showCharts turns the sex,
 * pay-mode and degree breakdowns into three PercentPieData models, each with its own color table.
 * They appear in that order as rows of one ListView. A null result returns before any adapter is
 * set.
 */
package com.elmera.hr.home2.verify;

import android.os.Bundle;
import android.widget.ListView;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.adapter.PercentPieAdapter;
import com.elmera.hr.adapter.PercentPieData;

import java.util.ArrayList;
import java.util.List;

public class DataStatisticsActivity extends ViewBaseActivity implements BaseView.DataSaveCallback {



    private void showCharts(Data data) {
        if (data == null) return;
        List<PercentPieData> percentPieDatas = new ArrayList<>();
        //性别
        int[] sexColors = new int[]{
                getResources().getColor(R.color.arc_2),
                getResources().getColor(R.color.arc_1),
                getResources().getColor(R.color.arc_3),
                getResources().getColor(R.color.arc_4)
        };
        percentPieDatas.add(buildChartModel(data.sex, sexColors, BaseBean.sexArr, "员工男女比例分布图"));

        //发薪方式
        int[] payModeColors = new int[]{
                getResources().getColor(R.color.arc_2),
                getResources().getColor(R.color.arc_1),
                getResources().getColor(R.color.arc_5),
                getResources().getColor(R.color.arc_4),
                getResources().getColor(R.color.arc_3),
                getResources().getColor(R.color.arc_5),

        };
        percentPieDatas.add(buildChartModel(data.payedModeX, payModeColors, BaseBean.payedMode, "薪资计算方式比例分布图"));

        //学历
        int[] degreeColors = new int[]{
                getResources().getColor(R.color.arc_2),
                getResources().getColor(R.color.arc_1),
                getResources().getColor(R.color.arc_3),
                getResources().getColor(R.color.arc_4),
                getResources().getColor(R.color.arc_5),
                getResources().getColor(R.color.arc_2),
                getResources().getColor(R.color.arc_3),
        };
        percentPieDatas.add(buildChartModel(data.degree, degreeColors, BaseBean.degreeArr, "学历比例分布图"));

        PercentPieAdapter percentPieAdapter = new PercentPieAdapter(this, percentPieDatas);

        ListView listView = findViewById(R.id.lv_percentview);
        listView.setAdapter(percentPieAdapter);
    }

    /**
     * Turns one breakdown list into parallel label, value and color arrays, keeping the list's
     * order with no sorting or merging. Each bean's type indexes both the label array and the
     * color array, so it must be below both lengths. For example, with the seven degree colors, a
     * bean of type 3 and count 12 gives the label degreeArr[3], the value 12 and the fourth color.
     * An empty list gives empty arrays.
     */
    public PercentPieData buildChartModel(List<Data.DataBean> mListData, int[] colors, String[] strings, String title) {

        Data.DataBean[] arr = new Data.DataBean[mListData.size()];
        mListData.toArray(arr);
        int[] values = new int[arr.length];
        String[] names = new String[arr.length];
        int[] valueColor = new int[arr.length];
        Data.DataBean dataBean;
        for (int i = 0; i < arr.length; i++) {//准备数据
            dataBean = arr[i];
            names[i] = strings[dataBean.type];
            values[i] = dataBean.count;
            valueColor[i] = colors[dataBean.type];
        }
        return new PercentPieData(names, values, valueColor, title);
    }

    @Override
    public void showSavedData(Data data) {
        showCharts(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.censusCallback = this;
        requestManager.fetchCensus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_statistics;
    }

    @Override
    public String getTitleText() {
        return "数据统计";
    }

}
