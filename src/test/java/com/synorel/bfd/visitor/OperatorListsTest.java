/*
 * Opens the operator's package and service lists after sign-in. It checks the number of rows and
 * the first row's name, and checks that a failed package load leaves no dialog showing.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.activity.OperatorPackageList;
import com.synorel.bfd.visitor.activity.ServiceListActivity;

import org.junit.Test;

public class OperatorListsTest extends ScreenTestBase {

    /**
     * getChildAt(0) is null until the list is laid out, so this runs after shownRows.
     */
    private static String firstRowText(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void packagesShowTheOperatorsPackages() {
        signInAsOperator();
        RecyclerView list = open(OperatorPackageList.class).findViewById(R.id.idOperatorPackageListRecycler);
        // The adapter is set only once the portal's answer arrives.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, shownRows(list));
        assertEquals("Karamjal day trip", firstRowText(list, R.id.idPackageRowName));
    }

    @Test
    public void aFailedPackageLoadShowsTheErrorAndLeavesNoDialog() {
        signInAsOperator();
        // Stopping the portal makes the package request fail.
        portalDown();
        // Only the arrival of the error toast is awaited; its text is not checked.
        toastAfter(() -> open(OperatorPackageList.class));
        // The progress dialog must be dismissed on failure as well, not only on success.
        assertTrue(noDialogShowing());
    }

    @Test
    public void servicesShowTheOperatorsServices() {
        signInAsOperator();
        RecyclerView list = open(ServiceListActivity.class).findViewById(R.id.idServiceListRecycler);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, shownRows(list));
        assertEquals("Guided forest walk", firstRowText(list, R.id.idServiceRowName));
    }
}
