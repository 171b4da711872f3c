/*
 * Runs an operator's vessel registration or renewal form. On creation it binds the views and, for
 * operator users, fetches one bundle of lookup lists that fills most dropdowns. Each dropdown pick
 * stores a server id in a string field. Some picks start a follow-up request: an approver office
 * reloads the preferred stations, a category reloads the sizes, and a renewal registration number
 * loads the earlier application so its fields and crews can be prefilled. Crew and document rows
 * pile up in lists through button handlers, and image picks fill preview cards. A confirmed send
 * first copies fields, ids and rebuilt crew and document lists into one request model, then
 * uploads it; the progress dialog is shown before the request and hidden in each callback.
 */
package com.synorel.bfd.visitor.activity;

import Interface.ResponseCallback;

import android.Manifest;
import android.content.DialogInterface;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.adapters.CrewDetailsAdapter;
import com.synorel.bfd.visitor.adapters.OperatorDocumentAttachmentAdapter;
import com.synorel.bfd.visitor.models.CommonConfigSpinner;
import com.synorel.bfd.visitor.models.SendCrewDetailsModel;
import com.synorel.bfd.visitor.models.SendDocumentModel;
import com.synorel.bfd.visitor.models.send_one_day_tour_all_data.SendOneDayVesselModel;
import com.synorel.bfd.visitor.models.send_registration_renew_vessel.RootSendRegistrationAndRenewModel;
import com.synorel.bfd.visitor.models.send_registration_renew_vessel.SendCrewModelOfRegistrationAndRenew;
import com.synorel.bfd.visitor.models.send_registration_renew_vessel.SendDocumentModelOfRegistrationAndRenew;
import com.synorel.bfd.visitor.models.vessel_application_details_for_renew.CrewModel;
import com.synorel.bfd.visitor.models.vessel_application_details_for_renew.RenewVesselDetailsModel;
import com.synorel.bfd.visitor.models.vessel_application_details_for_renew.RootRenewVesselApplicationDetails;
import com.synorel.bfd.visitor.models.vessel_registration_renew.ApproverOfficesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.CrewClassesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.CrewTypesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.DocumentsTypesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.PreferredStationsModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.RootVesselRegistrationAndRenewModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselApplicationForModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselCategoriesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselRegistrationNumberModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselSizesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselTypesModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;
import com.synorel.bfd.visitor.utilities.NavigationDrawer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Chosen ids start as empty strings and change only when a dropdown row other than row 0 is
 * picked, so a send without picks carries empty ids for those choices.
 */
public class VesselRegistrationAndRenewForm extends AppCompatActivity {

    TextInputEditText expiryDateCalender,  txtWidth;
    Button applicationVesselListBtn, registeredVesselListBtn;

    private String lang = "en";
    FloatingActionButton fabBtnFoeNewApplication;
    Button btnSendVesselData;
    /**
     * doReadyFormForApplication compares this id with the words "renewal" and "registration", so
     * the form reacts to an application-for pick only when the server id is one of those words.
     */
    String applicationForId="";
    String vesselTypeId="";
    String categoryId="";
    String vesselSizes_id="";
    String operatorId="";
    String userId="";
    String crewClassId ="";
    String  crewTypeId="";
    String documentTypeId ="";
    String documentTypeName = "";
    String approverOfficeID = "";
    String preferredOfficeId="";
    /**
     * Set together with vesselNumber when a registration number is picked, and used as the key for
     * the application details request. A later application-for pick resets vesselNumber to null
     * but leaves this id as it was.
     */
    String vesselId = "";
    String vesselNumber = "";

    private MyProgressDialog progressDialog;
    private AppService networkCall;
    private MyPreference preferences;
    private ActionBarDrawerToggle mDrawerToggol;
    CrewDetailsAdapter crewDetailsAdapter;

    /**
     * Holds the last common lookup response. loadCrewDetails and the renewal branch of
     * doReadyFormForApplication read lists from it, so they depend on the common load having
     * succeeded.
     */
    RootVesselRegistrationAndRenewModel rootVesselRegistrationAndRenewModel;
    RootVesselRegistrationAndRenewModel vesselOfficeRegistrationModel;
    RootVesselRegistrationAndRenewModel vesselSizeRootModel;
    /**
     * Filled by the details request for a picked registration number; the prefill scans its
     * application details and crews.
     */
    RootRenewVesselApplicationDetails rootVesselApplicationDetailsModel;
    List<SendOneDayVesselModel> sendVesselModelList;

    RootVesselRegistrationAndRenewModel registeredVesselDetailsRootDataModel;

    RecyclerView registeredVesselRecycler, vesselApplicationRecycler, crewRecyclerView, documentAttachmentRecyclerView;
    List<CrewModel> crews;
    /**
     * Rows shown in the crew list. Rows added by the button carry a null id, while rows copied
     * from server crews carry the server id; a later registration number pick removes only the
     * rows with an id.
     */
    List<SendCrewDetailsModel> sendCrewDetailsModelList;
    /**
     * Attachment rows shown in the document list. Rows are only ever added, and each send turns
     * every row into one outgoing document entry.
     */
    List<SendDocumentModel> sendDocumentModelList;
    /**
     * Both lists are replaced by every call that loads the matching adapter, and the prefill uses
     * them to turn a category id or size id back into its English name.
     */
    List<VesselCategoriesModel> vesselCategoriesListForShowName;
    List<VesselSizesModel> vesselSizesModelListForShowName;
    SendCrewDetailsModel sendCrewDetailsModel;
    SendDocumentModel sendDocumentModel;

    List<RenewVesselDetailsModel> applicationDetailsList;

    OperatorDocumentAttachmentAdapter operatorDocumentAttachmentAdapter;

    RootSendRegistrationAndRenewModel rootSendRegistrationAndRenewModel;

    SendCrewModelOfRegistrationAndRenew sendCrewModel;
    /**
     * Outgoing crew and document lists; both are cleared and rebuilt from the display lists on
     * every send, so repeated sends do not pile up duplicates.
     */
    List<SendCrewModelOfRegistrationAndRenew> crewDetailsList;
    SendDocumentModelOfRegistrationAndRenew sendDocumentModelToServer;

    List<SendDocumentModelOfRegistrationAndRenew> SendDocumentList;

    CardView vesselImageCardView, crewImageCardView, documentFileCardView;


    AutoCompleteTextView autoVesselRegistrationNumber;
    AutoCompleteTextView autoVesselApplicationFor;
    AutoCompleteTextView autoVesselType;
    AutoCompleteTextView autoVesselCategory;

    AutoCompleteTextView autoCrewType, autoCrewClass, autoDocumentsType, autoVesselSize;

    AutoCompleteTextView autoPreferredOfficeForVesselRegistration;
    AutoCompleteTextView autoApplicationSubmissionOffice;

    TextInputEditText  txtNavalRegNo, txtLength,  txtDepth, txtCapacity, txtEngineDetails;
    TextInputEditText txtVesselNameEn, txtVesselNameBn, txtOwnerNameBn, txtOwnerNameEn;
    TextInputEditText txtFatherOrHusbandName,txtAddress, txtCrewName;

    TextInputLayout autoVesselRegistrationNumberLayout, ownerNameBnLayout, ownerNameEnLayout, fatherOrHusbandNameLayout,
            addressLayout, navalRegNoLayout, lengthLayout, widthLayout, depthLayout, capacityLayout, autoCrewTypeLayout,
            autoCrewClassLayout, autoDocumentsTypeLayout, crewNameLayout;
    TextInputLayout calendarLayout, autoVesselNameEnLayout,  autoVesselNameBnLayout, autoVesselVesselTypeLayout, autoVesselCategoryLayout;


    TextInputLayout autoPreferredOfficeForVesselRegistrationLayout;
    TextInputLayout autoApplicationSubmissionOfficeLayout;

    TextInputLayout txtEngineDetailsLayout;
    TextInputLayout autoVesselSizeLayout;


    /**
     * Hold the most recent picked image, whichever of the three pick buttons started the pick.
     */
    Bitmap bitmap;
    Uri filePath;
    String picUrl ;
    ImageView vesselImage, documentImage, licenseImage;


    /**
     * Request codes passed to the picker and returned to onActivityResult, which uses them to
     * choose the preview that receives the image.
     */
    private final static int PICK_REQUEST_VESSEL_CODE = 101;
    private final static int PICK_REQUEST_DOCUMENT_CODE = 102;
    private final static int PICK_REQUEST_LICENSE_CODE = 103;


    String key;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_and_renew_form);
        // getSupportActionBar returns null when the theme has no action bar, so these calls need a
        // theme that provides one.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setSubtitle(getResources().getString(R.string.app_full_name));
        // The toggle is kept because onOptionsItemSelected hands menu clicks to it first.
        mDrawerToggol = NavigationDrawer.addNavigationDrawer(this, this, R.id.drawer_layout, R.id.dashboard);
        networkCall = new AppService(this);
        progressDialog = new MyProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        preferences = MyPreference.getPreferences(this);
        // The language is read once here; a later change only takes effect when the screen is
        // created again.
        lang = CommonUtils.getCurrentLanguage(this);
        // One request model serves the whole life of the screen. onActivityResult writes the
        // vessel image path into it before any send, and each send overwrites the other fields on
        // the same object.
        rootSendRegistrationAndRenewModel = new RootSendRegistrationAndRenewModel();

        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // Set when the form was opened before; that instance stays.
        }
        // This must run before the listener below is set, because it assigns btnSendVesselData and
        // also starts the lookup load.
        initializationALlField();

        btnSendVesselData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation dialog does the checks only after the user answers yes, in this
                // order: network, validation, then progress, prepare and send.
                new AlertDialog.Builder(VesselRegistrationAndRenewForm.this)
                        .setTitle(getResources().getString(R.string.message_confirm))
                        .setMessage(getString(R.string.label_confirmation))
                        .setPositiveButton(getString(R.string.label_yes), new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {

                                // When offline, a warning toast is shown and the send stops before
                                // the progress dialog appears, so nothing is left to hide.
                                if(!CommonUtils.isNetworkOnline(getApplicationContext())){
                                    CommonUtils.showToastWarning(getApplicationContext(), getResources().getString(R.string.message_internet_con));
                                    return;
                                }
                                if (validate()) {
                                    progressDialog.setMessage(getResources().getString(R.string.message_loading));
                                    progressDialog.show();
                                    // Prepare must come first because the upload sends
                                    // rootSendRegistrationAndRenewModel as it stands; the progress
                                    // dialog shown just above is hidden by the upload callbacks.
                                    prepareSendDataForVesselRenewAndRegistration();
                                    sendVesselDataToServer();
                                }
                            }
                        }).setNegativeButton(R.string.label_no, null).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        });
    }


    /**
     * Binds every view and creates the display and send lists, then reads the ids stored in
     * preferences. For operator users it starts the lookup request, and it attaches the expiry
     * date picker last.
     */
    private void initializationALlField() {


        autoVesselRegistrationNumberLayout = findViewById(R.id.idVesselRegistrationNumberLayout);
        autoVesselVesselTypeLayout = findViewById(R.id.idVesselTypeLayout);
        autoVesselCategoryLayout = findViewById(R.id.idVesselCategoryLayout);

        autoCrewTypeLayout = findViewById(R.id.idCrewTypesLayout);
        autoCrewClassLayout = findViewById(R.id.idCrewClassLayout);
        autoDocumentsTypeLayout = findViewById(R.id.idDocumentsTypeLayout);

        autoApplicationSubmissionOfficeLayout = findViewById(R.id.idVesselApproverOfficeLayout);

        autoPreferredOfficeForVesselRegistrationLayout = findViewById(R.id.idPreferredOfficeForVesselRegistrationLayout);
        autoVesselSizeLayout = findViewById(R.id.idVesselSizeLayout);

        autoVesselNameEnLayout = findViewById(R.id.idVesselNameEnLayout);
        autoVesselNameBnLayout = findViewById(R.id.idVesselNameBnLayout);

        ownerNameBnLayout = findViewById(R.id.idVesselOwnerNameBnLayout);
        ownerNameEnLayout = findViewById(R.id.idVesselOwnerNameEnLayout);
        fatherOrHusbandNameLayout = findViewById(R.id.idFatherOrHusbandNameLayout);
        addressLayout = findViewById(R.id.idAddressLayout);
        navalRegNoLayout = findViewById(R.id.idNavalRegNoLayout);
        lengthLayout = findViewById(R.id.idLengthLayout);
        depthLayout = findViewById(R.id.idLengthLayout);
        widthLayout = findViewById(R.id.idWidthLayout);
        capacityLayout = findViewById(R.id.idCapacityLayout);
        txtEngineDetailsLayout = findViewById(R.id.idEngineDetailsLayout);

        autoVesselNameBnLayout = findViewById(R.id.idVesselNameBnLayout);
        crewNameLayout = findViewById(R.id.idCrewNameLayout);




        calendarLayout = findViewById(R.id.idPackageFormCalendarLayout);

        autoVesselApplicationFor = findViewById(R.id.idVesselApplicationFor);
        autoVesselCategory = findViewById(R.id.idVesselCategory);
        autoVesselType = findViewById(R.id.idVesselType);
        autoVesselRegistrationNumber = findViewById(R.id.idVesselRegistrationNumber);
        autoCrewType = findViewById(R.id.idCrewTypes);
        autoCrewClass = findViewById(R.id.idCrewClass);
        autoDocumentsType = findViewById(R.id.idDocumentsType);
        autoApplicationSubmissionOffice = findViewById(R.id.idVesselApproverOffice);

        autoPreferredOfficeForVesselRegistration = findViewById(R.id.idPreferredOfficeForVesselRegistration);
        autoVesselSize = findViewById(R.id.idVesselSize);

        txtVesselNameEn = findViewById(R.id.idVesselNameEn);
        txtVesselNameBn = findViewById(R.id.idVesselNameBn);
        txtOwnerNameBn = findViewById(R.id.idVesselOwnerNameBn);
        txtOwnerNameEn = findViewById(R.id.idVesselOwnerNameEn);
        txtFatherOrHusbandName = findViewById(R.id.idFatherOrHusbandName);
        txtAddress = findViewById(R.id.idAddress);
        txtNavalRegNo = findViewById(R.id.idNavalRegNo);
        txtLength = findViewById(R.id.idLength);

        txtWidth = findViewById(R.id.idWidth);

        txtDepth = findViewById(R.id.idDepth);
        txtCapacity = findViewById(R.id.idCapacity);
        txtEngineDetails= findViewById(R.id.idEngineDetails);
        txtCrewName= findViewById(R.id.idCrewName);
        expiryDateCalender= findViewById(R.id.idExpiryFormDate);

        registeredVesselListBtn = findViewById(R.id.idRRARegisteredVesselListBtn);
        applicationVesselListBtn = findViewById(R.id.idRRAApplicationVessel);
        fabBtnFoeNewApplication = findViewById(R.id.idFABForNewApplicationForVessel);
        crewRecyclerView = findViewById(R.id.idCrewDetailsRecyclerView);
        documentAttachmentRecyclerView = findViewById(R.id.idDocumentAttachmentRecyclerView);

        registeredVesselRecycler= findViewById(R.id.idRegisteredVesselListRecycler);
        vesselApplicationRecycler= findViewById(R.id.idVesselApplicationInProcessListRecycler);

        vesselImageCardView = findViewById(R.id.idRRAVesselCard);
        crewImageCardView = findViewById(R.id.idRRACrewCard);
        documentFileCardView = findViewById(R.id.idRRADocumentCard);

        // These lists are created before the lookup request starts, because the server callbacks
        // and the button handlers add to them.
        sendCrewDetailsModelList = new ArrayList<>();
        sendDocumentModelList = new ArrayList<>();

        vesselCategoriesListForShowName = new ArrayList<>();
        vesselSizesModelListForShowName = new ArrayList<>();

        crewDetailsList = new ArrayList<>();
        SendDocumentList = new ArrayList<>();


        vesselImage = findViewById(R.id.idRRAVesselImage);
        documentImage = findViewById(R.id.idRRADocumentImage);
        licenseImage = findViewById(R.id.idRRALicenseImage);


        btnSendVesselData = findViewById(R.id.btnSendVesselData);

        // Cached here, but prepareSendDataForVesselRenewAndRegistration reads the operator id from
        // preferences again when a send happens.
        operatorId = preferences.getOperatorId();
        userId = preferences.getUserId();



        // Only users whose external type is "operator", in any letter case, get the lookup lists;
        // for other users the dropdowns get no adapters from this screen.
        if (preferences.getExternalUserType().equalsIgnoreCase("operator")){
            sendVesselModelList = new ArrayList<>();
            loadAllOperatorCommonVesselDataFromServer(preferences.getUserId(), preferences.getOperatorId());
        }

        // The picker writes the date into expiryDateCalender, and that text is sent as the survey
        // certificate expiry date.
        CommonUtils.addDatePickerListener(calendarLayout, this, expiryDateCalender);
    }

    /**
     * Shows the progress dialog and asks for the common lookup data for this user and operator. On
     * success it stores the response, then builds each dropdown adapter from one of its lists
     * before hiding the dialog. On failure it shows the error message and the dropdowns stay
     * without adapters.
     */
    private void loadAllOperatorCommonVesselDataFromServer(String userID, String operatorID) {
        progressDialog.show();
        rootVesselRegistrationAndRenewModel = new RootVesselRegistrationAndRenewModel();
        networkCall.getCommonVesselData(new ResponseCallback<RootVesselRegistrationAndRenewModel>() {
            @Override
            public void onSuccess(RootVesselRegistrationAndRenewModel data) {
                Log.d("super", "......inside"+data );
                // This assignment must come before loadCrewDetails, which reads the crew lists
                // from this field and not from the callback argument.
                rootVesselRegistrationAndRenewModel = data;
                loadApplicationForInAdaptor(data.getVesselApplicationFor());
                loadVesselTypeInAdaptor(rootVesselRegistrationAndRenewModel.getVesselTypes());
                loadVesselCategoryInAdaptor(rootVesselRegistrationAndRenewModel.getVesselCategories());
                loadVesselSizeInAdapter(rootVesselRegistrationAndRenewModel.getVesselSizes());
                loadVesselDocumentTypesInAdaptor(rootVesselRegistrationAndRenewModel.getDocumentTypes());
                loadCrewDetails();
                loadOfficeForApplicationSubmission(rootVesselRegistrationAndRenewModel.getApproverOffices());
                // The preferred stations come from the common data at first; an approver office
                // pick later replaces them with that office's stations.
                loadOfficeForVesselRegistrationInAdapter(rootVesselRegistrationAndRenewModel.getPreferredStations());
                progressDialog.hide();

            }
            @Override
            public void onFail(Throwable e) {
                CommonUtils.showToastError(getApplicationContext(), e.getMessage());
                Log.d("super", "......inside"+e.getMessage() );
                progressDialog.hide();
            }
        }, userID, operatorID);
    }

    /**
     * Builds the approver office labels with CommonConfigSpinner and binds them to the dropdown. A
     * pick stores the office id and reloads the preferred stations for that office.
     */
    private void loadOfficeForApplicationSubmission(List<ApproverOfficesModel> approverOfficesModels) {
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> officeNameArray = commonConfigSpinner.getCommonLabelsApproverOfficeData(approverOfficesModels);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, officeNameArray);
        autoApplicationSubmissionOffice.setAdapter(adapter2);
        autoApplicationSubmissionOffice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i of the whole label list maps to model i - 1, so the label list from
                // CommonConfigSpinner is taken to hold one extra entry ahead of the models. The
                // picked label is looked up there, as the rows shown may be narrowed. Row 1
                // selects model 0; row 0 has no model behind it, so picking it changes nothing.
                int row = officeNameArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                approverOfficeID = approverOfficesModels.get(row - 1).getId();
                // The station dropdown is rebuilt when the reload answers; preferredOfficeId keeps
                // its old value until a station is picked again.
                loadOfficeForVesselRegistrationFromServer(approverOfficeID);
            }
        });

    }

    /**
     * Fetches the preferred stations of one approver office and rebinds the station dropdown. The
     * new listener reads from the new list, so later station picks map to this office's stations.
     */
    private void loadOfficeForVesselRegistrationFromServer(String approverOfficeID) {
        progressDialog.show();
        vesselOfficeRegistrationModel = new RootVesselRegistrationAndRenewModel();
        networkCall.getAllOfficeForVesselRegistrationData(approverOfficeID, new ResponseCallback<RootVesselRegistrationAndRenewModel>() {
            @Override
            public void onSuccess(RootVesselRegistrationAndRenewModel data) {
                progressDialog.hide();
                vesselOfficeRegistrationModel = data;
                loadOfficeForVesselRegistrationInAdapter(vesselOfficeRegistrationModel.getPreferredStations());
            }

            @Override
            public void onFail(Throwable e) {
                CommonUtils.showToastError(getApplicationContext(), e.getMessage());
                progressDialog.hide();
            }
        });
    }
    /**
     * Shows progress while the details of one registered vessel are fetched by its id. On success
     * it stores the response and starts the prefill with the same id, which the prefill matches
     * against the application detail ids.
     */
    private void loadVesselApplicationDetailsDataFromServer(String vessel_number_id) {
        progressDialog.show();
        rootVesselApplicationDetailsModel = new RootRenewVesselApplicationDetails();
        networkCall.getVesselApplicationDetails(vessel_number_id, new ResponseCallback<RootRenewVesselApplicationDetails>() {
            @Override
            public void onSuccess(RootRenewVesselApplicationDetails data) {
                progressDialog.hide();
                rootVesselApplicationDetailsModel = data;
                loadAllRegisteredVesselDetailsInAllAdapter(vessel_number_id);
            }
            @Override
            public void onFail(Throwable e) {
                CommonUtils.showToastError(getApplicationContext(), e.getMessage());
                progressDialog.hide();
            }
        });
    }
    /**
     * Called both by the common load and after each approver office reload. Each call replaces the
     * adapter and the listener, and the new listener reads from the list passed to that call.
     */
    private void loadOfficeForVesselRegistrationInAdapter(List<PreferredStationsModel> preferredStationsModels) {
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> stationsArray = commonConfigSpinner.getCommonLabelsPreferredStationsData(preferredStationsModels);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, stationsArray);
        autoPreferredOfficeForVesselRegistration.setAdapter(adapter2);
        autoPreferredOfficeForVesselRegistration.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset as the other dropdowns: row i of the whole list is model
                // i - 1.
                int row = stationsArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                preferredOfficeId = preferredStationsModels.get(row - 1).getId();
            }
        });
    }

    /**
     * Also keeps the list for the prefill's size name lookup, so after a category pick that lookup
     * sees only that category's sizes.
     */
    private void loadVesselSizeInAdapter(List<VesselSizesModel> vesselSizesModelListModels) {
        vesselSizesModelListForShowName = vesselSizesModelListModels;
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> vesselSizesArray = commonConfigSpinner.getCommonLabelsVesselSizeData(vesselSizesModelListModels);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, vesselSizesArray);
        autoVesselSize.setAdapter(adapter2);
        autoVesselSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset: row i of the whole list is model i - 1.
                int row = vesselSizesArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                vesselSizes_id = vesselSizesModelListModels.get(row - 1).getId();
            }
        });
    }

    /**
     * An application-for pick stores the id, shows or hides the registration number field, and
     * then clears vesselNumber. After a switch, a renewal therefore needs its number picked again
     * before vesselNumber has a value.
     */
    private void loadApplicationForInAdaptor(List<VesselApplicationForModel> vesselApplicationForModelList) {
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> applicationFORArray = commonConfigSpinner.getCommonLabelsApplicationForData(vesselApplicationForModelList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, applicationFORArray);
        autoVesselApplicationFor.setAdapter(adapter);
        autoVesselApplicationFor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset: row i of the whole list is model i - 1.
                int row = applicationFORArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                applicationForId = vesselApplicationForModelList.get(row-1).getId();
                doReadyFormForApplication(applicationForId);
                vesselNumber = null;
            }
        });
    }

    /**
     * Keeps the category list for name lookup. A pick stores the category id, empties the size
     * text and fetches the sizes of that category.
     */
    private void loadVesselCategoryInAdaptor(List<VesselCategoriesModel> vesselCategoriesListModels) {
        vesselCategoriesListForShowName = vesselCategoriesListModels;
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> vesselCategoryArray = commonConfigSpinner.getCommonLabelsVesselCategoryData(vesselCategoriesListModels);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, vesselCategoryArray);
        autoVesselCategory.setAdapter(adapter2);
        autoVesselCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset: row i of the whole list is model i - 1.
                int row = vesselCategoryArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                categoryId = vesselCategoriesListModels.get(row-1).getId();
                // The typed size is cleared because the size list is about to be replaced by the
                // chosen category's sizes. vesselSizes_id keeps its previous value until a new
                // size is picked.
                autoVesselSize.getText().clear();
                loadVesselSizeDataFromServer(categoryId);
            }
        });
    }

    /**
     * Fetches the sizes of one category and rebinds the size dropdown, which also replaces the
     * size list used for name lookup.
     */
    private void loadVesselSizeDataFromServer(String categoryId) {

        progressDialog.show();
        vesselSizeRootModel = new RootVesselRegistrationAndRenewModel();
        networkCall.getAllVesselSizeData(categoryId, new ResponseCallback<RootVesselRegistrationAndRenewModel>() {
            @Override
            public void onSuccess(RootVesselRegistrationAndRenewModel data) {
                progressDialog.hide();
                vesselSizeRootModel = data;
                loadVesselSizeInAdapter(vesselSizeRootModel.getVesselSizes());
            }

            @Override
            public void onFail(Throwable e) {
                CommonUtils.showToastError(getApplicationContext(), e.getMessage());
                progressDialog.hide();
            }
        });
    }
    /**
     * With "renewal", in any letter case, the registration number field is shown and filled from
     * the common data. With "registration" it is hidden. Any other id leaves the field's
     * visibility unchanged.
     */
    private void doReadyFormForApplication(String applicationFor) {

        if(applicationFor.equalsIgnoreCase("renewal")) {
            autoVesselRegistrationNumberLayout.setVisibility(View.VISIBLE);
            loadVesselRegistrationNumberInAdaptor(rootVesselRegistrationAndRenewModel.getVesselRegistrationNumber());
        }
        else if(applicationFor.equalsIgnoreCase("registration")){
            autoVesselRegistrationNumberLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A pick stores both the document type id and its English name; the next attachment button
     * click copies that pair into a new row.
     */
    private void loadVesselDocumentTypesInAdaptor(List<DocumentsTypesModel> documentTypesModels) {
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> documentTypeArray = commonConfigSpinner.getCommonLabelsDocumentsTypeData(documentTypesModels);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, documentTypeArray);
        autoDocumentsType.setAdapter(adapter2);
        autoDocumentsType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset: row i of the whole list is model i - 1. Id and English
                // name are kept together for the attachment row.
                int row = documentTypeArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                documentTypeId = documentTypesModels.get(row-1).getId();
                documentTypeName = documentTypesModels.get(row-1).getName_en();
            }
        });

    }

    /**
     * Reads from the stored common response, so it must run after
     * rootVesselRegistrationAndRenewModel has been assigned.
     */
    private void loadCrewDetails(){
        loadCrewTypeInAdaptor(rootVesselRegistrationAndRenewModel.getCrewTypes());
        loadCrewClassInAdaptor(rootVesselRegistrationAndRenewModel.getCrewClasses());
    }

    private void loadCrewTypeInAdaptor(List<CrewTypesModel> crewTypesModels) {
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> crewTypeArray = commonConfigSpinner.getCommonLabelsCrewTypeData(crewTypesModels);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, crewTypeArray);
        autoCrewType.setAdapter(adapter2);
        autoCrewType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset: row i of the whole list is model i - 1.
                int row = crewTypeArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                crewTypeId = crewTypesModels.get(row-1).getId();
            }
        });

    }

    private void loadCrewClassInAdaptor(List<CrewClassesModel> crewClassesModels) {
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> crewClassArray = commonConfigSpinner.getCommonLabelsCrewClassData(crewClassesModels);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, crewClassArray);
        autoCrewClass.setAdapter(adapter2);
        autoCrewClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset: row i of the whole list is model i - 1.
                int row = crewClassArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                crewClassId = crewClassesModels.get(row-1).getId();
            }
        });

    }

    private void loadVesselTypeInAdaptor(List<VesselTypesModel> vesselTypesModels) {
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> vesselTypeArray = commonConfigSpinner.getCommonLabelsVesselTypeData(vesselTypesModels);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, vesselTypeArray);
        autoVesselType.setAdapter(adapter2);
        autoVesselType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset: row i of the whole list is model i - 1.
                int row = vesselTypeArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                vesselTypeId = vesselTypesModels.get(row-1).getId();
            }
        });
    }

    /**
     * Fills the registration numbers from the common data. A pick stores the vessel number and id
     * and then requests that vessel's earlier application details for the prefill.
     */
    private void loadVesselRegistrationNumberInAdaptor(List<VesselRegistrationNumberModel> vesselRegistrationNumber) {
        CommonConfigSpinner commonConfigSpinner = new CommonConfigSpinner(this);
        List<String> registrationNumberArray = commonConfigSpinner.getCommonLabelsRegistrationNumberData(vesselRegistrationNumber);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, registrationNumberArray);
        autoVesselRegistrationNumber.setAdapter(adapter2);
        autoVesselRegistrationNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same one-place offset: row i of the whole list is model i - 1. Both the number
                // and the id are kept; the id is what the details request uses.
                int row = registrationNumberArray.indexOf(adapterView.getItemAtPosition(i));
                if (row == 0) return;
                vesselNumber=vesselRegistrationNumber.get(row-1).getVessel_number();
                vesselId=vesselRegistrationNumber.get(row-1).getId();
                loadVesselApplicationDetailsDataFromServer(vesselId);
            }
        });
    }

    /**
     * The drawer toggle handles the home icon first and consumes it; any other item goes to the
     * default handling.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {

        if (mDrawerToggol.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handler shared by the three pick buttons. Each button maps to its own request code,
     * and any other view does nothing.
     */
    public void onRRAClickPickImage(View view) {
        switch (view.getId()){
            case R.id.idRRAVesselImageButton:
                pickImage(PICK_REQUEST_VESSEL_CODE);
                break;
            case R.id.idRRADocumentButton:
                pickImage(PICK_REQUEST_DOCUMENT_CODE);
                break;
            case R.id.idRRAVesselLicenseButton:
                pickImage(PICK_REQUEST_LICENSE_CODE);
                break;
        }

    }

    /**
     * Asks for READ_EXTERNAL_STORAGE through Dexter. Only when it is granted does an image chooser
     * open, with the given request code, and the result comes back in onActivityResult. On a
     * denial, or when a rationale should be shown, no picker opens.
     */
    public void pickImage(int PICK_REQUEST_CODE) {
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "please select the app"), PICK_REQUEST_CODE);
            }

            @Override public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }

            @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {

            }
        }).check();
    }

    /**
     * Handles only results that are OK and carry data. It decodes the picked image, shows it in
     * the preview chosen by the request code, attaches a full screen popup to it and reveals its
     * card. Only the vessel image also stores a file path in the request model.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK && data != null) {
            filePath = data.getData();
            // The try with resources closes the stream after decoding, and also when an
            // IOException ends the block early.
            try (InputStream stream = getContentResolver().openInputStream(filePath)) {
                // BitmapFactory.decodeStream returns null when the data cannot be decoded, and the
                // preview then shows no image.
                bitmap = BitmapFactory.decodeStream(stream);
                if(requestCode==PICK_REQUEST_VESSEL_CODE){
                    vesselImage.setImageBitmap(bitmap);
                    // The path comes from getRealPathFromUri, which may return the MediaStore
                    // path, the URI path or a cached copy.
                    rootSendRegistrationAndRenewModel.setVesselImage(getRealPathFromUri(filePath));
                    Log.d("uri is",".........."+filePath);
                    doPopUpImage(vesselImage);
                    // The card becomes visible only after a pick has succeeded.
                    vesselImageCardView.setVisibility(View.VISIBLE);

                } else if(requestCode==PICK_REQUEST_DOCUMENT_CODE){
                    documentImage.setImageBitmap(bitmap);
                    doPopUpImage(documentImage);
                    crewImageCardView.setVisibility(View.VISIBLE);
                }
                else if(requestCode==PICK_REQUEST_LICENSE_CODE){
                    licenseImage.setImageBitmap(bitmap);
                    doPopUpImage(licenseImage);
                    documentFileCardView.setVisibility(View.VISIBLE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The popup takes the drawable the view holds at call time, so it must be built after
     * setImageBitmap. Each new pick installs a new click listener, which replaces the earlier
     * popup.
     */
    private void doPopUpImage(ImageView imageView) {
        ImagePopup imagePopup = new ImagePopup(this);
        imagePopup.setWindowHeight(800);
        imagePopup.setWindowWidth(800);
        imagePopup.setBackgroundColor(Color.BLACK);  // Optional
        imagePopup.setFullScreen(true);
        imagePopup.setHideCloseIcon(true);
        imagePopup.setImageOnClickClose(true);
        imagePopup.initiatePopup(imageView.getDrawable());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                imagePopup.viewPopup();
            }
        });

    }

    /**
     * Resolves a content URI to the path in MediaStore's DATA column of the first row. Falls back
     * to the URI's own path when the resolver returns no cursor, and to a copy of the image in the
     * cache when the cursor has no such row, column or value.
     */
    protected String getRealPathFromUri(Uri contentURI) {
        String result;
        Cursor cursor = getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            // An empty cursor makes moveToFirst false, and a provider without the DATA column
            // gives index -1. Either case, or a null value in the column, leaves result null, and
            // the cached copy is used.
            boolean hasRow = cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = hasRow && idx >= 0 ? cursor.getString(idx) : null;
            // The cursor is closed before the fallback copy so that it is not held open while the
            // copy runs.
            cursor.close();
            if (result == null) {
                result = CommonUtils.copyToCache(this, contentURI);
            }
        }
        return result;
    }

    /**
     * Finds each application detail whose id equals the picked vessel id, ignoring letter case,
     * and copies its ids and text fields into the form. If more than one matches, the last one
     * wins. Server crews are then merged into the crew list.
     */
    private void loadAllRegisteredVesselDetailsInAllAdapter(String id) {

        applicationDetailsList = rootVesselApplicationDetailsModel.getApplicationDetails();
        for(RenewVesselDetailsModel model: applicationDetailsList){
            if (model.getId().equalsIgnoreCase(id)){
                // The ids are set directly, so a send works without picking category or size
                // again; the dropdowns show only names.
                categoryId = model.getVessel_category_id();
                vesselSizes_id = model.getVessel_size_id();
                txtVesselNameEn.setText(model.getVessel_name_en());
                txtVesselNameBn.setText(model.getVessel_name_bn());
                txtOwnerNameEn.setText(model.getOwner_name_en());
                txtOwnerNameBn.setText(model.getOwner_name_bn());
                String vessel_category_id = model.getVessel_category_id();
                String vessel_size_id = model.getVessel_size_id();

                // Turns the category id into its English name using the list from the last
                // category load. When nothing matches, the category text stays as it was.
                for(VesselCategoriesModel model2: vesselCategoriesListForShowName){
                    if (model2.getId().equalsIgnoreCase(vessel_category_id)){
                        autoVesselCategory.setText(model2.getName_en());
                    }
                }

                // Uses the size list from the last size load; after a category pick that list
                // holds only that category's sizes, so a size from another category finds no name.
                for(VesselSizesModel model3: vesselSizesModelListForShowName){
                    if (model3.getId().equalsIgnoreCase(vessel_size_id)){
                        autoVesselSize.setText(model3.getName_en());
                    }
                }
                txtAddress.setText(model.getAddress());
                txtNavalRegNo.setText(model.getNaval_registration_number());
                txtLength.setText(model.getLength());
                txtWidth.setText(model.getWidth());
                txtDepth.setText(model.getDepth());
                txtCapacity.setText(model.getCapacity());
                txtEngineDetails.setText(model.getEngine_details());

                if (lang.equalsIgnoreCase("en")){
                    autoVesselType.setText(model.getVessel_type());
                }
                else {
                    autoVesselType.setText(model.getVessel_type());
                }
            }
        }
        // Server crews replace those of an earlier picked vessel (rows with a server id) and are
        // appended after the rows added here. The adapter is then rebuilt over the whole list.
        if(rootVesselApplicationDetailsModel.getCrews() != null){
            sendCrewDetailsModelList.removeIf(crew -> crew.getId() != null);
            for(CrewModel model: rootVesselApplicationDetailsModel.getCrews()){
                sendCrewDetailsModel = new SendCrewDetailsModel();
                sendCrewDetailsModel.setId(model.getId());
                sendCrewDetailsModel.setCrewClassId(model.getCrew_class_id());
                sendCrewDetailsModel.setCrewTypeId(model.getCrew_type_id());
                sendCrewDetailsModel.setCrewClass(model.getCrewClassName());
                sendCrewDetailsModel.setCrewType(model.getCrewTypeName());
                sendCrewDetailsModel.setCrewName(model.getCrew_name());

                sendCrewDetailsModelList.add(sendCrewDetailsModel);
            }
            // A new adapter is built over the same list object each time, so both kinds of rows
            // are shown together.
            crewDetailsAdapter = new CrewDetailsAdapter(sendCrewDetailsModelList);
            crewRecyclerView.setAdapter(crewDetailsAdapter);
        }

    }


    /**
     * Adds one attachment row with the document type id and name from the last pick; clicking
     * again without a new pick adds the same type again. The list adapter is rebuilt over the
     * whole list.
     */
    public void vesselDocumentAttachmentButtonClicked(View view) {
        sendDocumentModel = new SendDocumentModel();
        sendDocumentModel.setDocumentTypeId(documentTypeId);
        sendDocumentModel.setDocumentTypeName(documentTypeName);
        sendDocumentModel.setDocumentFilePathName("my|_document_file.pdf");
        sendDocumentModelList.add(sendDocumentModel);
        operatorDocumentAttachmentAdapter = new OperatorDocumentAttachmentAdapter(sendDocumentModelList);

        documentAttachmentRecyclerView.setAdapter(operatorDocumentAttachmentAdapter);
    }


    /**
     * Uploads the prepared request model. On success it shows the server's text as a toast and
     * hides the progress dialog shown in the confirm handler. The form is not cleared, so a later
     * send submits the same values again.
     */
    public void sendVesselDataToServer() {
        networkCall.uploadVesselDataToServer(rootSendRegistrationAndRenewModel, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                CommonUtils.showToastSuccess(getApplicationContext(), data);
                progressDialog.hide();
            }

            @Override
            public void onFail(Throwable e) {
                CommonUtils.showToastError(getApplicationContext(), e.getMessage());
                progressDialog.hide();
            }
        });
    }


    /**
     * Adds a crew row with a null id, which marks it as added on this screen so that a later
     * renewal prefill keeps it. The ids come from the last crew type and class picks, and the
     * names come from the current field text, so text edited after a pick can differ from the
     * stored id. The fields are not cleared after the row is added.
     */
    public void crewDetailsButtonClicked(View view) {
        sendCrewDetailsModel = new SendCrewDetailsModel();
        sendCrewDetailsModel.setId(null);
        sendCrewDetailsModel.setCrewClassId(crewClassId);
        sendCrewDetailsModel.setCrewTypeId(crewTypeId);
        sendCrewDetailsModel.setCrewClass(autoCrewClass.getText().toString());
        sendCrewDetailsModel.setCrewType(autoCrewType.getText().toString());
        sendCrewDetailsModel.setCrewName(txtCrewName.getText().toString());

        sendCrewDetailsModelList.add(sendCrewDetailsModel);
        crewDetailsAdapter = new CrewDetailsAdapter(sendCrewDetailsModelList);
        crewRecyclerView.setAdapter(crewDetailsAdapter);
    }

    /**
     * Copies every form value and stored id into the request model just before upload. The
     * operator id is read from preferences at this moment. vesselNumber is null after an
     * application-for pick until a registration number is picked.
     */
    private void prepareSendDataForVesselRenewAndRegistration() {
        rootSendRegistrationAndRenewModel.setTour_operator_id(preferences.getOperatorId());
        rootSendRegistrationAndRenewModel.setVessel_number(vesselNumber);
        rootSendRegistrationAndRenewModel.setSurvey_certificate_expire_date(expiryDateCalender.getText().toString());
        rootSendRegistrationAndRenewModel.setVesselApplicationFor_id(applicationForId);
        rootSendRegistrationAndRenewModel.setVesselTypes_id(vesselTypeId);
        rootSendRegistrationAndRenewModel.setVesselCategories_id(categoryId);
        rootSendRegistrationAndRenewModel.setVesselSizes_id(vesselSizes_id);

        rootSendRegistrationAndRenewModel.setVesselName_en(txtVesselNameEn.getText().toString());
        rootSendRegistrationAndRenewModel.setVesselName_bn(txtVesselNameBn.getText().toString());
        rootSendRegistrationAndRenewModel.setOwnerName_bn(txtOwnerNameBn.getText().toString());
        rootSendRegistrationAndRenewModel.setOwnerName_en(txtOwnerNameEn.getText().toString());
        rootSendRegistrationAndRenewModel.setFatherOrHusbandName(txtFatherOrHusbandName.getText().toString());
        rootSendRegistrationAndRenewModel.setAddress(txtAddress.getText().toString());
        rootSendRegistrationAndRenewModel.setNavalRegistrationNo(txtNavalRegNo.getText().toString());

        rootSendRegistrationAndRenewModel.setLength(txtLength.getText().toString());
        rootSendRegistrationAndRenewModel.setWidth(txtWidth.getText().toString());
        rootSendRegistrationAndRenewModel.setDepth(txtDepth.getText().toString());
        rootSendRegistrationAndRenewModel.setCapacity(txtCapacity.getText().toString());
        rootSendRegistrationAndRenewModel.setEngineDetails(txtEngineDetails.getText().toString());
        rootSendRegistrationAndRenewModel.setApproverOffices_id(approverOfficeID);
        rootSendRegistrationAndRenewModel.setPreferredStations_id(preferredOfficeId);
        rootSendRegistrationAndRenewModel.setVesselRegistrationNumber_id(vesselId);
        // Each list is rebuilt before it is set, so the model receives this send's rows and not
        // rows left from an earlier send.
        prepareCrewDetailsSendList();
        rootSendRegistrationAndRenewModel.setCrewDetails(crewDetailsList);
        prepareDocumentsSendList();
        rootSendRegistrationAndRenewModel.setDocumentTypes(SendDocumentList);

    }

    /**
     * One send entry per attached document, carrying only the document type id; the uri is set to
     * an empty string. The entries of an earlier send are dropped first.
     */
    private void prepareDocumentsSendList() {
        SendDocumentList.clear();
        for(SendDocumentModel model: sendDocumentModelList){
            sendDocumentModelToServer = new SendDocumentModelOfRegistrationAndRenew();
            sendDocumentModelToServer.setId(model.getDocumentTypeId());
            sendDocumentModelToServer.setUri("");
            SendDocumentList.add(sendDocumentModelToServer);
        }
    }

    /**
     * Copies type id, name and class id of every crew row. The row id and the display names are
     * not sent. The entries of an earlier send are dropped first.
     */
    private void prepareCrewDetailsSendList() {
        crewDetailsList.clear();
        for(SendCrewDetailsModel model: sendCrewDetailsModelList){
            sendCrewModel = new SendCrewModelOfRegistrationAndRenew();
            sendCrewModel.setCrewType_id(model.getCrewTypeId());
            sendCrewModel.setCrewName(model.getCrewName());
            sendCrewModel.setCrewClass_id(model.getCrewClassId());
            crewDetailsList.add(sendCrewModel);
        }
    }

    private boolean validate() {
        return true;
    }
}
