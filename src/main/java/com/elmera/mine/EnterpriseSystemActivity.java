/*
 * Shows the company regulation text. onCreate registers for company data and requests it, and
 * showDataLoaded writes data.regulation into the single TextView when the reply passes isSuccess.
 */
package com.elmera.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.xiaojinzi.component.anno.RouterAnno;
import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

/**
 * 企业制度
 */
@RouterAnno(
        host = "mine",
        path = "enterprise-system"
)
public class EnterpriseSystemActivity extends ViewBaseActivity implements BaseView.DataLoadCallback {

    TextView regulationView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_regulation;
    }

    @Override
    public String getTitleText() {
        return "员工手册";
    }

    @Override
    public void showDataLoaded(Data data) {
        // A failed load leaves the text view as the layout set it.
        if (!isSuccess(data)) return;

        regulationView.setText(data.regulation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regulationView = findViewById(R.id.tv_regulation);

        // Registered before fetchCompany so the reply has a receiver.
        requestManager.companyCallback = this;
        requestManager.fetchCompany();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if another screen has not replaced it.
        if (requestManager.companyCallback == this) {
            requestManager.companyCallback = null;
        }
    }
}
