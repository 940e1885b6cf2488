/*
 * Robolectric tests of SharedPrefs through its static methods with the application context: a
 * signed-in User stored and read back, two separate location slots, typed values under their keys,
 * and the defaults that the getters return after clear().
 */
package com.zalmelix.solver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import com.google.gson.Gson;
import com.zalmelix.solver.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signedInUserIsKeptWhole() {
        // The User is built with Gson from JSON, so its fields get values without setters; the
        // assertions then fix which getter reads which JSON key, for example stuadmno 1203 read
        // back through getAdmNo.
        User user = new Gson().fromJson("{\"stucod\":7,\"stuadmno\":1203,\"usrrol\":\"driver\","
                + "\"branchCode\":\"BR2\",\"stuusrnam\":\"ravi\",\"stupwd\":\"s3cret\"}", User.class);
        SharedPrefs.setCurrentUser(context, user);
        User kept = SharedPrefs.getUser(context);
        // Every field is checked, so a stored form that drops or renames any single field fails
        // here.
        assertEquals(7, kept.getStucod());
        assertEquals(1203, kept.getAdmNo());
        assertEquals("driver", kept.getUsrrol());
        assertEquals("BR2", kept.getBranchCode());
        assertEquals("ravi", kept.getStuUserName());
        assertEquals("s3cret", kept.getStuPassword());
    }

    @Test
    public void cityAndOwnLocationsAreKeptApart() {
        // Cleared first so that the null checks see no location left over from an earlier test.
        SharedPrefs.clear(context);
        assertNull(SharedPrefs.getCurrentLocation(context, SharedPrefs.citylocation));
        SharedPrefs.setCurrentLocation(context, SharedPrefs.citylocation, location(18.52, 73.85));
        // Filling the city slot must leave the own-location slot empty.
        assertNull(SharedPrefs.getCurrentLocation(context, SharedPrefs.location));
        SharedPrefs.setCurrentLocation(context, SharedPrefs.location, location(19.99, 73.78));
        // Reading with the literal "CITYLOC" and getting the city values pins
        // SharedPrefs.citylocation to that key text.
        Location city = SharedPrefs.getCurrentLocation(context, "CITYLOC");
        Location own = SharedPrefs.getCurrentLocation(context, SharedPrefs.location);
        // A delta of 0 requires exact coordinates, so a store that rounds them, or keeps them as
        // float, fails.
        assertEquals(18.52, city.getLatitude(), 0);
        assertEquals(73.85, city.getLongitude(), 0);
        assertEquals(19.99, own.getLatitude(), 0);
        assertEquals(73.78, own.getLongitude(), 0);
    }

    @Test
    public void valuesReadBackUnderTheirKeysUntilCleared() {
        SharedPrefs.setStringData(context, SharedPrefs.token, "abc");
        SharedPrefs.setIntData(context, SharedPrefs.month, 11);
        SharedPrefs.setBooleanData(context, SharedPrefs.sent, true);
        // 5,000,000,000 is above Integer.MAX_VALUE (2,147,483,647), so a long that passed through
        // an int would come back changed.
        SharedPrefs.setLongData(context, SharedPrefs.amount, 5_000_000_000L);
        SharedPrefs.setDoubleData(context, SharedPrefs.rate, 7.25);
        assertEquals("abc", SharedPrefs.getString(context, SharedPrefs.token));
        assertEquals(11, SharedPrefs.getInt(context, SharedPrefs.month));
        assertTrue(SharedPrefs.getBoolean(context, SharedPrefs.sent));
        assertEquals(5_000_000_000L, SharedPrefs.getLong(context, SharedPrefs.amount));
        assertEquals(7.25, SharedPrefs.getDouble(context, SharedPrefs.rate), 0);

        SharedPrefs.clear(context);
        // After clear() each getter gives its default: null for a String, 0 for int and long,
        // false for boolean and 0.0 for double.
        assertNull(SharedPrefs.getString(context, SharedPrefs.token));
        assertEquals(0, SharedPrefs.getInt(context, SharedPrefs.month));
        assertFalse(SharedPrefs.getBoolean(context, SharedPrefs.sent));
        assertEquals(0, SharedPrefs.getLong(context, SharedPrefs.amount));
        assertEquals(0.0, SharedPrefs.getDouble(context, SharedPrefs.rate), 0);
    }

    private static Location location(double latitude, double longitude) {
        // The provider name is left empty because only the coordinates are compared.
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
