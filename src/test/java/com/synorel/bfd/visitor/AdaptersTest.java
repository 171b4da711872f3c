/*
 * Checks that both list adapters build their rows inside a real RecyclerView. The passport
 * adapter, made for three passports, lays out three rows and the last one has a passport input.
 * The package adapter, made with no data, lays out no rows.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synorel.bfd.visitor.adapters.PackageAdapter;
import com.synorel.bfd.visitor.adapters.PopupPassportAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The activity theme wraps the application so row layouts that use theme attributes can
     * inflate. A RecyclerView without a layout manager lays out no children, so one is set.
     */
    private static RecyclerView listWith(RecyclerView.Adapter<?> adapter) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void passportAdapterShowsOneInputPerCountedPassportAndPackageAdapterNone() {
        RecyclerView passports = listWith(new PopupPassportAdapter(RuntimeEnvironment.getApplication(), 3, "en"));
        // shownRows lays the list out 4000 pixels tall, so all three rows fit and become children.
        assertEquals(3, ScreenTestBase.shownRows(passports));
        // Child 2 is the third and last row.
        assertNotNull(passports.getChildAt(2).findViewById(R.id.idPassportRowInput));

        assertEquals(0, ScreenTestBase.shownRows(listWith(new PackageAdapter())));
    }
}
