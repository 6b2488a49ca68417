/*
 * Builds the payload for adding a corporate profile from an id, a password and a SoProfile, and
 * sends it with SoApiEndpoint.addCorporateProfile. The constructor flattens the profile's
 * invoicing address template into a property-to-value map, takes the payment instrument id and the
 * email address, and stores all of them in a RequestBody. The body is built once, in the
 * constructor. setRequestBody can replace it, and execute sends whichever body is held when it is
 * called.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument;
import com.draledor.app.kit.one.manager.sac.model.SoProfile;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddress;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate;
import com.draledor.app.kit.one.manager.sac.model.SoUserCorporateProfileAddResponse;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.CollectionUtils;

public final class SoUserAddCorporateProfileRequest extends SoBaseRequest<SoApiEndpoint, SoUserCorporateProfileAddResponse> {
    private final String id;
    private final String password;
    private RequestBody requestBody;

    public SoUserAddCorporateProfileRequest(String id, String password, SoProfile profile) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(profile, "profile");

        this.id = id;
        this.password = password;
        // Keys are input properties, so a property that appears again later overwrites the earlier
        // value.
        HashMap<String, String> invoicingAddressMap = new HashMap<>();
        SoUserAddress invoicingAddress = profile.getInvoicingAddress();

        // A null at any step from invoicing address to template to lines leaves the map empty.
        if (invoicingAddress != null) {
            SoUserAddressTemplate addressTemplate = invoicingAddress.getAddressTemplate();
            if (addressTemplate != null) {
                Iterable lines = addressTemplate.getLines();

                if (lines != null) {
                    ArrayList allLines = new ArrayList();

                    // Each element of lines is cast to Iterable, so lines holds rows of inputs.
                    // The rows are appended in order into one flat list, and a non-Iterable
                    // element throws ClassCastException.
                    for (Object element : lines) {
                        CollectionUtils.addAll(allLines, (Iterable) element);
                    }

                    for (Object obj : allLines) {
                        SoUserAddressTemplate.Input input = (SoUserAddressTemplate.Input) obj;
                        String property = input.getProperty();
                        String value = input.getValue();

                        // A null value is stored as "", so the property stays in the map. For
                        // example, rows [[street=Main], [city=null]] give {street=Main, city=""}.
                        invoicingAddressMap.put(property, value != null ? value : "");
                    }
                }
            }
        }

        String name = profile.getName();
        SoPaymentInstrument paymentInstrument = profile.getPaymentInstrument();
        String paymentInstrumentId = paymentInstrument != null ? paymentInstrument.getId() : null;

        // An empty map is sent as null rather than as an empty map. A missing payment instrument
        // or id becomes "", and the email is passed through and may be null. A null profile name
        // fails the RequestBody null check.
        requestBody = new RequestBody(this.id,
                this.password,
                name,
                invoicingAddressMap.size() == 0 ? null : invoicingAddressMap,
                paymentInstrumentId != null ? paymentInstrumentId : "",
                profile.getEmailAddress()
        );
    }


    public final String getId() {
        return this.id;
    }

    public final String getPassword() {
        return this.password;
    }

    public final RequestBody getRequestBody() {
        return this.requestBody;
    }

    public final void setRequestBody(RequestBody requestBody) {
        // Rejects null, reporting the parameter as "<set-?>".
        Intrinsics.checkParameterIsNotNull(requestBody, "<set-?>");
        this.requestBody = requestBody;
    }

    @Override
    public Call<SoUserCorporateProfileAddResponse> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // Sends the body held at call time, including any body set through setRequestBody.
        return endpoint.addCorporateProfile(this.requestBody);
    }

    /**
     * Wire payload in which kdnr carries the outer request's id.
     */
    public static final class RequestBody {
        private final String kdnr;
        private final String password;
        private final String name;
        private final HashMap<String, String> invoicingAddress;
        private final String paymentInstrumentId;
        private final String emailAddress;

        public final String getPassword() {
            return this.password;
        }

        public final HashMap<String, String> getInvoicingAddress() {
            return this.invoicingAddress;
        }

        public final String getPaymentInstrumentId() {
            return this.paymentInstrumentId;
        }

        public final String getEmailAddress() {
            return this.emailAddress;
        }

        /**
         * kdnr, password and name must be non-null; the invoicing address, payment instrument id
         * and email may be null.
         */
        public RequestBody(String kdnr, String password, String name, HashMap<String, String> invoicingAddress, String paymentInstrumentId, String emailAddress) {
            Intrinsics.checkParameterIsNotNull(kdnr, "kdnr");
            Intrinsics.checkParameterIsNotNull(password, "password");
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.kdnr = kdnr;
            this.password = password;
            this.name = name;
            this.invoicingAddress = invoicingAddress;
            this.paymentInstrumentId = paymentInstrumentId;
            this.emailAddress = emailAddress;
        }

        // Default-arguments constructor: mask bits 8 and 16 set invoicingAddress and paymentInstrumentId to null.
        public RequestBody(String kdnr, String password, String name, HashMap<String, String> invoicingAddress, String paymentInstrumentId, String emailAddress, int mask, DefaultConstructorMarker marker) {
            // Other mask bits change nothing, and the marker is never read.
            this(kdnr, password, name, (mask & 8) != 0 ? null : invoicingAddress, (mask & 16) != 0 ? null : paymentInstrumentId, emailAddress);
        }

        public final String getKdnr() {
            return this.kdnr;
        }

        public final String getName() {
            return this.name;

        }
    }
}
