/*
 * Activity for a tour permission application form, built from text fields and drop-down suggestion
 * lists. onCreate sets up the action bar, a progress dialog, the navigation drawer, the network
 * service and the stored preferences, then calls the field initializer. That initializer binds
 * every view and fills the operator name, email and mobile fields from preferences. It then sends
 * one request for common form data, keyed by the stored user and operator ids. On success the
 * response is stored in rootTPAModel and each section loader turns one of its lists into labels
 * for an AutoCompleteTextView; on failure an error toast is shown.
 */
package com.synorel.bfd.visitor.activity;

import Interface.ResponseCallback;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.CommonConfigSpinner;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.CountryModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.RootTPAModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.TourTypesModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.TouristTypeModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.VesselRegistrationNumberTPAModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.CrewClassesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.CrewTypesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselCategoriesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselSizesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselTypesModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;
import com.synorel.bfd.visitor.utilities.NavigationDrawer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class TourPermissionApplicationForm extends AppCompatActivity {

    /**
     * Drawer toggle returned when the navigation drawer is installed; onOptionsItemSelected asks
     * it first so drawer taps are handled before the default menu handling.
     */
    private ActionBarDrawerToggle mDrawerToggol;
    //Basic info
    TextInputEditText txtOperatorName, txtEmailAddress, txtMobileNumber;
    TextInputLayout txtOperatorNameLayout, txtEmailAddressLayout, txtMobileLayout;
    //Tour Details
    AutoCompleteTextView autoTourType;
    TextInputLayout autoTourTypeLayout;
    //vessel details
    AutoCompleteTextView autoVesselType, autoVesselSize, autoVesselCategory, autoVesselRegistrationNumber;
    TextInputLayout autoVesselTypeLayout, autoVesselSizeLayout, autoVesselCategoryLayout, autoVesselRegistrationNumberLayout;
    //Crew Details
    AutoCompleteTextView autoCrewType, autoCrewClass;
    TextInputLayout autoCrewTypeLayout, autoCrewClassLayout;
    //Tourist Details
    AutoCompleteTextView autoTouristType, autoTouristNationality;
    TextInputLayout autoTouristTypeLayout, autoTouristNationalityLayout;

    /**
     * Starts as an empty instance and is replaced by the server response in the success callback;
     * the section loaders read their lists from whichever instance is held here.
     */
    RootTPAModel rootTPAModel;

    /**
     * Both ids are read from preferences during field initialization and sent with the common data
     * request.
     */
    String operatorId = null, userId = null;
    private AppService networkCall;
    private MyProgressDialog progressDialog;
    private MyPreference preferences;
    /**
     * Default used until onCreate overwrites it with the current language from CommonUtils.
     */
    private String lang = "en";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_permission_application_form);
        // Enables the up affordance in the action bar, which the drawer toggle then intercepts in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getResources().getString(R.string.app_full_name));
        progressDialog = new MyProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        // Installs the drawer on this activity's drawer_layout; the toggle it returns is kept for
        // menu handling.
        mDrawerToggol = NavigationDrawer.addNavigationDrawer(this, this, R.id.drawer_layout, R.id.dashboard);
        networkCall = new AppService(this);
        preferences = MyPreference.getPreferences(this);
        lang = CommonUtils.getCurrentLanguage(this);

        // Must come last: it calls findViewById, which needs the layout set above, reads
        // preferences and starts a request through networkCall, so both must already be assigned.
        initializationALlField();
    }

    /**
     * Binds layouts and input views in groups (basic info, tour, vessel, crew, tourist), then
     * fills the basic fields and starts the server load. Every view must be bound before those
     * last two calls, because loadBasicInfo writes to the text fields at once and the server
     * callback writes adapters to the drop-downs.
     */
    private void initializationALlField() {
        // Ensures rootTPAModel is non-null from the start, before any response arrives.
        rootTPAModel = new RootTPAModel();
        // retrieving values from stored preferences
        operatorId = preferences.getOperatorId();
        userId = preferences.getUserId();
        //basic/common info section
        txtOperatorNameLayout = findViewById(R.id.idTPATourOperatorNameLayout);
        txtEmailAddressLayout = findViewById(R.id.idTPAEmailLayout);
        txtMobileLayout = findViewById(R.id.idTPAMobileNumberLayout);

        // text fields
        txtOperatorName = findViewById(R.id.idTPATourOperatorName);
        txtEmailAddress = findViewById(R.id.idTPAEmail);
        txtMobileNumber = findViewById(R.id.idTPAMobileNumber);

        //Tour details
        autoTourType = findViewById(R.id.idTPATourType);
        autoTourTypeLayout = findViewById(R.id.idTPATourTypeLayout);

        //vessel details
        autoVesselTypeLayout = findViewById(R.id.idTPAVesselTypeLayout);
        autoVesselSizeLayout = findViewById(R.id.idTPAVesselSizeLayout);
        autoVesselCategoryLayout = findViewById(R.id.idTPAVesselCategoryLayout);
        autoVesselRegistrationNumberLayout = findViewById(R.id.idTPAVesselRegistrationNumberLayout);
        autoVesselType = findViewById(R.id.idTPAVesselType);
        autoVesselSize= findViewById(R.id.idTPAVesselSize);
        autoVesselCategory = findViewById(R.id.idTPAVesselCategory);
        autoVesselRegistrationNumber = findViewById(R.id.idTPAVesselRegistrationNumber);

        //Crew details
        autoCrewTypeLayout = findViewById(R.id.idTPACrewTypeLayout);
        autoCrewClassLayout = findViewById(R.id.idTPACrewClassLayout);
        autoCrewType = findViewById(R.id.idTPACrewType);
        autoCrewClass = findViewById(R.id.idTPACrewClass);


        //Tourist details
        autoTouristTypeLayout = findViewById(R.id.idTPATouristTypeLayout);
        autoTouristNationalityLayout = findViewById(R.id.idTPATouristNationalityLayout);
        autoTouristType = findViewById(R.id.idTPATouristType);
        autoTouristNationality = findViewById(R.id.idTPATouristNationality);


        // Arguments go in the order email, mobile number, English user name, matching
        // loadBasicInfo's parameters; swapping them would put values in the wrong fields.
        loadBasicInfo(preferences.getuserEmail(),preferences.getMobileNumber(),preferences.getuserNameEn());
        // Asynchronous: this returns at once, and the drop-downs stay without suggestions until
        // the success callback runs.
        loadAllTPACommonDataFromServer(userId,operatorId);

    }


    /**
     * Shows the progress dialog, then asks AppService for the common form data with a callback.
     * Each outcome hides the dialog, so it stays visible until one of them runs.
     */
    private void loadAllTPACommonDataFromServer(String userId, String operatorId) {
        progressDialog.show();
        networkCall.getCommonTPAData(new ResponseCallback<RootTPAModel>() {
            @Override
            public void onSuccess(RootTPAModel data) {
                // Store the response before calling the section loaders. They read
                // rootTPAModel rather than taking the data as an argument.
                rootTPAModel = data;
                // Hidden before the adapters are built, so the form is shown while the drop-downs
                // are being filled.
                progressDialog.hide();
                //tour permission section
                loadTourTypeInAdapter(rootTPAModel.getTourTypesList());

                //vessel details section
                loadVesselDetailsSection();

                //crew details section
                loadCrewDetailsSection();

                //tourist details section
                loadTouristDetailsSection();

            }

            @Override
            public void onFail(Throwable throwable) {
                // The dialog is hidden first so the error toast is not left behind a visible
                // progress dialog.
                progressDialog.hide();
                // The exception message is shown to the user as is; the same text is then written
                // to the debug log under the tag "super".
                CommonUtils.showToastError(getApplicationContext(), throwable.getMessage());
                Log.d("super", "......inside" + throwable.getMessage());
            }
        }, userId, operatorId);
    }

    /**
     * Also depends on rootTPAModel already holding the server response.
     */
    private void loadTouristDetailsSection() {
        loadTouristTypeInAdapter(rootTPAModel.getTouristTypes());
        loadTouristNationalityInAdapter(rootTPAModel.getCountryList());
    }

    /**
     * Same pattern as the other list loaders: CommonConfigSpinner turns the model list into
     * display strings, an ArrayAdapter with the platform simple_list_item_1 row wraps them, and
     * the adapter becomes the field's suggestion source.
     */
    private void loadTouristTypeInAdapter(List<TouristTypeModel> touristTypes) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> touristTypeList = configSpinner.getCommonLabelsTPATouristTypeData(touristTypes);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, touristTypeList);
        autoTouristType.setAdapter(adapter);

        autoTouristType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // ArrayAdapter returns the row position as the item id, and an
                // AutoCompleteTextView reports positions in the currently filtered list; for
                // example, if typing narrows five labels to two and the second is tapped, id is 1.
                String selectTouristTypeId = String.valueOf(id);

            }
        });

    }

    /**
     * Country labels for the nationality field; the label strings come from CommonConfigSpinner
     * and are shown unchanged.
     */
    private void loadTouristNationalityInAdapter(List<CountryModel> countryList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> countryTypeList = configSpinner.getCommonLabelsTPACountryListData(countryList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, countryTypeList);
        autoTouristNationality.setAdapter(adapter);

        autoTouristNationality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedTouristNationalityId = String.valueOf(id);

            }
        });
    }

    /**
     * Fills the tour type field, the only list loaded directly from the success callback rather
     * than through a section method.
     */
    private void loadTourTypeInAdapter(List<TourTypesModel> tourTypesList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> tourTypeList = configSpinner.getCommonLabelsTourTypeData(tourTypesList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, tourTypeList);
        autoTourType.setAdapter(adapter);

        autoTourType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // As with the other fields, id here is the position among the suggestions shown at
                // the moment of the tap.
                String selectTourTypeId = String.valueOf(id);

            }
        });
    }

    /**
     * Reads from rootTPAModel, so it is only valid after the server response has been stored.
     * The four fields are filled independently, so their order does not matter.
     */
    private void loadVesselDetailsSection() {
        // Registration numbers are shown as suggestion labels in the same way as the type, size
        // and category lists.
        loadVesselRegistrationNumberInAdapter(rootTPAModel.getVesselRegistrationNumbers());
        loadVesselTypesInAdapter(rootTPAModel.getVesselTypes());
        loadVesselSizesInAdapter(rootTPAModel.getVesselSizes());
        loadVesselCategories(rootTPAModel.getVesselCategories());
    }

    /**
     * Also depends on rootTPAModel already holding the server response.
     */
    private void loadCrewDetailsSection() {
        loadCrewTypeInAdapter(rootTPAModel.getCrewTypes());
        loadCrewClassInAdapter(rootTPAModel.getCrewClasses());
    }

    /**
     * Crew type labels for the crew section; the pattern matches the other list loaders.
     */
    private void loadCrewTypeInAdapter(List<CrewTypesModel> crewTypesList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> crewTypeList = configSpinner.getCommonLabelsTPACrewTypeData(crewTypesList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, crewTypeList);
        autoCrewType.setAdapter(adapter);

        autoCrewType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedCrewTypeId = String.valueOf(id);

            }
        });
    }

    /**
     * Crew class labels; built separately from crew types, so either list can be empty without
     * affecting the other.
     */
    private void loadCrewClassInAdapter(List<CrewClassesModel> crewClassesList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> crewClassTypeList = configSpinner.getCommonLabelsTPACrewClassData(crewClassesList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, crewClassTypeList);
        autoCrewClass.setAdapter(adapter);

        autoCrewClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedCrewClassId = String.valueOf(id);

            }
        });
    }

    /**
     * Uses getCommonLabelsVesselCategoriesData, the only vessel label method here without the TPA
     * part in its name.
     */
    private void loadVesselCategories(List<VesselCategoriesModel> vesselCategoriesList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> vesselCategoryTypeList = configSpinner.getCommonLabelsVesselCategoriesData(vesselCategoriesList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, vesselCategoryTypeList);
        autoVesselCategory.setAdapter(adapter);

        autoVesselCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedVesselCategoryId = String.valueOf(id);

            }
        });
    }

    /**
     * Vessel size labels built from the response list and set as suggestions for the size field.
     */
    private void loadVesselSizesInAdapter(List<VesselSizesModel> vesselSizesList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> vesselSizeList = configSpinner.getCommonLabelsTPAVesselSizeData(vesselSizesList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, vesselSizeList);
        autoVesselSize.setAdapter(adapter);

        autoVesselSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedVesselSizeId = String.valueOf(id);

            }
        });
    }

    /**
     * Vessel type labels built from the response list and set as suggestions for the type field.
     */
    private void loadVesselTypesInAdapter(List<VesselTypesModel> vesselTypesList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> vesselTypeList = configSpinner.getCommonLabelsTPAVesselTypeData(vesselTypesList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, vesselTypeList);
        autoVesselType.setAdapter(adapter);

        autoVesselType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedVesselTypeId = String.valueOf(id);

            }
        });
    }

    /**
     * Registration number labels for the vessel section, produced from the response models by
     * CommonConfigSpinner.
     */
    private void loadVesselRegistrationNumberInAdapter(List<VesselRegistrationNumberTPAModel> vesselRegistrationNumbersList) {
        CommonConfigSpinner configSpinner = new CommonConfigSpinner(this);
        List<String> vesselRegNumberList = configSpinner.getCommonLabelsTPAVesselRegistrationNumberData(vesselRegistrationNumbersList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, vesselRegNumberList);
        autoVesselRegistrationNumber.setAdapter(adapter);

        autoVesselRegistrationNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedVesselRegNumberId = String.valueOf(id);

            }
        });
    }

    /**
     * Writes the stored profile values into the basic info fields; the operator name field
     * receives the English user name from preferences.
     */
    private void loadBasicInfo(String userEmail, String mobileNumber, String userNameEn) {
        txtEmailAddress.setText(userEmail);
        txtOperatorName.setText(userNameEn);
        txtMobileNumber.setText(mobileNumber);
    }

    /**
     * Gives the drawer toggle the first chance at the tapped item; only items it does not consume
     * go to the default AppCompatActivity handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mDrawerToggol.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
