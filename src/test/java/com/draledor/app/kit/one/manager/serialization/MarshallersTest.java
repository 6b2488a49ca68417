package com.draledor.app.kit.one.manager.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/** The Gson marshallers that the API clients register. */
public class MarshallersTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(LatLng.class, new LatLngMarshaller())
            .registerTypeAdapter(ZonedDateTime.class, new SoZonedDateTimeMarshaller())
            .create();

    @Test
    public void latLngTravelsAsLatitudeAndLongitude() {
        String json = gson.toJson(new LatLng(48.137, 11.575), LatLng.class);

        assertEquals("{\"latitude\":48.137,\"longitude\":11.575}", json);
        LatLng back = gson.fromJson(json, LatLng.class);
        assertEquals(11.575, back.longitude, 0.0);
    }

    @Test
    public void zonedDateTimeIsIsoAndAnEmptyStringIsNoDate() {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 11, 9, 30, 0, 0, ZoneOffset.ofHours(1));

        String json = gson.toJson(time, ZonedDateTime.class);

        assertEquals("\"2026-12-11T09:30:00+01:00\"", json);
        assertEquals(time, gson.fromJson(json, ZonedDateTime.class));
        assertNull(gson.fromJson("\"\"", ZonedDateTime.class));
    }
}
