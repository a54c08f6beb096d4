/*
 * Builds the form for a new employment contract for the employee named by the "userId" extra.
 * onCreate looks up views, registers the activity in four requestManager callback slots, starts
 * the contract-type, company and user fetches, and adds the fixed validators. Responses fill the
 * company and employee fields, add salary inputs for pay modes 3 and 4, and add probation-date
 * checks when forType is 1 or 2. Choosing a term type swaps in one of three date layouts with its
 * checks. Save and submit validate with flag "0" or "1" before the submit dialog opens.
 */
package com.elmera.hr.home2.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elmera.common.activity.VerifyProcessEventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.CompanyRoot;
import com.elmera.common.bean.Staff;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.event.PhotoEvent;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.MinValueRule;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractListAddInfoActivity extends VerifyProcessEventBusViewBaseActivity implements BaseView.StaffCallback, BaseView.UserRootCallback, BaseView.BeanSaveCallback, BaseView.CompanyCallback, View.OnClickListener{
    TextView companyNameText;
    TextView companyAddressText;
    TextView legalPersonText; //法定代表人

    TextView usernameText;
    TextView sexText;

    TextView docNumText;
    TextView residentCityText; //生源
    TextView contractWayText;  //签约途径

    TextView startDateText;
    TextView endDateText;

    TextView contractPicText;
    EditText tagEdit;
    EditText entryDurationEdit;

    TextView entryDateText;  //试用期起
    TextView entryEndDateText; //试用期止
    
    EditText postEdit;
    EditText dayHoursEdit;
    EditText weekHoursEdit;
    
    //期限类型1
    TextView startDateTextType1;
    TextView endDateTextType1;
    //期限类型2
    TextView startDateTextType2;
    //期限类型3
    TextView startDateTextType3;
    TextView endDateTextType3;
    EditText endDateTagEdit;
    
    LinearLayout tempSalaryLayout;
    
    int endDateType = -1;
    /**
     * Copied from the staff result's forType; stays -1 until that result arrives.
     */
    int entryForType = -1;
    
    /**
     * Star-joined URLs of the uploaded contract images, replaced by each matching photo event and
     * sent to ContractPicActivity as the "urls" extra whenever the picture row is tapped.
     */
    String contractPicUrls = "";
    
    //合同类型的输入框
    EditText yearSalaryEdit;
    EditText prepaySalaryEdit;
    EditText yifangSalaryEdit;
    EditText yifangTempSalaryEdit;
    
    /**
     * The one end-date check this class keeps in validator: term types 0 and 2 remove it and add a
     * new one, while type 1 only removes it. Null until type 0 or 2 is chosen.
     */
    ValidateItem endDateItem;
    
    TextView endTypeText;
    LinearLayout endTypeLayout;
    
    /**
     * Per-term-type checks added by the last setRightImage call, kept so the next call can take
     * exactly these out of validator before it adds its own.
     */
    List<ValidateItem> validators =new ArrayList<ValidateItem>();

	/**
	 * All validation here goes through validator, so it must be created.
	 */
	@Override
	public boolean shouldCreateValidator() {
		return true;
	}

    /**
     * Wires save, submit, contract picture and term type to onClick. Date rows are wired later:
     * term rows by setRightImage once a layout is inflated, probation rows by showStaffReady.
     */
    public void initViews() {        
        contractPicText = findViewById(R.id.tv_contract_pic);
        endTypeText = findViewById(R.id.tv_end_type);
    	companyNameText = findViewById(R.id.tv_company_name);
    	companyAddressText = findViewById(R.id.tv_company_address);
    	legalPersonText = findViewById(R.id.tv_legal_person);
    	usernameText = findViewById(R.id.tv_username);
    	sexText = findViewById(R.id.tv_sex);
    	docNumText = findViewById(R.id.tv_doc_num);
    	residentCityText = findViewById(R.id.tv_resident_city);
    	contractWayText = findViewById(R.id.tv_contract_way);
        startDateText = findViewById(R.id.tv_st);
        endDateText = findViewById(R.id.tv_ed);
    	tagEdit = findViewById(R.id.et_tag);
    	entryDurationEdit = findViewById(R.id.et_entry_duration);
        entryDateText = findViewById(R.id.tv_entry_date);
        entryEndDateText = findViewById(R.id.tv_entry_end_date);
    	postEdit = findViewById(R.id.et_post);
    	dayHoursEdit = findViewById(R.id.et_day_hours);
    	weekHoursEdit = findViewById(R.id.et_week_hours);
    	
        endTypeLayout = findViewById(R.id.layout_end_type);
        endTypeLayout.setOnClickListener(this);
    	
    	//Listeners
    	findViewById(R.id.tv_save).setOnClickListener(this);
    	findViewById(R.id.tv_submit).setOnClickListener(this);
    	findViewById(R.id.layout_contract_pic).setOnClickListener(this);
    }
    
    /**
     * title is the clicked row's tag, and every row that reaches here got a String tag in
     * setRightImage or showStaffReady, so the cast holds. DatePickerTextUpdater is given textView
     * for the picked date.
     */
    private void openPicker(TextView textView, Object title){
    	DateTimePickers.showDatePicker(this, (String)title, new DatePickerTextUpdater(this, textView));
    }
    
    
	/**
	 * Each slot is cleared only while it still points at this activity, so a screen that has
	 * registered itself since keeps its callback.
	 */
	protected void releaseSelf() {
    	//清除自定义接口
    	if(requestManager.contractTypesCallback == this){
        	requestManager.contractTypesCallback = null;
    	}
    	if(requestManager.companyInfoCallback == this){
        	requestManager.companyInfoCallback = null;
    	}
    	if(requestManager.userInfoCallback == this){
        	requestManager.userInfoCallback = null;
    	}
    	if(requestManager.submitApplyCallback == this){
        	requestManager.submitApplyCallback = null;
    	}
	}
    
    /**
     * Callbacks are set before the three fetches start so each response has a receiver; contract
     * types and user info are both fetched for the "userId" extra.
     */
    protected void bindSelf(){
    	requestManager.contractTypesCallback = this;
    	requestManager.companyInfoCallback = this;
    	requestManager.userInfoCallback = this;
    	requestManager.submitApplyCallback = this;
    	requestManager.fetchContractTypes(getIntent().getStringExtra("userId"));
    	requestManager.fetchCompanyInfo();
    	requestManager.fetchUserInfo(getIntent().getStringExtra("userId"));
    }

    /**
     * 组装验证
     */
    void setupValidators() {
    	//编辑验证
    	validator.addItem(new ValidateItem(dayHoursEdit, new MinValueRule(1), "请完善每日工作信息"));
    	// These fixed checks are added once, from onCreate, and stay for the activity's life,
    	// unlike the per-term-type checks that setRightImage swaps.
    	validator.addItem(new ValidateItem(weekHoursEdit, new MinValueRule(1), "请完善每周正班工作时长"));
    	//选择
    	validator.addItem(new ValidateItem(new ContractEndTypeSupplier(this), new MinValueRule(0), "请选择期限类型"));
    }

    @Override
    public void showCompany(CompanyRoot result) {
    	showCompany2(result);
    }
    
    public void showCompany2(CompanyRoot result) {
        // A non-200 result or a missing company returns early and leaves all three company fields
        // as they were.
        if (result.errcode != 200) {
            return;
        }
        CompanyRoot.CompanyBean company = result.company;
        if (company == null) {
            return;
        }
        //展开公司信息
        companyNameText.setText(company.name);
        companyAddressText.setText(company.registerAddress);
        legalPersonText.setText(company.legalPerson);
    }

	@Override
	public void showUserRoot(UserRoot rootBean) {
        // A non-200 result or a missing user returns early, and the edit area is then not shown by
        // this method.
        if(rootBean.errcode != 200){
            return;
        }
        //显示员工的基本内容，重要！
        User user = rootBean.user;
        if(user == null){
            return;
        }
        
        //没有填写计薪方式的话，不能继续填写合同订单，提示完善信息
        if(user.payedMode == 0){
        	Toast.makeText(this, "该员工暂无计薪方式", Toast.LENGTH_SHORT).show();
        	// finish is followed by return, so a closing screen fills no fields and adds no
        	// validators.
        	finish();
        	return;
        }
        
        //显示用户的基本信息
        usernameText.setText(user.userName);
    	sexText.setText(user.getSex());
    	docNumText.setText(user.docNum);
    	residentCityText.setText(user.residentCity);
    	contractWayText.setText(user.phoneNum);
    	//标题加上签约合同类型
    	setTitleText(BaseBean.payedMode[user.payedMode] + "合同内容");
    	// Modes 1 and 2, and any mode other than 3 or 4, keep layout_salary as the layout defines
    	// it; modes 3 and 4 replace its content with an inflated block and add required-amount
    	// checks.
    	if(1 != user.payedMode &&  2 != user.payedMode){
    		LinearLayout layoutSalary;
    		if(3 == user.payedMode){
    			//需要动态加载相应的组件到布局里
    			layoutSalary = findViewById(R.id.layout_salary);
                // Cleared first so the inflated block replaces what layout_salary held instead of
                // joining it.
                layoutSalary.removeAllViews();
                View view = LayoutInflater.from(this).inflate(R.layout.layout_yifang_salary,null);
                //获得临时工资布局
        		tempSalaryLayout = view.findViewById(R.id.layout_yifang_temp_salary);
        		
        		// tempSalaryLayout and yifangTempSalaryEdit are set only in this branch, so for
        		// every other mode they stay null, which setRightImage checks before using them;
        		// the temp salary gets no check here.
        		yifangSalaryEdit = view.findViewById(R.id.et_yifang_salary);
        		yifangTempSalaryEdit = view.findViewById(R.id.et_yifang_temp_salary);
    	    	//校验
    			validator.addItem(new ValidateItem(yifangSalaryEdit, new MinValueRule(1), "请完善乙方工资信息"));
                layoutSalary.addView(view);
    		}else if(4 == user.payedMode){
    			layoutSalary = findViewById(R.id.layout_salary);
                layoutSalary.removeAllViews();
                View view = LayoutInflater.from(this).inflate(R.layout.layout_year_salary,null);

        		yearSalaryEdit = view.findViewById(R.id.et_year_salary);
        		prepaySalaryEdit = view.findViewById(R.id.et_prepay_salary);
        		//校验
        		validator.addItem(new ValidateItem(yearSalaryEdit, new MinValueRule(1), "请完善乙方年薪信息"));
        		// Mode 4 needs both the yearly salary and the prepaid monthly salary, each checked
        		// on its own.
        		validator.addItem(new ValidateItem(prepaySalaryEdit, new MinValueRule(1), "请完善预支付乙方月工资信息"));
                layoutSalary.addView(view);
    		}
    	}

        //显示直接编辑框
        showView(R.id.layout_edit);
    }
	
	/**
	 * Takes the chosen term type: 0 shows a start and an end row, 1 a start row only, and 2 a
	 * start row, an end row and a tag field. Any other value only takes out the previous per-type
	 * checks and leaves the layout as it was.
	 */
	public void setRightImage(int whichImageId){
		//首先要移除原先的内容
    	validator.removeItems(validators);
    	validators.clear();
    	
		if(whichImageId == 0){
        	LinearLayout endDataLayout = findViewById(R.id.layout_end_data);
            endDataLayout.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type1,null);
            //获得起止日期的两个视图
            startDateTextType1 = view.findViewById(R.id.tv_st);
            endDateTextType1 = view.findViewById(R.id.tv_ed);
            //Listeners
            View layoutSt = view.findViewById(R.id.layout_st1);
            layoutSt.setOnClickListener(this);
            // The tag becomes the picker title in onClick through openPicker, so it must stay a
            // String.
            layoutSt.setTag("固定期限起");
            View layoutEd = view.findViewById(R.id.layout_ed1);
            layoutEd.setOnClickListener(this);
            layoutEd.setTag("固定期限止");
 	    	validators.add(new ValidateItem(startDateTextType1, new RequiredRule(), "请完善固定期限起信息"));
 	    	validators.add(new ValidateItem(endDateTextType1, new RequiredRule(), "请完善固定期限止信息"));
            // The end-date item follows the end date of the layout just shown.
            validator.removeItem(endDateItem);
            endDateItem = new ValidateItem(endDateTextType1, new RequiredRule(), "请完善固定期限止信息");
            validator.addItem(endDateItem);
 	    	
        	// Temp salary shows for types 0 and 2. Type 1 hides it. Only pay mode 3 has it.
        	if (tempSalaryLayout != null) tempSalaryLayout.setVisibility(View.VISIBLE);

            endDataLayout.addView(view);
		}else if(whichImageId == 1){
        	LinearLayout endDataLayout = findViewById(R.id.layout_end_data);
            endDataLayout.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type2,null);
            //获得起始日期视图
            startDateTextType2 = view.findViewById(R.id.tv_st);
            //Listener
            View layoutSt = view.findViewById(R.id.layout_st2);
            layoutSt.setOnClickListener(this);
            layoutSt.setTag("无固定期限起");
            validators.add(new ValidateItem(startDateTextType2, new RequiredRule(), "请完善无固定期限起信息"));
        	if (tempSalaryLayout != null) tempSalaryLayout.setVisibility(View.GONE);

            //无固定期限，移除结束日期验证项
        	validator.removeItem(endDateItem);
        	// The temp salary row is hidden for type 1, and its text is cleared so an amount typed
        	// while type 0 or 2 was shown does not stay in the hidden field.
        	if (yifangTempSalaryEdit != null) yifangTempSalaryEdit.setText(null);
        	
 	    	//添加到布局里
            endDataLayout.addView(view);
		}else if(whichImageId == 2){
        	LinearLayout endDataLayout = findViewById(R.id.layout_end_data);
            endDataLayout.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type3,null);
            //获得起止日期的两个视图
            startDateTextType3 = view.findViewById(R.id.tv_st);
            endDateTextType3 = view.findViewById(R.id.tv_ed);
            // The tag field of this layout gets no check.
            endDateTagEdit = view.findViewById(R.id.et_tag);
            //Listener
            View layoutSt = view.findViewById(R.id.layout_st3);
            layoutSt.setOnClickListener(this);
            layoutSt.setTag("合同开始日期");
            View layoutEd = view.findViewById(R.id.layout_ed3);
            layoutEd.setTag("合同结束日期");
            layoutEd.setOnClickListener(this);
            // Only the start check goes into validators; the end check lives in endDateItem, the
            // one item that type 1 removes.
            validators.add(new ValidateItem(startDateTextType3, new RequiredRule(), "请完善合同开始日期信息"));
            
            validator.removeItem(endDateItem);
            endDateItem = new ValidateItem(endDateTextType3, new RequiredRule(), "请完善合同结束日期信息");
            validator.addItem(endDateItem);
            if (tempSalaryLayout != null) tempSalaryLayout.setVisibility(View.VISIBLE);
            
 	    	//添加到布局里
            endDataLayout.addView(view);
		}
		
		//全部加入到验证里
    	validator.addItems(validators);
	}
	
	@Override
	public void showStaffReady(Staff result) {
	    //进行试用期赋值
	    entryForType = result.forType;
	    // forType 1 or 2 shows the probation rows and makes both dates required; any other value,
	    // for example 0 or 3, hides them and adds nothing.
	    if(1 == entryForType || 2 == entryForType){
	    	//显示
	    	findViewById(R.id.layout_entry_dates).setVisibility(View.VISIBLE);
	    	//Listeners
	    	View layoutEntryDate = findViewById(R.id.layout_entry_date);
	    	layoutEntryDate.setOnClickListener(this);
	    	layoutEntryDate.setTag("试用期起");
	    	View layoutEntryEndDate = findViewById(R.id.layout_entry_end_date);
	    	layoutEntryEndDate.setOnClickListener(this);
	    	layoutEntryEndDate.setTag("试用期止");
	    	
	    	entryEndDateText.setOnClickListener(this);
	    	//全部是必填验证项
	    	validator.addItem(new ValidateItem(entryDateText, new RequiredRule(), "请完善试用期起信息"));
	    	validator.addItem(new ValidateItem(entryEndDateText, new RequiredRule(), "请完善试用期止信息"));
	    }else{
	    	findViewById(R.id.layout_entry_dates).setVisibility(View.GONE);
	    }
	    //有试用期起止，才验证，才显示
	}

	@Override
	public void showBeanSaved(BaseBean result) {
		// The edit area hides only when handleSaveResult reports success; on failure the form
		// stays for another try.
		if(handleSaveResult(result)){
			//隐藏编辑框
			findViewById(R.id.layout_edit).setVisibility(View.GONE);
		}
	}

	@Override
	public void onValidationPassed(Object msg) {
		// msg is the flag validate was given: "0" saves, "1" submits.
		InputDialogs.showInputDialog(this, new ContractListAddSubmitCallback(this, (String) msg));
	}

    
	@Override
	public void onClick(View view) {
    	if(view.getId() == R.id.layout_end_type){
    		String[] endTypes = BaseBean.qxtypeArr;
    		// The dialog lists BaseBean.qxtypeArr, and the same array goes to
    		// ContractEndTypePicker.
    		showListDialog("选择期限类型", endTypes, new ContractEndTypePicker(this, endTypes, true));
    	
		}else if(view.getId() == R.id.tv_save){
			// Both buttons validate the whole form; the "0" or "1" passed here comes back to
			// onValidationPassed.
			validator.validate(this, "0");
		}else if(view.getId() == R.id.tv_submit){
			validator.validate(this, "1");
		}else if(view.getId() == R.id.layout_contract_pic){
			Intent intent = new Intent (this, ContractPicActivity.class);
			
			// photoEvent accepts only events whose id equals this row id, which is why that id is
			// sent here.
			intent.putExtra("id", R.id.layout_contract_pic);
			intent.putExtra("picCount", 3);
			intent.putExtra("pic1Text", "点击上传");
			intent.putExtra("pic2Text", "点击上传");
			intent.putExtra("pic3Text", "点击上传");
			intent.putExtra("urls", contractPicUrls);
			startActivity(intent);
		}else if (view.getId() == R.id.layout_st1) {
			// Each date row opens a picker for the text view of the term layout shown now, titled
			// by the row's tag.
			openPicker(startDateTextType1, view.getTag());
        }else if (view.getId() == R.id.layout_ed1) {
			openPicker(endDateTextType1, view.getTag());
        }else if (view.getId() == R.id.layout_st2) {
			openPicker(startDateTextType2, view.getTag());
        }else if (view.getId() == R.id.layout_st3) {
			openPicker(startDateTextType3, view.getTag());
        }else if (view.getId() == R.id.layout_ed3) {
			openPicker(endDateTextType3, view.getTag());
        }else if (view.getId() == R.id.layout_entry_date) {
			openPicker(entryDateText, view.getTag());
        }else if (view.getId() == R.id.layout_entry_end_date) {
			openPicker(entryEndDateText, view.getTag());
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_list_add_info;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //组装控件
        initViews();

        // Must follow initViews, since fetch responses and validators use the views looked up
        // there.
        bindSelf();
        setupValidators();
    }
    
    @Override
    protected void onDestroy() {
        // super runs first, then the requestManager slots this activity still holds are cleared.
        super.onDestroy();
        
        //清除自定义接口
    	releaseSelf();
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void photoEvent(PhotoEvent event) {
    	// ThreadMode.MAIN delivers this on the main thread, so it can update contractPicText
    	// directly; events for other ids change nothing.
    	String urls = null;
		if(event.id == R.id.layout_contract_pic ) {
			for(int i = 0; i < event.urls.length; i++){
				String url = event.urls[i];
	    		// Null slots are skipped. For example, ["a", null, "b"] gives joinWithStars("a", "b"),
	    		// and an array of only nulls leaves urls null.
	    		if(url != null){
	    			if(urls == null){
		    			urls = url;
	    			}else{
	        			urls = joinWithStars(urls, url);
	    			}
	    		}
			}

			// Assigned, not appended, so the last event for this row sets the whole value.
			contractPicUrls = urls;
			showUploadedFiles(contractPicText, contractPicUrls, false);
		}
	}
}
