/*
 * Shows the signed-in user's profile as an editable form and sends changes back to the server. On
 * start it fetches the profile, fills the fields and records the user id and country id, then
 * fetches the country list and preselects that country. The user can pick a new photo, open the
 * password fields, pick a country and press update. Update validates every field, then sends the
 * profile as JSON with an optional image part. `selectedCountryId`, `userId` and
 * `userImageRealPath` carry state between the loading, picking and submitting steps.
 */
package com.synorel.bfd.visitor.activity;

import Interface.ResponseCallback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.CommonConfigSpinner;
import com.synorel.bfd.visitor.models.ResponseModel;
import com.synorel.bfd.visitor.models.SendUserProfileDataModel;
import com.synorel.bfd.visitor.models.district_country_tour_type_model.RootCommonDataDistrictAndCountryModel;
import com.synorel.bfd.visitor.models.profile_model.RootProfileModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.CountryModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;
import com.synorel.bfd.visitor.utilities.NavigationDrawer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserProfileActivity extends AppCompatActivity {
    /**
     * Starts as an empty model in `loadAllUserProfileData` and is replaced by the server's profile
     * on success.
     */
    RootProfileModel rootProfileModel;
    RootCommonDataDistrictAndCountryModel rootCommonDataDistrictAndCountryModel;
    TextInputEditText password,confirmPassword,profileNameEnglish,profileNameBangla,email,mobile,nid,passportNumber;
    TextView logInId ,userType;
    /**
     * Defaults to "bn" until `onCreate` reads the current language. `setAllField` uses it to
     * choose which user-type name to show.
     */
    private String lang = "bn";
    /**
     * An empty string means no country is chosen, and `validate` rejects that. It is set first
     * from the profile, then by each pick from the country dropdown.
     */
    private String selectedCountryId = "";
    TextInputLayout lytProfileNameEnglish,lytProfileNameBangla,lytProfileEmail,lytAutoCountry,
            lytProfileNid,lytProfileMobileNumber,lytProfilePassportNumber,lytPasswordLayout,lytPConfirmPassword;
    /**
     * `userId` comes from the loaded profile and is sent as the record id. `userImageRealPath`
     * stays null until a picture is picked; null means no image part is sent.
     */
    private String userId = "", userImageRealPath = null;
    private MyPreference preferences;
    private MyProgressDialog progressDialog;
    private AppService appService;
    AutoCompleteTextView autoCountryName;
    /**
     * The toggle returned when the navigation drawer is attached. `onOptionsItemSelected` offers
     * it each menu item first.
     */
    private ActionBarDrawerToggle mDrawerToggol;
    private MaterialButton btnUpdate;
    TextView editTextNameHelpText;


    Context context;
    /**
     * Request code for the profile photo picker. `onActivityResult` only updates the preview for
     * this code.
     */
    private static final int PICK_REQUEST_USER_CODE = 101;
    ImageView imageView ;


    Button changePassportBtn;
    String picUrl ;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_user_profile);
        getSupportActionBar().setSubtitle(getResources().getString(R.string.app_full_name));
        // Glide in setAllField and the image upload in submit both use this field, so this
        // assignment must run before either of them.
        context = getApplicationContext();
        lang = CommonUtils.getCurrentLanguage(context);
        preferences = MyPreference.getPreferences(UserProfileActivity.this);
        progressDialog = new MyProgressDialog(this);
        appService = new AppService(UserProfileActivity.this);
        // Attaches the navigation drawer with the dashboard item as its current entry.
        mDrawerToggol= NavigationDrawer.addNavigationDrawer(UserProfileActivity.this, this, R.id.drawer_layout,R.id.dashboard);
        // The views must be found first, because the email watcher on the next line attaches to
        // the field assigned here.
        initializationALlField ();
        checkValidEmailAddressOnChangeListener();
        // Found before the profile request starts, so `setAllField` can load the photo into it
        // when the response arrives.
        imageView = findViewById(R.id.idProfileUserImage);
        imageCardView = findViewById(R.id.idProfileImageCard);
        // This fills selectedCountryId from the profile, then loads the country list, which
        // preselects that country.
        loadAllUserProfileData();

    }
    private void initializationALlField () {
        password = findViewById(R.id.idPassword);
        confirmPassword = findViewById(R.id.idConfirmPassword);
        profileNameEnglish = findViewById(R.id.idProfileNameEnglish);
        profileNameBangla = findViewById(R.id.idProfileNameBangla);
        email = findViewById(R.id.idProfileEmail);
        mobile = findViewById(R.id.idProfileMobileNumber);
        nid = findViewById(R.id.idProfileNid);
        passportNumber = findViewById(R.id.idProfilePassportNumber);

        logInId = findViewById(R.id.idProfileOperatorProfile);
        userType = findViewById(R.id.idProfileUserType);
        autoCountryName = findViewById(R.id.idAutoCountry);

        lytProfileNameEnglish = findViewById(R.id.lytProfileNameEnglish);
        lytProfileNameBangla= findViewById(R.id.lytProfileNameBangla);
        lytProfileEmail= findViewById(R.id.lytProfileEmail);
        lytAutoCountry= findViewById(R.id.lytAutoCountry);
        lytProfileNid= findViewById(R.id.lytProfileNid);
        lytProfileMobileNumber= findViewById(R.id.lytProfileMobileNumber);
        lytProfilePassportNumber= findViewById(R.id.lytProfilePassportNumber);
        lytPasswordLayout= findViewById(R.id.lytPasswordLayout);
        lytPConfirmPassword= findViewById(R.id.lytPConfirmPassword);

        editTextNameHelpText= findViewById(R.id.editTextNameHelpText);

        // The help text under the English name shows only while that field has focus.
        profileNameEnglish.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editTextNameHelpText.setVisibility(View.VISIBLE);
                } else {
                    editTextNameHelpText.setVisibility(View.GONE);
                }
            }
        });
    }
    //Check valid the email address
    public void checkValidEmailAddressOnChangeListener() {
        // The watcher also fires when `setAllField` calls `setText` on the email. A loaded address
        // that fails the pattern is therefore flagged before the user types anything.
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String textInputEmail = email.getText().toString().trim();
                if (!textInputEmail.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                    CommonUtils.setError(lytProfileEmail, getString(R.string.message_invalid_email_address));
                } else if (s.length()<=0) {
                    CommonUtils.setError(lytProfileEmail, getString(R.string.message_invalid_email_address));
                } else {
                    CommonUtils.setError(lytProfileEmail, "");
                }
            }
        });

    }
    //load All Profile informations
    private void loadAllUserProfileData(){
        // The dialog is hidden in both callbacks below.
        progressDialog.show();
        rootProfileModel = new RootProfileModel();
        appService.getProfileData(new ResponseCallback<RootProfileModel>() {
            @Override
            public void onSuccess(RootProfileModel data) {
                rootProfileModel = data;
                setAllField(rootProfileModel);
                // The country request starts here, and the dialog is hidden right after, so the
                // country list loads without the dialog showing.
                loadAllCommonCountryDistrictData();
                progressDialog.hide();
            }

            @Override
            public void onFail(Throwable error) {
                CommonUtils.showToastError(getApplicationContext(), error.getMessage());
                progressDialog.hide();
            }
        }, preferences.getUserId(), preferences.getToken());
    }
    private void setAllField(RootProfileModel rootProfileModel){
        // Any language value other than "bn", in any letter case, shows the English user-type
        // name.
        if (lang.equalsIgnoreCase("bn")) {
            userType.setText(rootProfileModel.getUser_type_name_bn());
        } else {
            userType.setText(rootProfileModel.getUser_type_name_en());
        }
        profileNameEnglish.setText(rootProfileModel.getUser_name_en());
        profileNameBangla.setText(rootProfileModel.getUser_name_bn());
        email.setText(rootProfileModel.getUser_email());
        mobile.setText(rootProfileModel.getMobileNumber());
        nid.setText(rootProfileModel.getNid());
        passportNumber.setText(rootProfileModel.getPassport_number());
        // The login id shown is the profile's email address.
        logInId.setText(rootProfileModel.getUser_email());
        selectedCountryId = rootProfileModel.getCountry_id();
        userId = rootProfileModel.getUser_id();

        // The server gives a relative image path, which is joined to a fixed base for Glide. With
        // no image, the card keeps the visibility set in the layout.
        if (rootProfileModel.getUser_image() != null) {
            String imageUrl = "http://portal.example/"+rootProfileModel.getUser_image();
            Glide.with(context).load(imageUrl).into(imageView);
            imageCardView.setVisibility(View.VISIBLE);
        }

    }
    //Image Picker method
    public void pickImage(final int PICK_REQUEST_CODE){
    // Asks for storage read permission through Dexter. The gallery chooser opens only once
    // permission is granted; denial and the rationale case do nothing.
    Dexter.withContext(UserProfileActivity.this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
        @Override
        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // The caller's request code is passed through, so `onActivityResult` can tell which
            // picker returned.
            startActivityForResult(Intent.createChooser(intent,"please select the app"),PICK_REQUEST_CODE);

        }

        @Override
        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

        }

        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {

        }
    }).check();

}
    /**
     * `filePath` holds the last picked content URI, and `bitmap` holds its decoded image for the
     * preview.
     */
    Uri filePath;
    Bitmap bitmap;
    CardView imageCardView;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful pick with data stores the upload path, whatever the request code. Only
        // PICK_REQUEST_USER_CODE updates the preview. The path is taken from the URI before
        // decoding, so the upload uses the file, not the decoded bitmap.
        if (resultCode==RESULT_OK && data!=null){
            filePath = data.getData();
            userImageRealPath =  getRealPathFromUri(filePath);
            // Try-with-resources closes the stream even when decoding fails.
            try (InputStream stream = getContentResolver().openInputStream(filePath)) {
                bitmap = BitmapFactory.decodeStream(stream);
                if(requestCode == PICK_REQUEST_USER_CODE){
                    imageView.setImageBitmap(bitmap);
                    Log.d("uri is",".........."+filePath);
                    // The popup is built from the drawable set just above. Each pick attaches a
                    // new click listener that replaces the earlier one.
                    doPopUpImage(imageView);
                    imageCardView.setVisibility(View.VISIBLE);
                }
            } catch (IOException e) {
                // An IO failure is only logged. `userImageRealPath` was already set above, so
                // submit still tries to upload that file.
                e.printStackTrace();
            }

        }
    }
    private void doPopUpImage(ImageView imageView){

        // A full-screen popup on a black background that closes when the image is tapped, with no
        // close icon.
        final ImagePopup imagePopup = new ImagePopup(this);
        imagePopup.setWindowHeight(800);
        imagePopup.setWindowWidth(800);
        imagePopup.setBackgroundColor(Color.BLACK);  // Optional
        imagePopup.setFullScreen(true);
        imagePopup.setHideCloseIcon(true);
        imagePopup.setImageOnClickClose(true);

        imagePopup.initiatePopup(imageView.getDrawable()); // Load Image from Drawable
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePopup.viewPopup();
            }
        });
    }
    //image Real path; a copy in the cache where the provider gives no row, column or value for it
    protected String getRealPathFromUri(Uri contentURI) {
        // A null projection asks for every column, so the DATA column can be looked up by name.
        Cursor cursor = getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) { // no content provider result, use the URI path itself
            return contentURI.getPath();
        }
        else {
            // The path is read from the DATA column of the first row. If there is no row, the
            // column is missing (index -1) or the value is null, the content is copied to the
            // cache and that copy's path is used.
            boolean hasRow = cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = hasRow && idx >= 0 ? cursor.getString(idx) : null;
            cursor.close();
            return path != null ? path : CommonUtils.copyToCache(this, contentURI);
        }
    }
    //choose User Profile Image
    public void pickProfileUserImage(View view) {
        // Passes the profile request code, so the result updates the preview and its popup.
        pickImage(PICK_REQUEST_USER_CODE);
    }


    //Load country list all informations
    private void loadAllCommonCountryDistrictData(){
        // When offline, the method warns and returns, so the dropdown stays empty.
        // `selectedCountryId` still holds the profile's value, so validation can still pass.
        if (!CommonUtils.isNetworkOnline(this.getApplicationContext())) {
            String message = UserProfileActivity.this.getResources().getString(R.string.message_internet_con);
            CommonUtils.showToastWarning(this.getApplicationContext(), message);
            return;
        }

        appService.getCommonDataList(new ResponseCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                // Only the country list from the common data response is used here.
                loadCountryListInAdapter(data.getCountryList());
            }

            @Override
            public void onFail(Throwable error) {
                CommonUtils.showToastError(getApplicationContext(), error.getMessage());
            }
        });
    }
    private void loadCountryListInAdapter(List<CountryModel> countryListDataApi){
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        // Converts the API countries into spinner items that carry an id and a name.
        List<CommonConfigSpinner> listData = commonConfigSpinner.getCountryListData(countryListDataApi);

        // `ArrayAdapter` labels each row with its item's `toString`.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.getApplicationContext(), android.R.layout.simple_list_item_1, listData);
        autoCountryName.setAdapter(arrayAdapter);

        // The loop does not stop at the first match; if several ids match, the last match's name
        // stays. Passing `false` sets the text without filtering or opening the dropdown.
        for (CommonConfigSpinner item : listData){
            if (item.getId().equalsIgnoreCase(selectedCountryId)) {
                autoCountryName.setText(item.getName(), false);
            }
        }

        // Only picking a row changes `selectedCountryId`. Typing text without picking keeps the
        // previous id.
        autoCountryName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCountryId = ((CommonConfigSpinner) parent.getItemAtPosition(position)).getId();
            }
        });
    }
    /**
     * Each check sets or clears its own layout's error rather than returning early, so all
     * problems appear at once. The result is false if any check failed.
     */
    private boolean validate(){
        boolean isValid = true;

        if (selectedCountryId.equalsIgnoreCase("")){
            CommonUtils.setError(lytAutoCountry, getString(R.string.message_field_mandatory));
            isValid = false;
        } else CommonUtils.setError(lytAutoCountry, "");

        password = findViewById(R.id.idPassword);
        confirmPassword = findViewById(R.id.idConfirmPassword);
        profileNameEnglish = findViewById(R.id.idProfileNameEnglish);
        profileNameBangla = findViewById(R.id.idProfileNameBangla);
        email = findViewById(R.id.idProfileEmail);
        mobile = findViewById(R.id.idProfileMobileNumber);
        nid = findViewById(R.id.idProfileNid);
        passportNumber = findViewById(R.id.idProfilePassportNumber);
        logInId = findViewById(R.id.idProfileOperatorProfile);
        userType = findViewById(R.id.idProfileUserType);
        autoCountryName = findViewById(R.id.idAutoCountry);
        // Names are trimmed first, so a field of only spaces counts as empty.
        if (profileNameEnglish.getText().toString().trim().equalsIgnoreCase("")){
            CommonUtils.setError(lytProfileNameEnglish, getString(R.string.message_field_mandatory));
            isValid = false;
        } else CommonUtils.setError(lytProfileNameEnglish, "");

        if (profileNameBangla.getText().toString().trim().equalsIgnoreCase("")){
            CommonUtils.setError(lytProfileNameBangla, getString(R.string.message_field_mandatory));
            isValid = false;
        } else CommonUtils.setError(lytProfileNameBangla, "");

        if (email.getText().toString().trim().equalsIgnoreCase("")){
            CommonUtils.setError(lytProfileEmail, getString(R.string.message_field_mandatory));
            isValid = false;
        } else CommonUtils.setError(lytProfileEmail, "");
        if (mobile.getText().toString().trim().equalsIgnoreCase("")){
            CommonUtils.setError(lytProfileMobileNumber, getString(R.string.message_field_mandatory));
            isValid = false;
        } else CommonUtils.setError(lytProfileMobileNumber, "");

        // This check runs after the empty check and writes to the same layout. An empty number
        // therefore ends with the prefix-and-length warning instead of the mandatory message.
        // "01712345678" passes; "0171234567" (10 digits) and "+8801712345678" fail.
        String mobileNumber = mobile.getText().toString().trim();
        if (mobileNumber.startsWith("01")) {
            if (mobileNumber.length()==11) {
                CommonUtils.setError(lytProfileMobileNumber, "");
            } else {
                CommonUtils.setError(lytProfileMobileNumber, getString(R.string.warning_mobile_length_and_start));
                isValid = false;
            }
        } else {
            CommonUtils.setError(lytProfileMobileNumber, getString(R.string.warning_mobile_length_and_start));
            isValid = false;
        }

        // `isShown` is true only when the view and all its ancestors are visible. The password
        // fields are checked only after `changePasswordBtnClicked` has revealed them.
        if(lytPasswordLayout.isShown()){
            if (password.getText().toString().trim().equalsIgnoreCase("")){
                CommonUtils.setError(lytPasswordLayout, getString(R.string.message_field_mandatory));
                isValid = false;
            } else CommonUtils.setError(lytPasswordLayout, "");
        }

        if(lytPConfirmPassword.isShown()){
            if (confirmPassword.getText().toString().trim().equalsIgnoreCase("")){
                CommonUtils.setError(lytPConfirmPassword, getString(R.string.message_field_mandatory));
                isValid = false;
            } else CommonUtils.setError(lytPConfirmPassword, "");
        }

        // The comparison is case-sensitive on the trimmed text. A mismatch replaces any error set
        // just above.
        if (lytPasswordLayout.isShown() && lytPConfirmPassword.isShown()){
            if (!confirmPassword.getText().toString().trim().equals(password.getText().toString().trim())){
                CommonUtils.setError(lytPConfirmPassword, getString(R.string.label_confirm_password_do_not_match));
                isValid = false;
            } else CommonUtils.setError(lytPConfirmPassword, "");
        }

        // The NID must be at least 10 characters after trimming. There is no upper limit and no
        // digit check, so "123456789" fails and any ten letters pass.
        String nidNumber = nid.getText().toString().trim();
        if (nidNumber.equalsIgnoreCase("")){
            CommonUtils.setError(lytProfileNid, getString(R.string.waring_nid_validation));
            isValid = false;
        } else if (nidNumber.length() < 10){
            CommonUtils.setError(lytProfileNid, getString(R.string.waring_nid_validation));
            isValid = false;
        } else CommonUtils.setError(lytProfileNid, "");

        return isValid;
    };
    /**
     * Nothing is sent unless `validate` passes. The dialog shown here is hidden in every callback
     * below.
     */
    public void submit() {
        if (validate()){
            CommonUtils.showToastError(getApplicationContext(), "Update Button Working");
            progressDialog.show();
            SendUserProfileDataModel sendIndividualTraveller = new SendUserProfileDataModel();
            sendIndividualTraveller.setId(userId);
            sendIndividualTraveller.setCountry_id(selectedCountryId);
            sendIndividualTraveller.setName_en(profileNameEnglish.getText().toString().trim());
            sendIndividualTraveller.setName_bn(profileNameBangla.getText().toString().trim());
            sendIndividualTraveller.setEmail(email.getText().toString().trim());
            sendIndividualTraveller.setMobile_no(mobile.getText().toString().trim());
            sendIndividualTraveller.setNid(nid.getText().toString().trim());
            sendIndividualTraveller.setPassport_number(passportNumber.getText().toString().trim());
            // The password is always sent. When the password fields are hidden it is empty,
            // because hiding them clears the text.
            sendIndividualTraveller.setPassword(password.getText().toString().trim());

            MultipartBody.Part userImagePart = null;
            // The new-image flag is set to "1" only when a file path is present. Otherwise it is
            // left as the model's default.
            if (userImageRealPath != null) {
                sendIndividualTraveller.setIs_new_image("1");
                // The file goes in the multipart part named "user_image".
                userImagePart = CommonUtils.prepareFilePart("user_image", userImageRealPath, context);
            }

            // Serialized after the image flag is set, so the flag goes with the profile.
            RequestBody serializedTraveller = CommonUtils.toRequestBody(new Gson().toJson(sendIndividualTraveller));

            appService.sendUserProfileDataForUpdateData(serializedTraveller, userImagePart, new ResponseCallback<SendUserProfileDataModel>() {
                @Override
                public void onSuccess(SendUserProfileDataModel sendProfiledata) {
                    // The response code is compared as a string. On "200" this screen is restarted
                    // and finished, which reloads the profile. Every other code only shows the
                    // server message, since the "401" branch and the last branch do the same
                    // thing.
                    if(sendProfiledata.getCode().equalsIgnoreCase("200")){
                        CommonUtils.showToastSuccess(getApplicationContext(), sendProfiledata.getMessage());
                        startActivity(new Intent(getApplicationContext(), UserProfileActivity.class));
                        finish();
                    } else if ( sendProfiledata.getCode().equalsIgnoreCase("401")) {
                        CommonUtils.showToastError(getApplicationContext(), sendProfiledata.getMessage());
                    } else {
                        CommonUtils.showToastError(getApplicationContext(), sendProfiledata.getMessage());
                    }
                    progressDialog.hide();
                }

                @Override
                public void onFail(Throwable error) {
                    CommonUtils.showToastError(getApplicationContext(), error.getMessage());
                    progressDialog.hide();
                }
            });
        };
    }
    /**
     * Dispatches the update and delete-image buttons by view id.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnUpdate:
                submit();
                break;
            case R.id.btnDeleteImage:
                // Shows the placeholder drawable through an `android.resource` URI. Clearing the
                // path means the next submit sends no image part and no new-image flag.
                Uri uri = Uri.parse("android.resource://com.synorel.bfd.visitor/" + R.drawable.image_placeholder);
                imageView.setImageURI(uri);
                userImageRealPath = null;
                break;
        }
    }

    /**
     * Each layout toggles on its own visibility, so the two fields open and close together only
     * while their states match. Hiding a field clears both its text and its error, so hidden
     * fields neither fail validation nor send an old password.
     */
    public void changePasswordBtnClicked(View view) {
        if (lytPasswordLayout.isShown()){
            lytPasswordLayout.setVisibility(View.GONE);
            password.setText("");
            CommonUtils.setError(lytPasswordLayout, "");
        }else {
            lytPasswordLayout.setVisibility(View.VISIBLE);
        }
        if (lytPConfirmPassword.isShown()){
            lytPConfirmPassword.setVisibility(View.GONE);
            confirmPassword.setText("");
            CommonUtils.setError(lytPConfirmPassword, "");
        }else {
            lytPConfirmPassword.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mDrawerToggol.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(getApplicationContext(), MyProfileActivity.class));
        super.onBackPressed();
    }

}
