/*
 * Signs a user in with email and password and passes the session on to the rest of the app.
 * onCreate applies the language CommonUtils reports as current, builds the portal service and
 * progress dialog, finds the form views and hands each field with its layout to
 * CommonUtils.setTextChangedListener. A tap on the login button runs validate, then sends a
 * LoginModel through AppService. On a "200" code the user values are written to MyPreference
 * before MyProfileActivity starts, because that screen reads the name and type from there in its
 * onCreate.
 */
package com.synorel.bfd.visitor;

import Interface.ResponseCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.synorel.bfd.visitor.activity.MyProfileActivity;
import com.synorel.bfd.visitor.activity.SignUpActivity;
import com.synorel.bfd.visitor.models.LoginModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;

/**
 * Sign-in screen, the app's start. The portal checks email and password; on success the user's
 * values are stored in MyPreference, where every other screen reads them, and the home screen
 * opens.
 */
public class LoginActivity extends AppCompatActivity {
    private MaterialButton btnLogin;
    private TextView btnSignUp;
    private TextInputEditText editTextEmail, editTextPassword;
    private TextInputLayout lytEmail, lytPassword;
    private AppService appService;
    private MyProgressDialog progressDialog;
    private MyPreference preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();

        CommonUtils.changeLanguage(CommonUtils.getCurrentLanguage(this), this);
        preferences = MyPreference.getPreferences(this);
        appService = new AppService(this);
        progressDialog = new MyProgressDialog(this);

        // Views must be found first, because the next two lines pass these fields to CommonUtils.
        initializationALlField();
        CommonUtils.setTextChangedListener(editTextEmail, lytEmail);
        CommonUtils.setTextChangedListener(editTextPassword, lytPassword);
    }

    private void initializationALlField() {
        lytEmail = findViewById(R.id.lytEmail);
        lytPassword = findViewById(R.id.lytPassword);
        editTextEmail = findViewById(R.id.editTextEmail);
        editTextPassword = findViewById(R.id.editTextPassword);
        btnLogin = findViewById(R.id.btnLogin);
        btnSignUp = findViewById(R.id.btnSignUp);
    }

    /**
     * Checks both fields on every call instead of stopping at the first empty one, so both
     * mandatory-field messages can show at once; the result is false if either field is empty.
     * Text is trimmed first, so a field of only spaces counts as empty, and comparing with ""
     * while ignoring case is just an emptiness test.
     */
    private boolean validate() {
        boolean result = true;
        if (editTextEmail.getText().toString().trim().equalsIgnoreCase("")) {
            CommonUtils.setError(lytEmail, getString(R.string.message_field_mandatory));
            result = false;
        } else {
            CommonUtils.setError(lytEmail, "");
        }

        if (editTextPassword.getText().toString().trim().equalsIgnoreCase("")) {
            CommonUtils.setError(lytPassword, getString(R.string.message_field_mandatory));
            result = false;
        } else {
            CommonUtils.setError(lytPassword, "");
        }
        return result;
    }

    /**
     * Nothing is sent when validation fails. The progress dialog is shown before the call and
     * hidden in both callback branches, so it goes away whatever the answer.
     */
    public void submit() {
        if (validate()) {
            progressDialog.show();
            LoginModel login = new LoginModel();
            // Values are trimmed the same way validate tested them, so what passed the check is
            // what is sent, password included.
            login.setEmail(editTextEmail.getText().toString().trim());
            login.setPassword(editTextPassword.getText().toString().trim());

            appService.login(login, new ResponseCallback<LoginModel>() {
                @Override
                public void onSuccess(LoginModel data) {
                    // Only "200" signs the user in; any other code shows the portal's message.
                    if (data.getCode().equalsIgnoreCase("200")) {
                        // These writes come before startActivity, so MyProfileActivity finds the
                        // name and user type already stored when it reads them.
                        preferences.setUserId(data.getUser_id());
                        preferences.setToken(data.getToken());
                        preferences.setOperatorId(data.getOperator_id());
                        preferences.setExternalUserType(data.getExternal_user_type());
                        preferences.setuserNameEn(data.getUser_name_en());
                        preferences.setuserEmail(data.getUser_email());
                        preferences.setMobileNumber(data.getMobile_no());
                        preferences.setOperatorTypeId(data.getOperator_type_id());
                        preferences.setOperatorTypeNameEn(data.getOperator_type_name_en());
                        preferences.setOperatorTypeNameBn(data.getOperator_type_name_bn());
                        CommonUtils.showToastSuccess(getApplicationContext(), data.getMessage());
                        startActivity(new Intent(getApplicationContext(), MyProfileActivity.class));
                        // finish removes the sign-in screen from the back stack, so pressing back
                        // on the home screen does not return here.
                        finish();
                    } else {
                        CommonUtils.showToastError(getApplicationContext(), data.getMessage());
                    }
                    progressDialog.hide();
                }

                @Override
                public void onFail(Throwable e) {
                    // The error's own message is shown as is, and the form keeps its values for
                    // another try.
                    CommonUtils.showToastError(getApplicationContext(), e.getMessage());
                    progressDialog.hide();
                }
            });
        }
    }

    /**
     * Dispatches on the tapped view's id and does nothing for any other id. Opening sign-up also
     * finishes this screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                submit();
                break;
            case R.id.btnSignUp:
                startActivity(new Intent(this, SignUpActivity.class));
                finish();
                break;
        }
    }
}
