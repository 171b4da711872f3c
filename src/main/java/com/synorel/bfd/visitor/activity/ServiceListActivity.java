/*
 * Loads the service list for the operator whose id is kept in preferences and shows it in a
 * RecyclerView. onCreate sets up the action bar, the drawer toggle, the progress dialog and the
 * language, then finds the RecyclerView and starts the request. On success, the returned list gets
 * a new OperatorServiceRecycler that is attached to the RecyclerView. On failure, an error toast
 * is shown. The progress dialog is shown before the request and hidden in both callbacks. Pressing
 * back leaves for MyProfileActivity instead of just closing.
 */
package com.synorel.bfd.visitor.activity;

import Interface.ResponseCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.adapters.OperatorServiceRecycler;
import com.synorel.bfd.visitor.models.operator_service_model.RootServiceModel;
import com.synorel.bfd.visitor.models.operator_service_model.ServiceListModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;
import com.synorel.bfd.visitor.utilities.NavigationDrawer;

import java.util.List;

public class ServiceListActivity extends AppCompatActivity {
    /**
     * Holds the application context, which defaultListShow passes to the adapter.
     */
    Context context;
    private ActionBarDrawerToggle mDrawerToggle;
    private AppService networkCall;
    private MyPreference preferences;
    private String lang = "en";
    private MyProgressDialog progressDialog;
    RootServiceModel rootServiceModel;
    List<ServiceListModel> serviceList;
    OperatorServiceRecycler recyclerAdapter;
    RecyclerView serviceListRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);

        preferences = MyPreference.getPreferences(this);
        progressDialog = new MyProgressDialog(this);
        networkCall = new AppService(this);

        context = getApplicationContext();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getResources().getString(R.string.app_full_name));
        // The toggle is kept so that onOptionsItemSelected can hand menu items to the drawer
        // first.
        this.mDrawerToggle = NavigationDrawer.addNavigationDrawer(this, this, R.id.drawer_layout, R.id.dashboard);
        networkCall = new AppService(this);
        progressDialog = new MyProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        preferences = MyPreference.getPreferences(this);
        lang = CommonUtils.getCurrentLanguage(this);

        // The RecyclerView must be found before the load starts, because the success callback
        // attaches the adapter to serviceListRecycler.
        initializationALlField();

        loadAllOperatorServiceData();
    }

    private void initializationALlField(){
        serviceListRecycler = findViewById(R.id.idServiceListRecycler);
    }

    /**
     * Builds a fresh adapter for each result and replaces any earlier one, so the screen always
     * shows the latest response list.
     */
    private void defaultListShow(List<ServiceListModel> serviceList){
        recyclerAdapter = new OperatorServiceRecycler(serviceList,context);
        serviceListRecycler.setAdapter(recyclerAdapter);
    }

    /*
     * Lets the drawer toggle handle the item first; otherwise falls back to the default handling.
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishes this screen and opens MyProfileActivity, then still runs the default back handling.
     */
    public void onBackPressed() {
        finish();
        startActivity(new Intent(getApplicationContext(), MyProfileActivity.class));
        super.onBackPressed();
    }

    private void loadAllOperatorServiceData(){
        progressDialog.show();
        // An empty model sits here until the success callback replaces it with the server data.
        rootServiceModel = new RootServiceModel();
        networkCall.getOperatorServiceData(new ResponseCallback<RootServiceModel>() {
            @Override
            public void onSuccess(RootServiceModel data) {
                rootServiceModel = data;
                defaultListShow(rootServiceModel.getOperatorsServicesList());
                progressDialog.hide();
            }

            @Override
            public void onFail(Throwable e) {
                CommonUtils.showToastError(getApplicationContext(), e.getMessage());
                Log.d("super" , "......inside"+ e.getMessage());
                progressDialog.hide();
            }
        },preferences.getOperatorId());


    }

}
