/*
 * After sign-in, the tour permission form fills its contact fields from the signed-in operator.
 * Each of its nine dropdowns is loaded with the expected number of options.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;

import com.synorel.bfd.visitor.activity.TourPermissionApplicationForm;

import org.junit.Test;

public class TourPermissionTest extends ScreenTestBase {
    @Test
    public void contactDetailsArePrefilledAndEveryDropdownIsFilled() {
        signInAsOperator();
        TourPermissionApplicationForm form = open(TourPermissionApplicationForm.class);
        assertEquals("Rahim Uddin", textOf(form, R.id.idTPATourOperatorName));
        assertEquals("operator@example.com", textOf(form, R.id.idTPAEmail));
        assertEquals("01712345678", textOf(form, R.id.idTPAMobileNumber));

        // Each pair is a dropdown id and the number of options it should offer.
        int[][] options = {{R.id.idTPATourType, 3}, {R.id.idTPAVesselRegistrationNumber, 2}, {R.id.idTPAVesselType, 4},
                {R.id.idTPAVesselCategory, 3}, {R.id.idTPAVesselSize, 5}, {R.id.idTPACrewType, 4}, {R.id.idTPACrewClass, 3},
                {R.id.idTPATouristType, 3}, {R.id.idTPATouristNationality, 5}};
        AutoCompleteTextView last = form.findViewById(R.id.idTPATouristNationality);
        // Only the nationality dropdown is waited on. The loop then reads the other adapters
        // directly, so each must already be set by the time this one is.
        waitUntil(() -> last.getAdapter() != null);
        for (int[] dropdown : options) {
            assertEquals(dropdown[1], ((AutoCompleteTextView) form.findViewById(dropdown[0])).getAdapter().getCount());
        }
        // Index 1 is the second vessel option.
        assertEquals("MV Bonbibi", ((AutoCompleteTextView) form.findViewById(R.id.idTPAVesselRegistrationNumber)).getAdapter().getItem(1));
    }
}
