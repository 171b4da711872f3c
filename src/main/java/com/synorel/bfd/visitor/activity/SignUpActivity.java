/*
 * Registration form for a new operator or visitor account. onCreate applies the saved language and
 * finds the views. It then fetches common data, which holds both the country list and the
 * Bangladesh country id, and attaches listeners for errors and the email format. Picking a country
 * chooses between the NID field and the passport field. The register button runs validate, which
 * marks every bad field and returns one flag. Only when that flag is true does submit build a
 * SendRegisterDataModel and send it. The selected country id, the user type and the Bangladesh id
 * are shared state: listeners write them, and validate and submit read them.
 */
package com.synorel.bfd.visitor.activity;

import Interface.ResponseCallback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.synorel.bfd.visitor.LoginActivity;
import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.CommonConfigSpinner;
import com.synorel.bfd.visitor.models.ResponseModel;
import com.synorel.bfd.visitor.models.SendRegisterDataModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.CountryModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class SignUpActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;
    private ActionBarDrawerToggle mDrawerToggol;
    private MaterialButton btnRegister, btnSync;
    private TextView btnBackToLogin, radioUserTypeIsRequired;
    private AutoCompleteTextView spinnerCountry;
    private TextInputEditText editTextNameInEn, editTextNameInBn, editTextNID, editTextEmailAddress,
            editTextPassportNumber, editTextMobileNumber, editTextPassword, editTextConfirmPassword;
    private RadioGroup userType;
    private RadioButton radioOperator, radioTourist;
    private TextInputLayout lytNameInEn, lytNameInBn, lytNID, lytPassportNumber, lytEmailAddress, lytCountry, lytMobileNumber,
            lytPassword, lytConfirmPassword;
    /**
     * An empty string means "not chosen", and validate treats it as missing. bangladeshCountryId
     * stays empty until the common data arrives, but the countries come in the same response, so a
     * pick can only happen after the id is set.
     */
    private String selectedCountryId = "", selectedUserType = "", bangladeshCountryId = "";
    private TextView editTextNameHelpText;
    private AppService appService;
    private MyProgressDialog progressDialog;
    private MyPreference preferences;
    private ResponseModel responseModel;
    private  String lang;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        getSupportActionBar().hide();

        lang = CommonUtils.getCurrentLanguage(this);
        CommonUtils.changeLanguage(lang, this);
        preferences = MyPreference.getPreferences(this);
        appService = new AppService(this);
        progressDialog = new MyProgressDialog(this);

        initializationALlField();
        loadCountry();
        // The email field also gets the format watcher from
        // checkValidEmailAddressOnChangeListener, so it has two text listeners.
        CommonUtils.setTextChangedListener(editTextNameInEn, lytNameInEn);
        CommonUtils.setTextChangedListener(editTextNameInBn, lytNameInBn);
        CommonUtils.setTextChangedListener(editTextEmailAddress, lytEmailAddress);
        CommonUtils.setTextChangedListener(editTextMobileNumber, lytMobileNumber);
        CommonUtils.setTextChangedListener(editTextPassword, lytPassword);
        CommonUtils.setTextChangedListener(editTextConfirmPassword, lytConfirmPassword);
        checkValidEmailAddressOnChangeListener();

        // The name help text is visible only while the English name field has focus.
        editTextNameInEn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    editTextNameHelpText.setVisibility(View.VISIBLE);
                }else{
                    editTextNameHelpText.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initializationALlField() {
        userType = findViewById(R.id.userType);
        radioOperator = findViewById(R.id.radioOperator);
        radioTourist = findViewById(R.id.radioTourist);
        radioUserTypeIsRequired = findViewById(R.id.radioUserTypeIsRequired);
        // The required-type hint starts hidden. validate shows it when no type is chosen, and
        // onClick hides it again when a radio button is tapped.
        radioUserTypeIsRequired.setVisibility(View.GONE);

        lytNameInEn = findViewById(R.id.lytNameInEn);
        lytNameInBn = findViewById(R.id.lytNameInBn);
        lytEmailAddress = findViewById(R.id.lytEmailAddress);
        lytCountry = findViewById(R.id.lytCountry);
        lytNID = findViewById(R.id.lytNID);
        lytPassportNumber = findViewById(R.id.lytPassportNumber);
        lytMobileNumber = findViewById(R.id.lytMobileNumber);
        lytPassword = findViewById(R.id.lytPassword);
        lytConfirmPassword = findViewById(R.id.lytConfirmPassword);

        editTextNameInEn = findViewById(R.id.editTextNameInEn);
        editTextNameInBn = findViewById(R.id.editTextNameInBn);
        editTextEmailAddress = findViewById(R.id.editTextEmailAddress);
        editTextNID = findViewById(R.id.editTextNID);
        editTextPassportNumber = findViewById(R.id.editTextPassportNumber);
        editTextPassword = findViewById(R.id.editTextPassword);
        editTextConfirmPassword = findViewById(R.id.editTextConfirmPassword);
        spinnerCountry = findViewById(R.id.spinnerCountry);
        editTextMobileNumber = findViewById(R.id.editTextMobileNumber);

        btnBackToLogin = findViewById(R.id.btnBackToLogin);
        btnRegister = findViewById(R.id.btnRegister);
        editTextNameHelpText = findViewById(R.id.editTextNameHelpText);
    }

    public void checkValidEmailAddressOnChangeListener() {
        editTextEmailAddress.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = editTextEmailAddress.getText().toString().trim();
                // An empty field fails here with the invalid-email message, while validate shows
                // the mandatory message for the same case.
                if (!email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+") || s.length() <= 0) {
                    CommonUtils.setError(lytEmailAddress, getString(R.string.message_invalid_email_address));
                } else {
                    CommonUtils.setError(lytEmailAddress, "");
                }
            }
        });
    }

    /**
     * When the device is offline, the method warns and returns without a request, so the country
     * dropdown has no entries.
     */
    public void loadCountry() {
        if (!CommonUtils.isNetworkOnline(getApplicationContext())) {
            CommonUtils.showToastWarning(getApplicationContext(), getResources().getString(R.string.message_internet_con));
            return;
        }
        appService.getCommonDataList(new ResponseCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel responseData) {
                // The id is stored before the list is filled, so any pick compares against the
                // server's value.
                bangladeshCountryId = responseData.getBangladeshCountryId();
                loadCountryListInAdapter(responseData.getCountryList());
            }

            @Override
            public void onFail(Throwable e) {
                CommonUtils.showToastError(getApplicationContext(), e.getMessage());
            }
        });
    }

    /**
     * CommonConfigSpinner turns the country models into dropdown entries, and ArrayAdapter shows
     * each entry through its toString.
     */
    private void loadCountryListInAdapter(List<CountryModel> countryDataList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<CommonConfigSpinner> countryList = configSpinner.getCountryListData(countryDataList);
        ArrayAdapter<CommonConfigSpinner> adapter = new ArrayAdapter<CommonConfigSpinner>(getApplicationContext(), android.R.layout.simple_list_item_1, countryList);
        spinnerCountry.setAdapter(adapter);

        spinnerCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked entry carries the portal's country id, whatever rows typing left
                // shown. The id is then compared with the server's Bangladesh id.
                selectedCountryId = ((CommonConfigSpinner) parent.getItemAtPosition(position)).getId();
                if (selectedCountryId.equalsIgnoreCase(bangladeshCountryId)) {
                    lytNID.setVisibility(View.VISIBLE);
                    lytPassportNumber.setVisibility(View.GONE);
                    // Clears the hidden field, because submit sends both the NID and the passport
                    // number; the one not shown then goes out empty.
                    editTextPassportNumber.setText("");
                } else {
                    lytNID.setVisibility(View.GONE);
                    editTextNID.setText("");
                    lytPassportNumber.setVisibility(View.VISIBLE);
                }
                // A successful pick removes any earlier country error.
                CommonUtils.setError(lytCountry, "");
            }
        });
    }

    /**
     * Checks every field without stopping at the first failure, so all errors appear at once. The
     * result is false if any single check failed.
     */
    private boolean validate() {
        boolean result = true;
        // selectedUserType is overwritten only when a button is checked, so with neither checked
        // it keeps its earlier value, which is empty at first.
        if (radioOperator.isChecked()) {
            selectedUserType = "operator";
        } else if (radioTourist.isChecked()) {
            selectedUserType = "visitor";
        }
        if (selectedUserType.equalsIgnoreCase("")) {
            radioUserTypeIsRequired.setVisibility(View.VISIBLE);
            result = false;
        } else {
            radioUserTypeIsRequired.setVisibility(View.GONE);
        }
        // Country
        if (selectedCountryId.equalsIgnoreCase("")) {
            CommonUtils.setError(lytCountry, getString(R.string.message_field_mandatory));
            result = false;
        } else {
            CommonUtils.setError(lytCountry, "");
        }

        if (editTextNameInEn.getText().toString().trim().equalsIgnoreCase("")) {
            CommonUtils.setError(lytNameInEn, getString(R.string.message_field_mandatory));
            result = false;
        } else {
            CommonUtils.setError(lytNameInEn, "");
        }

        if (editTextNameInBn.getText().toString().trim().equalsIgnoreCase("")) {
            CommonUtils.setError(lytNameInBn, getString(R.string.message_field_mandatory));
            result = false;
        } else {
            CommonUtils.setError(lytNameInBn, "");
        }

        if (editTextEmailAddress.getText().toString().trim().equalsIgnoreCase("")) {
            CommonUtils.setError(lytEmailAddress, getString(R.string.message_field_mandatory));
            result = false;
        } else if (!editTextEmailAddress.getText().toString().trim().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
            CommonUtils.setError(lytEmailAddress, getString(R.string.message_invalid_email_address));
            result = false;
        } else {
            CommonUtils.setError(lytEmailAddress, "");
        }

        if (editTextMobileNumber.getText().toString().trim().equalsIgnoreCase("")) {
            CommonUtils.setError(lytMobileNumber, getString(R.string.message_field_mandatory));
            result = false;
        } else {
            CommonUtils.setError(lytMobileNumber, "");
        }
        // This runs even for an empty field, so the length message replaces the mandatory one. For
        // example, "01712345678" passes because it has 11 characters and starts with "01", while
        // "+8801712345678" fails.
        String mobileNumber = editTextMobileNumber.getText().toString().trim();
        if (mobileNumber.startsWith("01") && mobileNumber.length() == 11) {
            CommonUtils.setError(lytMobileNumber, "");
        } else {
            CommonUtils.setError(lytMobileNumber, getString(R.string.warning_mobile_length_and_start));
            result = false;
        }

        if (editTextPassword.getText().toString().trim().equalsIgnoreCase("")) {
            CommonUtils.setError(lytPassword, getString(R.string.message_field_mandatory));
            result = false;
        } else {
            CommonUtils.setError(lytPassword, "");
        }

        if (editTextConfirmPassword.getText().toString().trim().equalsIgnoreCase("")) {
            CommonUtils.setError(lytConfirmPassword, getString(R.string.message_field_mandatory));
            result = false;
        } else {
            CommonUtils.setError(lytConfirmPassword, "");
        }

        // Runs after the empty check, so a mismatch message replaces the mandatory one. The
        // comparison ignores surrounding spaces but not case: "abc1 " matches "abc1", "Abc1" does not.
        if (!editTextConfirmPassword.getText().toString().trim().equals(editTextPassword.getText().toString().trim())) {
            CommonUtils.setError(lytConfirmPassword, getString(R.string.label_confirm_password_do_not_match));
            result = false;
        } else {
            CommonUtils.setError(lytConfirmPassword, "");
        }
        return result;
    }

    /**
     * When validate returns false, nothing is sent and no dialog appears; the field errors are the
     * only feedback.
     */
    public void submit() {
        if (validate()) {
            progressDialog.show();
            SendRegisterDataModel sendRegisterdata = new SendRegisterDataModel();
            sendRegisterdata.setExternal_user_type(selectedUserType);
            sendRegisterdata.setName_en(editTextNameInEn.getText().toString().trim());
            sendRegisterdata.setName_bn(editTextNameInBn.getText().toString().trim());
            sendRegisterdata.setEmail(editTextEmailAddress.getText().toString().trim());
            // The email is sent both as the email and as the username.
            sendRegisterdata.setUsername(editTextEmailAddress.getText().toString().trim());
            sendRegisterdata.setCountry_id(selectedCountryId);
            sendRegisterdata.setNid(editTextNID.getText().toString().trim());
            sendRegisterdata.setPassport_number(editTextPassportNumber.getText().toString().trim());

            sendRegisterdata.setMobile_no(editTextMobileNumber.getText().toString().trim());
            sendRegisterdata.setPassword(editTextPassword.getText().toString().trim());
            sendRegisterdata.setConfirm_password(editTextConfirmPassword.getText().toString().trim());

            appService.sendRegisterData(sendRegisterdata, new ResponseCallback<SendRegisterDataModel>() {
                @Override
                public void onSuccess(SendRegisterDataModel sendRegisterdata) {
                    // The response code is compared as text. "200" shows a success toast, opens
                    // the login screen and finishes this one. Any other code shows the server
                    // message and keeps the form open.
                    if (sendRegisterdata.getCode().equalsIgnoreCase("200")) {
                        CommonUtils.showToastSuccess(getApplicationContext(), "Successfully Registered.");
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        finish();
                    }else if(sendRegisterdata.getCode().equalsIgnoreCase("401")) {
                        CommonUtils.showToastError(getApplicationContext(), sendRegisterdata.getMessage());
                    }else {
                        CommonUtils.showToastError(getApplicationContext(), sendRegisterdata.getMessage());
                    }
                    // The dialog is hidden for every code, including after finish on success.
                    progressDialog.hide();
                }

                @Override
                public void onFail(Throwable e) {
                    CommonUtils.showToastError(getApplicationContext(), e.getMessage());
                    progressDialog.hide();
                }
            });
        }
    }

    /**
     * Dispatches by the clicked view's id. The radio cases set the user type directly and hide the
     * required hint, giving the same value that validate would derive from the checked button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRegister:
                submit();
                break;
            case R.id.btnBackToLogin:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

            case R.id.radioOperator:
                selectedUserType = "operator";
                radioUserTypeIsRequired.setVisibility(View.GONE);
                break;
            case R.id.radioTourist:
                selectedUserType = "visitor";
                radioUserTypeIsRequired.setVisibility(View.GONE);
                break;
        }
    }


}
