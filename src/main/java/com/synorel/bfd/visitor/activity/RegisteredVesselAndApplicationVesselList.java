/*
 * Lets the user switch between two lists fetched from the server for the stored operator and user:
 * registered vessels and vessel applications in process. onCreate sets up the action bar, drawer,
 * service, dialog and preferences. It then calls initializationALlField to find the views and read
 * the ids, and defaultListShow to load the registered list first. The two show methods take a View
 * and each refetch their own list. They also swap which recycler is visible and color the active
 * button with btnActivated and the other white. Each load shows the progress dialog and, on
 * success, builds a new adapter from the response. The floating button opens the registration and
 * renewal form.
 */
package com.synorel.bfd.visitor.activity;

import Interface.ResponseCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.adapters.RegisteredVesselListAdapter;
import com.synorel.bfd.visitor.adapters.VesselApplicationListAdapter;
import com.synorel.bfd.visitor.models.vessel_registeres_details_model.RootVesselDetailsModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.RegisteredVesselDetailsModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.RootVesselApplicationModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselApplicationModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;
import com.synorel.bfd.visitor.utilities.NavigationDrawer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class RegisteredVesselAndApplicationVesselList extends AppCompatActivity {

    private String lang = "en";
    private MyProgressDialog progressDialog;
    private AppService networkCall;
    private MyPreference preferences;
    private ActionBarDrawerToggle mDrawerToggle;
    FloatingActionButton fabBtnFoeNewApplication;

    RecyclerView registeredVesselRecycler, vesselApplicationRecycler;
    RegisteredVesselListAdapter registeredVesselListAdapter;
    VesselApplicationListAdapter vesselApplicationListAdapter;
    Button registeredVesselListBtn, applicationVesselListBtn;
    RootVesselApplicationModel rootVesselApplicationModel;
    RootVesselDetailsModel rootRegisteredVesselDetailsListModel;

    /**
     * Both ids start empty and are replaced from preferences in initializationALlField before any
     * request is made.
     */
    String operatorId = "", userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_vessel_and_application_vessel_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getResources().getString(R.string.app_full_name));
        mDrawerToggle = NavigationDrawer.addNavigationDrawer(this, this, R.id.drawer_layout, R.id.dashboard);

        networkCall = new AppService(this);
        progressDialog = new MyProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        preferences = MyPreference.getPreferences(this);
        lang = CommonUtils.getCurrentLanguage(this);

        // This button is found here and the application button inside initializationALlField. Both
        // must be assigned before defaultListShow sets their colors.
        registeredVesselListBtn = findViewById(R.id.idRRARegisteredVesselListBtn);

        // This must run after preferences is assigned, because it reads operatorId and userId from
        // it.
        initializationALlField();

        defaultListShow();

    }

    private void defaultListShow(){
        // The fetch is asynchronous, so the visibility and color changes below take effect at
        // once. The list fills in later, when the callback arrives.
        loadRegisteredVesselListFromServer(operatorId, userId);
        vesselApplicationRecycler.setVisibility(View.GONE);
        registeredVesselRecycler.setVisibility(View.VISIBLE);
        applicationVesselListBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        registeredVesselListBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.btnActivated));
    }

    private void initializationALlField(){
        applicationVesselListBtn = findViewById(R.id.idRRAApplicationVessel);
        fabBtnFoeNewApplication = findViewById(R.id.idFABForNewApplicationForVessel);
        registeredVesselRecycler = findViewById(R.id.idRegisteredVesselListRecycler);
        vesselApplicationRecycler = findViewById(R.id.idVesselApplicationInProcessListRecycler);
        // The ids are read once per activity creation and reused by every later load.
        operatorId = preferences.getOperatorId();userId = preferences.getUserId();
    }


    /**
     * The method is public and takes one View, which is the form Android uses for a click handler
     * named in a layout's onClick attribute. Each tap fetches the list again instead of reusing
     * earlier data.
     */
    public void showApplicationVesselList(View view) {

        // This helper takes userId first, unlike the registered-list helper, which takes
        // operatorId first. Both still pass operatorId first to the service.
        loadApplicationVesselListFromServer(userId, operatorId);
        vesselApplicationRecycler.setVisibility(View.VISIBLE);
        registeredVesselRecycler.setVisibility(View.GONE);
        registeredVesselListBtn.setBackgroundColor(ContextCompat.getColor(RegisteredVesselAndApplicationVesselList.this, R.color.white));
        applicationVesselListBtn.setBackgroundColor(ContextCompat.getColor(RegisteredVesselAndApplicationVesselList.this, R.color.btnActivated));


    }

    public void showRegisteredVesselList(View view) {

        loadRegisteredVesselListFromServer(operatorId, userId);
        vesselApplicationRecycler.setVisibility(View.GONE);
        registeredVesselRecycler.setVisibility(View.VISIBLE);
        applicationVesselListBtn.setBackgroundColor(ContextCompat.getColor(RegisteredVesselAndApplicationVesselList.this, R.color.white));
        registeredVesselListBtn.setBackgroundColor(ContextCompat.getColor(RegisteredVesselAndApplicationVesselList.this, R.color.btnActivated));

    }

    /**
     * A new adapter is created on every load and replaces the previous one, so the list always
     * reflects the latest response.
     */
    private void populateRegisteredVesselListRecycler(List<RegisteredVesselDetailsModel> vesselList){

        registeredVesselListAdapter = new RegisteredVesselListAdapter(this, vesselList);
        registeredVesselRecycler.setAdapter(registeredVesselListAdapter);
    }

    private void populateApplicationVesselListRecycler(List<VesselApplicationModel> vesselList){

        vesselApplicationListAdapter = new VesselApplicationListAdapter(this, vesselList);
        vesselApplicationRecycler.setAdapter(vesselApplicationListAdapter);
    }

    /**
     * The parameter order is (userId, operatorId). Callers must match it, because both parameters
     * are plain Strings and a swap would compile without error.
     */
    private void loadApplicationVesselListFromServer(String userId, String operatorId){

        progressDialog.show();
        // The field is reset to an empty model before the call, and the callback does not assign
        // the response to it.
        rootVesselApplicationModel = new RootVesselApplicationModel();
        networkCall.getAllVesselApplicationListData(operatorId, userId, new ResponseCallback<RootVesselApplicationModel>() {
            @Override
            public void onSuccess(RootVesselApplicationModel data) {

                // The dialog is hidden before the list is populated, on both the success and the
                // failure path, so it never stays on screen after a response.
                progressDialog.hide();
                populateApplicationVesselListRecycler(data.getVessels());
            }
            @Override
            public void onFail(Throwable th) {
                CommonUtils.showToastError(getApplicationContext(), th.getMessage());
                progressDialog.hide();
            }
        });
    }

    /**
     * The parameter order is (operatorId, userId), and the values are forwarded in that same order
     * to getAllRegisteredVesselListData.
     */
    private void loadRegisteredVesselListFromServer(String operatorId, String userId){

        progressDialog.show();
        rootRegisteredVesselDetailsListModel = new RootVesselDetailsModel();
        networkCall.getAllRegisteredVesselListData(operatorId, userId, new ResponseCallback<RootVesselDetailsModel>() {
            @Override
            public void onSuccess(RootVesselDetailsModel data) {

                progressDialog.hide();
                // getVessels from the response is handed directly to the adapter.
                populateRegisteredVesselListRecycler(data.getVessels());
            }
            @Override
            public void onFail(Throwable th) {
                // On failure the recycler keeps whatever adapter it had before, so a previously
                // loaded list stays on screen.
                CommonUtils.showToastError(getApplicationContext(), th.getMessage());
                progressDialog.hide();
            }
        });
    }

    /**
     * This starts VesselRegistrationAndRenewForm without extras, on top of this activity, which
     * stays in the back stack.
     */
    public void floatingActionButtonClicked(View view){
        Intent intent = new Intent(this, VesselRegistrationAndRenewForm.class);
        startActivity(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer toggle handles the home button first. Other items fall through to the default
        // behaviour.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
