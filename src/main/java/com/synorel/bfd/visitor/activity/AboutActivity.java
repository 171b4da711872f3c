/*
 * Shows an operator's profile as an editable form and sends the edits back to the server. When the
 * screen is created, the views are bound and two requests start: one fetches the operator's saved
 * details to fill the form, the other fetches the districts for the autocomplete field. Logo and
 * banner images are picked from the gallery once storage permission is granted, then previewed,
 * and their file paths are kept. On submit, the mandatory fields are validated and an
 * OperatorAboutInfo is built from the form plus the ids kept from the loaded record or from
 * preferences. That model is posted as JSON together with optional logo and banner file parts, and
 * on success the screen reopens itself.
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
import com.synorel.bfd.visitor.models.DistrictModel;
import com.synorel.bfd.visitor.models.ResponseModel;
import com.synorel.bfd.visitor.models.operator_about_models.OperatorAboutInfo;
import com.synorel.bfd.visitor.models.operator_about_models.RootAboutModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;
import com.synorel.bfd.visitor.utilities.NavigationDrawer;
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

public class AboutActivity extends AppCompatActivity {

    /**
     * Request codes tell onActivityResult which image the gallery result belongs to: 101 updates
     * the logo and 102 updates the banner.
     */
    private static final int PICK_REQUEST_LOGO_CODE = 101;
    private static final int PICK_REQUEST_BANNER_CODE = 102;

    TextView operatorTypeName;
    Context context;
    CardView logoCard, bannerCard;
    ImageView logoImage, bannerImage;
    Button logoButton, bannerButton;
    /**
     * Hold the Uri and decoded bitmap of the most recent gallery pick, whether it was the logo or
     * the banner.
     */
    Uri filePath;
    Bitmap bitmap;
    String picUrl;

    private ActionBarDrawerToggle mDrawerToggol;
    /**
     * Replaced in onCreate by the current app language; a value of "bn" (any case) makes the
     * screen show the Bangla names.
     */
    private String lang = "en";

    private AppService appService;
    private MyPreference preferences;
    private MyProgressDialog progressDialog;

    TextInputEditText organizationNameEnglish,organizationNameBangla,
            tradeLicense,taxNumber,latitude,longitude,telephone,
            ownerNameEnglish,ownerNameBangla,website,
            fatherNameEnglish,fatherNameBangla,motherNameEnglish,
            motherNameBangla,address,introductionEnglsih,introductionBangla;

    TextInputLayout lytOrganizationNameEnglish,
            lytOrganizationNameBangla,
            lytTradeLicense,
            lytTradeNumber,
            lytAddressLayout,
            lytLengthLayout,
            lytWidthLayout,
            lytDistrict,
            lytCapacityLayout,
            lytTelephoneNumber,
            lytOwnerNameEnLayout,
            lytOwnerNameBangla,
            lytWebsite,
            lytFatherNameEnglish,
            lytFatherNameBangla,
            lytMotherNameEnglish,
            lytMotherNameBangla,
            lytBriefDescriptionInEn,
            lytBriefDescriptionInBn;

    AutoCompleteTextView spinnerDistrict;
    /**
     * Shared between the loading and sending paths. selectedDistrictId is set by the loaded record
     * or a dropdown pick. An empty operatorTypeId makes the send path fall back to the type stored
     * in preferences. operatorStatus stays "pending" unless the loaded record carries a status.
     */
    String selectedDistrictId = "",operatorId="",operatorTypeId="",operatorStatus="pending";

    /**
     * Starts as an empty model before the request and is replaced by the server reply in the
     * success callback, which then fills the form.
     */
    RootAboutModel rootAboutModel,rootAboutSendModel;
    /**
     * Built fresh by sendAboutModelData and serialized by sendDataToTheServer, so it must be built
     * before it is sent.
     */
    OperatorAboutInfo sendModel;

    String key;

    /**
     * A null path means no newly picked image, so no file part is sent for it. Paths are set by
     * onActivityResult and reset to null by the delete buttons in onClick.
     */
    private String operatorLogoRealPath=null, operatorBannerRealPath=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_about);

        getSupportActionBar().setSubtitle(getResources().getString(R.string.app_full_name));

        // This application context is used later for the Glide image loads and when preparing the
        // upload file parts.
        context = getApplicationContext();

        appService = new AppService(AboutActivity.this);

        progressDialog = new MyProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        preferences = MyPreference.getPreferences(this);
        lang = CommonUtils.getCurrentLanguage(this);

        // The toggle is kept so that onOptionsItemSelected can pass menu taps to the navigation
        // drawer first.
        mDrawerToggol = NavigationDrawer.addNavigationDrawer(AboutActivity.this, this, R.id.drawer_layout, R.id.dashboard);

        logoCard = findViewById(R.id.idOALogoCard);
        bannerCard = findViewById(R.id.idOABannerCard);
        logoButton = findViewById(R.id.idOALogoButton);
        bannerButton = findViewById(R.id.idOABannerButton);
        logoImage = findViewById(R.id.idOALogoImage);
        bannerImage = findViewById(R.id.idOABannerImage);

        // Views must be bound before the two requests start, because their callbacks write into
        // these fields. The two requests run independently and either may finish first.
        initialization();
        loadAllOperatorAboutData();
        loadDistrict();
    }

    private void initialization(){

        lytOrganizationNameEnglish = findViewById(R.id.lytOrganizationNameEnglish);
        lytOrganizationNameBangla = findViewById(R.id.lytOrganizationNameBangla);
        lytTradeLicense = findViewById(R.id.lytTradeLicense);
        lytTradeNumber = findViewById(R.id.lytTradeNumber);
        lytAddressLayout = findViewById(R.id.lytAddressLayout);
        lytLengthLayout = findViewById(R.id.lytLengthLayout);
        lytWidthLayout = findViewById(R.id.lytWidthLayout);
        lytDistrict = findViewById(R.id.lytDistrict);
        lytCapacityLayout = findViewById(R.id.lytCapacityLayout);
        lytTelephoneNumber = findViewById(R.id.lytTelephoneNumber);
        lytOwnerNameEnLayout = findViewById(R.id.lytOwnerNameEnLayout);
        lytOwnerNameBangla = findViewById(R.id.lytOwnerNameBangla);
        lytWebsite = findViewById(R.id.lytWebsite);
        lytFatherNameEnglish = findViewById(R.id.lytFatherNameEnglish);
        lytFatherNameBangla = findViewById(R.id.lytFatherNameBangla);
        lytMotherNameEnglish = findViewById(R.id.lytMotherNameEnglish);
        lytMotherNameBangla = findViewById(R.id.lytMotherNameBangla);
        lytBriefDescriptionInEn = findViewById(R.id.lytBriefDescriptionInEn);
        lytBriefDescriptionInBn = findViewById(R.id.lytBriefDescriptionInBn);

        operatorTypeName = findViewById(R.id.operatorTypeName);

        organizationNameEnglish = findViewById(R.id.idTextOAOrganizationNameEnglish);
        organizationNameBangla = findViewById(R.id.idTextOAOrganizationNameBangla);
        tradeLicense = findViewById(R.id.idTextOATradeLicense);
        taxNumber = findViewById(R.id.idTextOATradeNumber);
        latitude = findViewById(R.id.idTextOALatitude);
        longitude = findViewById(R.id.idTextOALongitude);
        telephone = findViewById(R.id.idTextOATelephone);
        ownerNameEnglish = findViewById(R.id.idTextOAOwnerNameEnglish);
        ownerNameBangla = findViewById(R.id.idTextOAOwnerNameBangla);
        website = findViewById(R.id.idTextOAWebsite);
        fatherNameEnglish = findViewById(R.id.idTextOAFatherNameEnglish);
        fatherNameBangla = findViewById(R.id.idTextOAFatherNameBangla);
        motherNameEnglish = findViewById(R.id.idTextOAMotherNameEnglish);
        motherNameBangla = findViewById(R.id.idTextOAMotherNameBangla);
        address = findViewById(R.id.idTextOAAddress);
        introductionEnglsih = findViewById(R.id.idTextOABriefIntroductionEnglish);
        introductionBangla = findViewById(R.id.idTextOABriefIntroductionBangla);
        spinnerDistrict = findViewById(R.id.spinnerDistrict);

        // The English type name is shown by default and is overwritten with the Bangla name when
        // the language is "bn".
        operatorTypeName.setText(preferences.getOperatorTypeNameEn());

        if(lang.equalsIgnoreCase("bn")){
            operatorTypeName.setText(preferences.getOperatorTypeNameBn());
        }

        // Pairs each edit text with the layout that validationUpdateData marks with an error. The
        // telephone field has no pair because it is not validated.
        CommonUtils.setTextChangedListener(organizationNameEnglish, lytOrganizationNameEnglish);
        CommonUtils.setTextChangedListener(organizationNameBangla, lytOrganizationNameBangla);
        CommonUtils.setTextChangedListener(tradeLicense, lytTradeLicense);
        CommonUtils.setTextChangedListener(taxNumber, lytTradeNumber);
        CommonUtils.setTextChangedListener(address, lytAddressLayout);
        CommonUtils.setTextChangedListener(latitude, lytLengthLayout);
        CommonUtils.setTextChangedListener(longitude, lytWidthLayout);
        CommonUtils.setTextChangedListener(ownerNameEnglish, lytOwnerNameEnLayout);
        CommonUtils.setTextChangedListener(ownerNameBangla, lytOwnerNameBangla);
        CommonUtils.setTextChangedListener(website, lytWebsite);
        CommonUtils.setTextChangedListener(fatherNameEnglish, lytFatherNameEnglish);
        CommonUtils.setTextChangedListener(fatherNameBangla, lytFatherNameBangla);
        CommonUtils.setTextChangedListener(motherNameEnglish, lytMotherNameEnglish);
        CommonUtils.setTextChangedListener(motherNameBangla, lytMotherNameBangla);
        CommonUtils.setTextChangedListener(introductionEnglsih, lytBriefDescriptionInEn);
        CommonUtils.setTextChangedListener(introductionBangla, lytBriefDescriptionInBn);
    }

    public void loadDistrict() {
        // When offline, a warning toast is shown and the district list stays empty; nothing here
        // retries the request later.
        if (CommonUtils.isNetworkOnline(getApplicationContext()) == false) {
            CommonUtils.showToastWarning(getApplicationContext(), getResources().getString(R.string.message_internet_con));
            return;
        }

        appService.getCommonDataList(new ResponseCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel responseData) {
                // Only the district list is taken from the shared common-data response.
                loadDistrictListInAdapter(responseData.getDistrictList());
            }

            @Override
            public void onFail(Throwable throwable) {
                CommonUtils.showToastError(getApplicationContext(), throwable.getMessage());
            }
        });
    }

    private void loadDistrictListInAdapter(List<DistrictModel> districtDataList){

        List<String> DistrictList = new CommonConfigSpinner(AboutActivity.this).getDistrictListData(districtDataList);

        // The adapter receives the full list, prompt row included; the AutoCompleteTextView
        // filters it as the user types.
        ArrayAdapter<String> districtListAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, DistrictList);

        spinnerDistrict.setAdapter(districtListAdapter);

        spinnerDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position counts the rows shown, which typing may have narrowed, so the
                // picked name is found in the whole list, where row i is district i - 1 and row 0
                // the "Select" prompt.
                int row = DistrictList.indexOf(parent.getItemAtPosition(position));
                // Example: districts A (id 5) and B (id 9) give rows "Select", A, B. Typing "B"
                // leaves B as the only shown row, at position 0. indexOf returns 2, so the id
                // becomes districtDataList.get(1), which is 9. Choosing the prompt row gives "0".
                selectedDistrictId = row == 0 ? "0" : districtDataList.get(row - 1).getId();

                // A valid pick clears any error left by an earlier failed validation.
                CommonUtils.setError(lytDistrict,"");
            }
        });
    }

    private void setAllField(){
        // Only the first record is used. When the list is non-null, it is expected to hold at
        // least one element, because get(0) is called without a size check.
        if(rootAboutModel.getOperatorsAboutInfo()!=null){

            OperatorAboutInfo rootModel = rootAboutModel.getOperatorsAboutInfo().get(0);

            organizationNameEnglish.setText(rootModel.getOrganization_name_en());
            organizationNameBangla.setText(rootModel.getOrganization_name_bn());
            tradeLicense.setText(rootModel.getTrade_license());
            taxNumber.setText(rootModel.getTax_identification_number());
            latitude.setText(rootModel.getLatitude());
            longitude.setText(rootModel.getLongitude());
            telephone.setText(rootModel.getTelephone());
            ownerNameEnglish.setText(rootModel.getOwner_name_en());
            ownerNameBangla.setText(rootModel.getOwner_name_bn());
            website.setText(rootModel.getWebsite());
            fatherNameEnglish.setText(rootModel.getFather_name_en());
            fatherNameBangla.setText(rootModel.getFather_name_bn());
            motherNameEnglish.setText(rootModel.getMother_name_en());
            motherNameBangla.setText(rootModel.getMother_name_bn());
            address.setText(rootModel.getAddress());
            introductionEnglsih.setText(rootModel.getBrief_description_en());
            introductionBangla.setText(rootModel.getBrief_description_bn());

            if(lang.equalsIgnoreCase("bn")){
                // Passing false sets the text without filtering the list, so the dropdown does not
                // pop up when the form is filled from code.
                spinnerDistrict.setText(rootModel.getDistrict_name_bn(),false);

            }else{
                spinnerDistrict.setText(rootModel.getDistrict_name_en(),false);
            }
            // Keeping the loaded district id lets the user resubmit without picking a district
            // again.
            selectedDistrictId = rootModel.getDistrict_id();

            // The null checks keep the defaults "" and "pending" when the record lacks these
            // values.
            operatorId = rootModel.getId();
            if(rootModel.getOperator_type_id()!=null)
                operatorTypeId = rootModel.getOperator_type_id();
            if(rootModel.getStatus()!=null)
                operatorStatus = rootModel.getStatus();
            // The record holds only the file name; it is joined to a fixed base address, and the
            // card is shown only when an image exists.
            if(rootModel.getOperators_logo()!=null) {
                String logoUrl = "http://photos.example/" + rootModel.getOperators_logo();
                Glide.with(context).load(logoUrl).into(logoImage);
                logoCard.setVisibility(View.VISIBLE);
            }
            if(rootModel.getOperators_banner()!=null) {
                String bannerUrl = "http://photos.example/" + rootModel.getOperators_banner();
                Glide.with(context).load(bannerUrl).into(bannerImage);
                bannerCard.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles the tap first; any item it does not use goes to the default
        // handling.
        if(mDrawerToggol.onOptionsItemSelected(item))
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen and opens the profile screen rather than returning to whatever
        // was on the stack before.
        finish();
        startActivity(new Intent(getApplicationContext(), MyProfileActivity.class));
        super.onBackPressed();
    }

    /**
     * Maps the tapped button to its request code; a tap from any other view id does nothing.
     */
    public void onOAPickImage(View view) {
        switch (view.getId()) {
            case R.id.idOALogoButton:
                pickImage(PICK_REQUEST_LOGO_CODE);
                break;
            case R.id.idOABannerButton:
                pickImage(PICK_REQUEST_BANNER_CODE);
                break;
        }
    }

    public void pickImage(int PICK_REQUEST_CODE) {
        // The gallery opens only after READ_EXTERNAL_STORAGE is granted. The denied and rationale
        // callbacks are empty, so a refusal leaves the screen as it was with no message.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        // The request code given here comes back as requestCode in
                        // onActivityResult and selects which image is updated.
                        startActivityForResult(Intent.createChooser(intent, "please select the app"), PICK_REQUEST_CODE);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {

                    }
                }).check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a result without data leaves the previews and the saved paths as
        // they were.
        if (resultCode == RESULT_OK && data != null) {

            filePath = data.getData();

            // Try-with-resources closes the stream. If opening it fails, the IOException is only
            // printed, and neither the preview nor the saved path changes.
            try (InputStream stream = getContentResolver().openInputStream(filePath)) {
                bitmap = BitmapFactory.decodeStream(stream);

                // Each branch shows the bitmap, makes it open in a popup when tapped, reveals its
                // card and records the file path for upload.
                if (requestCode == PICK_REQUEST_LOGO_CODE) {
                    logoImage.setImageBitmap(bitmap);
                    Log.d("uri is", ".........."+filePath);
                    doPopUpImage(logoImage);
                    logoCard.setVisibility(View.VISIBLE);

                    // The path is resolved now, while the Uri's permission is fresh, and is turned
                    // into a multipart file part only when the form is sent.
                    operatorLogoRealPath = getRealPathFromUri(filePath);
                }
                if (requestCode == PICK_REQUEST_BANNER_CODE) {
                    bannerImage.setImageBitmap(bitmap);
                    doPopUpImage(bannerImage);
                    bannerCard.setVisibility(View.VISIBLE);

                    operatorBannerRealPath = getRealPathFromUri(filePath);
                }
            } catch (IOException e) {
                e.printStackTrace();

            }
        }
    }

    private void doPopUpImage(ImageView imageView) {
        final ImagePopup imagePopup = new ImagePopup(this);
        // A fixed 800 by 800 window is set, but the popup is also set to full screen.
        imagePopup.setWindowHeight(800);
        imagePopup.setWindowWidth(800);
        imagePopup.setBackgroundColor(Color.BLACK);
        imagePopup.setFullScreen(true);
        imagePopup.setHideCloseIcon(true);
        imagePopup.setImageOnClickClose(true);

        // The popup copies the view's current drawable, so it must be created after
        // setImageBitmap. Picking again builds a new popup and replaces the click listener.
        imagePopup.initiatePopup(imageView.getDrawable()); // Load Image from Drawable
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePopup.viewPopup();
            }
        });
    }

    /**
     * A null cursor falls back to the Uri's own path. Otherwise the DATA column of the first row
     * is returned and the cursor is closed; with no such row, column or value, a copy of the image
     * in the cache is used.
     */
    protected String getRealPathFromUri(Uri contentURI) {
        Cursor cursor = getContentResolver().query(contentURI, null, null, null, null);

        if (cursor == null) {
            return contentURI.getPath();
        } else {
            boolean hasRow = cursor.moveToFirst();
            // getColumnIndex returns -1 when the DATA column is absent, which is why idx is
            // checked before reading.
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String pathFile = hasRow && idx >= 0 ? cursor.getString(idx) : null;
            cursor.close();
            return pathFile != null ? pathFile : CommonUtils.copyToCache(this, contentURI);
        }
    }

    private void loadAllOperatorAboutData() {

        // The dialog is hidden in both callbacks, so it stays up until the request finishes either
        // way.
        progressDialog.show();

        rootAboutModel = new RootAboutModel();

        appService.getOperatorAboutData(new ResponseCallback<RootAboutModel>() {
            @Override
            public void onSuccess(RootAboutModel rootModel) {
                rootAboutModel = rootModel;

                setAllField();

                progressDialog.hide();
            }

            @Override
            public void onFail(Throwable throwable) {
                CommonUtils.showToastError(getApplicationContext(), throwable.getMessage());

                progressDialog.hide();
            }
        },preferences.getOperatorId());

    }

    public void sendAboutModelData(View view) {
        // Validation checks every field before returning, so all missing fields are marked at once
        // rather than only the first.
        if(validationUpdateData()==true){
            sendModel = new OperatorAboutInfo();

            sendModel.setOrganization_name_bn(organizationNameBangla.getText().toString());
            sendModel.setOrganization_name_en(organizationNameEnglish.getText().toString());
            sendModel.setTrade_license(tradeLicense.getText().toString());
            sendModel.setTax_identification_number(taxNumber.getText().toString());
            sendModel.setAddress(address.getText().toString());
            sendModel.setLatitude(latitude.getText().toString());
            sendModel.setLongitude(longitude.getText().toString());
            sendModel.setTelephone(telephone.getText().toString());
            sendModel.setDistrict_id(selectedDistrictId);
            sendModel.setOwner_name_bn(ownerNameBangla.getText().toString());
            sendModel.setOwner_name_en(ownerNameEnglish.getText().toString());
            sendModel.setWebsite(website.getText().toString());
            sendModel.setFather_name_bn(fatherNameBangla.getText().toString());
            sendModel.setFather_name_en(fatherNameEnglish.getText().toString());
            sendModel.setMother_name_bn(motherNameBangla.getText().toString());
            sendModel.setMother_name_en(motherNameEnglish.getText().toString());
            sendModel.setBrief_description_bn(introductionBangla.getText().toString());
            sendModel.setBrief_description_en(introductionEnglsih.getText().toString());

            // These come from the loaded record. When nothing was loaded, the id is empty and the
            // status is "pending".
            sendModel.setId(operatorId);
            sendModel.setStatus(operatorStatus);

            // Example: if the loaded record had no type id, operatorTypeId is still "", so the
            // type id stored in preferences is sent instead.
            if(operatorTypeId.equalsIgnoreCase(""))
                sendModel.setOperator_type_id(preferences.getOperatorTypeId());
            else
                sendModel.setOperator_type_id(operatorTypeId);

            // The same user id from preferences fills the creator, updater and external-user
            // fields.
            sendModel.setCreated_by(preferences.getUserId());
            sendModel.setUpdated_by(preferences.getUserId());
            sendModel.setExternal_user_id(preferences.getUserId());

            sendDataToTheServer();
        }


    }

    private void sendDataToTheServer(){

        progressDialog.show();

        // The model is serialized to JSON with Gson and wrapped as one request part next to the
        // optional files.
        RequestBody jsonOperatorInfo = CommonUtils.toRequestBody(new Gson().toJson(sendModel));

        // Each file part stays null when no new image was picked, or when its delete button
        // cleared the path.
        MultipartBody.Part fileToUploadLogo = null;
        if(operatorLogoRealPath != null) {
            fileToUploadLogo = CommonUtils.prepareFilePart("logo",operatorLogoRealPath, context);
        }

        MultipartBody.Part fileToUploadBanner = null;
        if(operatorBannerRealPath != null) {
            fileToUploadBanner = CommonUtils.prepareFilePart("banner",operatorBannerRealPath, context);
        }

        appService.postUserAboutUpdatedData(jsonOperatorInfo, fileToUploadLogo, fileToUploadBanner, new ResponseCallback<OperatorAboutInfo>() {
            @Override
            public void onSuccess(OperatorAboutInfo rootModel) {

                // The reply code is compared as a string. On "200", the returned operator id is
                // saved so the reopened screen loads that record, and the activity is restarted to
                // show the stored data.
                if(rootModel.getCode().equalsIgnoreCase("200")){
                    CommonUtils.showToastSuccess(getApplicationContext(), rootModel.getMessage());

                    preferences.setOperatorId(rootModel.getOperator_id());

                    Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                    startActivity(intent);
                    finish();

                    progressDialog.hide();
                }
                else if(rootModel.getCode().equalsIgnoreCase("401")){
                    CommonUtils.showToastError(getApplicationContext(), rootModel.getMessage());
                }else{
                    CommonUtils.showToastError(getApplicationContext(), "Sorry Something worng!");
                }
                // Runs for every reply code, so the dialog is hidden whether the save succeeded or
                // not.
                progressDialog.hide();
            }

            @Override
            public void onFail(Throwable throwable) {
                CommonUtils.showToastError(getApplicationContext(), throwable.getMessage());
                progressDialog.hide();
            }
        });
    }

    private boolean validationUpdateData(){

        boolean isValid = true;

        // Only the English organization name is trimmed before its emptiness check; the other
        // values are checked exactly as typed.
        String organizationNameEn = organizationNameEnglish.getText().toString().trim();
        String organizationNameBn = organizationNameBangla.getText().toString();
        String tradeLicenseNumber = tradeLicense.getText().toString();
        String addressText = address.getText().toString();
        // The district is checked by its visible text, not by selectedDistrictId, so a loaded
        // district name counts as filled.
        String districtName = spinnerDistrict.getText().toString();
        String ownerNameBn = ownerNameBangla.getText().toString();
        String ownerNameEn = ownerNameEnglish.getText().toString();
        String fatherNameEn = fatherNameEnglish.getText().toString();
        String motherNameEn = motherNameEnglish.getText().toString();

        String descriptionEn = introductionEnglsih.getText().toString();
        String description = introductionBangla.getText().toString();

        // Each check either sets the mandatory-field message or clears an earlier one, so a field
        // fixed since the last attempt loses its error.
        if (organizationNameEn.isEmpty()) {
            CommonUtils.setError(lytOrganizationNameEnglish, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytOrganizationNameEnglish, "");
        }
        if (organizationNameBn.isEmpty()) {
            CommonUtils.setError(lytOrganizationNameBangla, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytOrganizationNameBangla, "");
        }
        if (tradeLicenseNumber.isEmpty()) {
            CommonUtils.setError(lytTradeLicense, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytTradeLicense, "");
        }
        if (addressText.isEmpty()) {
            CommonUtils.setError(lytAddressLayout, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytAddressLayout, "");
        }
        if (districtName.isEmpty()) {
            CommonUtils.setError(lytDistrict, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytDistrict, "");
        }
        if (ownerNameEn.isEmpty()) {
            CommonUtils.setError(lytOwnerNameEnLayout, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytOwnerNameEnLayout, "");
        }
        if (ownerNameBn.isEmpty()) {
            CommonUtils.setError(lytOwnerNameBangla, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytOwnerNameBangla, "");
        }
        if (fatherNameEn.isEmpty()) {
            CommonUtils.setError(lytFatherNameEnglish, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytFatherNameEnglish, "");
        }
        if (motherNameEn.isEmpty()) {
            CommonUtils.setError(lytMotherNameEnglish, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytMotherNameEnglish, "");
        }

        // Both brief descriptions are mandatory, and the Bangla one is checked first.
        if (description.isEmpty()) {
            CommonUtils.setError(lytBriefDescriptionInBn, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytBriefDescriptionInBn, "");

        }
        if (descriptionEn.isEmpty()) {
            CommonUtils.setError(lytBriefDescriptionInEn, getString(R.string.message_field_mandatory));
            isValid = false;
        } else {
            CommonUtils.setError(lytBriefDescriptionInEn, "");
        }
        // The result is true only when every checked field is non-empty.
        return isValid;
    }

    /**
     * Handles the delete buttons. Only local state changes: the preview shows the placeholder and
     * the path is cleared, so the next send carries no file for that image, and the card stays
     * visible.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnDeleteImageLogo:
                // The placeholder is loaded through an android.resource Uri built from the package
                // name and the drawable's resource id.
                Uri uriLogo = Uri.parse("android.resource://com.synorel.bfd.visitor/" + R.drawable.image_placeholder);
                logoImage.setImageURI(uriLogo);

                operatorLogoRealPath = null;
                break;
            case R.id.btnDeleteImageBanner:
                Uri uriBanner = Uri.parse("android.resource://com.synorel.bfd.visitor/" + R.drawable.image_placeholder);
                bannerImage.setImageURI(uriBanner);

                operatorBannerRealPath = null;
                break;
        }
    }
}
