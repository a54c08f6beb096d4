/*
 * Adds a text search bar to the paged list base. onCreate focuses the et_search_txt input, asks
 * for the soft keyboard, and wires the search and cancel views to onClick. onClick passes the
 * typed text to the subclass's search or finishes the screen. Auto-refresh is off, so the refresh
 * indicator is not shown when the screen opens.
 */
package com.elmera.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.elmera.common.R;
import com.elmera.common.api.RequestManager;

public abstract class TextSearchBaseViewActivity<T> extends RefreshListViewBaseActivity<T> implements View.OnClickListener {

    protected ListView searchList;
    protected EditText searchInput;

    protected RequestManager appManager;

    @Override
    public String getSearchHint() {
        return "请输入姓名";
    }

    @Override
    protected boolean isAutoRefresh() {
        return false;
    }

    public abstract void search(String txt);

    /**
     * Returns true and toasts the input's hint when txt is null or only whitespace. The hint
     * serves as the prompt: it is "请输入姓名" unless getSearchHint is overridden.
     */
    protected boolean checkEmptyInput(String txt) {
        if (txt == null || "".equals(txt.trim())) {
            Toast.makeText(this, searchInput.getHint().toString(), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            // The text is passed untrimmed; search decides what an empty query means.
            if (searchInput.getText() != null) {
                search(searchInput.getText().toString());
            }
        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchInput = findViewById(R.id.et_search_txt);
        searchInput.requestFocus();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // searchList points at the same list_view that the base onCreate already stored in
        // listView.
        searchList = findViewById(R.id.list_view);
        // A null hint keeps whatever hint the layout defines.
        if (getSearchHint() != null) searchInput.setHint(getSearchHint());
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        appManager = RequestManager.getInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_search_base_view;
    }
}
