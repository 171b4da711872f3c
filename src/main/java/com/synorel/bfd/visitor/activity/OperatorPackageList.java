/*
 * Shows the current operator's packages as a list. onCreate sets up the action bar, the navigation
 * drawer, the network service, the progress dialog and the preferences, and then requests the
 * package data for the operator id stored in the preferences. On success the callback binds the
 * returned packages to the recycler through a new adapter. On failure it shows an error toast. In
 * both cases it hides the progress dialog. Pressing back opens the profile screen.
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
import com.synorel.bfd.visitor.adapters.OperatorPackageListAdapter;
import com.synorel.bfd.visitor.models.operator_packafge_list_model.RootOperatorPackageModel;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.services.AppService;
import com.synorel.bfd.visitor.utilities.CommonUtils;
import com.synorel.bfd.visitor.utilities.MyProgressDialog;
import com.synorel.bfd.visitor.utilities.NavigationDrawer;

public class OperatorPackageList extends AppCompatActivity {

    private String lang = "en";
    private MyProgressDialog progressDialog;
    private AppService networkCall;
    private MyPreference preferences;
    private ActionBarDrawerToggle mDrawerToggle;

    RecyclerView operatorPackageListRecycler;
    RootOperatorPackageModel rootOperatorPackageModel;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_package_list);

        preferences = MyPreference.getPreferences(this);
        progressDialog = new MyProgressDialog(this);

        networkCall = new AppService(this);
        // The application context is kept so the success callback can pass it to the adapter.
        context = this.getApplicationContext();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getResources().getString(R.string.app_full_name));
        // The returned toggle is stored so that onOptionsItemSelected can pass menu and home taps
        // to the drawer.
        mDrawerToggle = NavigationDrawer.addNavigationDrawer(this, this, R.id.drawer_layout, R.id.dashboard);

        networkCall = new AppService(this);
        progressDialog = new MyProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        preferences = MyPreference.getPreferences(this);
        lang = CommonUtils.getCurrentLanguage(this);

        // This call must come after networkCall, progressDialog and preferences are assigned,
        // because the request uses all three.
        loadAllOperatorPackageData();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer toggle gets the first chance at the item. True means it consumed the tap, so
        // the activity's default handling is skipped.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen and starts MyProfileActivity, so the user lands on the profile
        // instead of whatever activity was below this one.
        finish();
        startActivity(new Intent(getApplicationContext(), MyProfileActivity.class));
        super.onBackPressed();
    }

    private void loadAllOperatorPackageData(){

        progressDialog.show();
        rootOperatorPackageModel = new RootOperatorPackageModel();
        // The request is asynchronous. The operator id read from preferences is passed as the
        // argument after the callback.
        networkCall.getOperatorPackageData(new ResponseCallback<RootOperatorPackageModel>() {
            @Override
            public void onSuccess(RootOperatorPackageModel data) {
                rootOperatorPackageModel = data;
                // The recycler is looked up only here, when a successful response arrives, so the
                // field stays null until the first success.
                operatorPackageListRecycler = findViewById(R.id.idOperatorPackageListRecycler);
                OperatorPackageListAdapter operatorPackageListAdapter = new OperatorPackageListAdapter(context,data.getOperatorsPackagesList());
                operatorPackageListRecycler.setAdapter(operatorPackageListAdapter);
                progressDialog.hide();
            }
            @Override
            public void onFail(Throwable th) {
                // The toast shows the throwable's message text, and the same text is also written
                // to the debug log.
                CommonUtils.showToastError(getApplicationContext(), th.getMessage());
                Log.d("super", "......inside" + th.getMessage());
                progressDialog.hide();
            }
        }, preferences.getOperatorId());
    }

}
