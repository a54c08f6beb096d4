/*
 * Lists laws through the shared list base class. loadData asks the request manager for laws under
 * this fragment's tag, this fragment is registered in lawsCallbacks under that tag from
 * onViewCreated until onDestroy, and a response handed to showDeletedData becomes a LawsAdapter
 * for the list. The search action opens LawSearchActivity, and onResult opens the page of a single
 * law.
 */
package com.elmera.hr.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.R;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.base.BaseListFragment;
import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.adapter.LawsAdapter;
import com.elmera.hr.law.LawInfoActivity;
import com.elmera.hr.law.LawSearchActivity;

public class LawsFragment extends BaseListFragment<Data.LawsBean> implements BaseView.DataDeleteCallback {
    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new LawItemMapper(this);
    }

    @Override
    public int getTitleRes() {
        return R.string.laws;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestManager.lawsCallbacks.remove(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered under the same tag later passed to fetchLaws, and removed again in
        // onDestroy.
        requestManager.lawsCallbacks.put(tag, this);
    }

    @Override
    public void loadData() {
        requestManager.fetchLaws(getRequestParams(), tag);
    }
    @Override
    public void onSearchClick() {
        Intent intent = new Intent(getContext(), LawSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResult(Data.LawsBean laws) {
        Intent intent = new Intent(getContext(), LawInfoActivity.class);
        // LawInfoActivity receives the chosen law's address under the "url" extra key.
        intent.putExtra("url", laws.url);
        startActivity(intent);
    }

    @Override
    public void showDeletedData(Data data) {
        // Any errcode other than 200 leaves the current list as it was.
        if (data.errcode != 200) {
            return;
        }
        // A null context means the fragment is not attached, and LawsAdapter needs one, so no
        // adapter is built.
        if(getContext()==null){
            return;
        }
        LawsAdapter adapter = new LawsAdapter(getContext(), data.laws);
        initAdapter(adapter);
    }
}
